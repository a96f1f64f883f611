/*
 * Forwards a call to the owning adapter's onClick callback, and does nothing when that callback is
 * null.
 */
package com.music.audioplayer.playmp3music.helpers.others.adapters

internal class AdapterImageSliderOnBindViewHolder1(
   private val owner: AdapterImageSlider,
) : () -> Unit {
   override fun invoke() {
      if (owner.onClick != null) {
         owner.onClick!!()
      }
   }
}
