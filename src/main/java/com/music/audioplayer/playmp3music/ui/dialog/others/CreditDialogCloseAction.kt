/*
 * A function object that the credit dialog's button calls; invoking it only dismisses that dialog.
 */
package com.music.audioplayer.playmp3music.ui.dialog.others

/**
 * Close handler for the credit dialog, which only dismisses it.
 */
internal class CreditDialogCloseAction(
   private val dialog: CreditDialog,
) : () -> Unit {
   override fun invoke() {
      dialog.dismiss()
   }
}
