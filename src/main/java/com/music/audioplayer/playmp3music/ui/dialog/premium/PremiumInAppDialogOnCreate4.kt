/*
 * Dismisses the dialog first, and only then calls mOnDismissed if it is set.
 */
package com.music.audioplayer.playmp3music.ui.dialog.premium

internal class PremiumInAppDialogOnCreate4(
   private val dialog: PremiumInAppDialog,
) : () -> Unit {
   override fun invoke() {
      dialog.dismiss()

      if (dialog.mOnDismissed != null) {
         dialog.mOnDismissed!!()
      }
   }
}
