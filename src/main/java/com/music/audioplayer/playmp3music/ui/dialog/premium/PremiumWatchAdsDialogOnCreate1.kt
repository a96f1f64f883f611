/*
 * Closes the watch-ads premium dialog when invoked and does nothing else.
 */
package com.music.audioplayer.playmp3music.ui.dialog.premium

internal class PremiumWatchAdsDialogOnCreate1(
   private val dialog: PremiumWatchAdsDialog,
) : () -> Unit {
   override fun invoke() {
      dialog.dismiss()
   }
}
