/*
 * Dismisses the dialog, then runs the mOnWatchAds callback when one is set.
 */
package com.music.audioplayer.playmp3music.ui.dialog.premium

internal class PremiumWatchAdsDialogOnCreate2(
   private val dialog: PremiumWatchAdsDialog,
) : () -> Unit {
   override fun invoke() {
      dialog.dismiss()

      if (dialog.mOnWatchAds != null) {
         dialog.mOnWatchAds!!()
      }
   }
}
