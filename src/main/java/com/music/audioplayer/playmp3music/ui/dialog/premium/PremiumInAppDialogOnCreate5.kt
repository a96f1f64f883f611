/*
 * Hands the dialog's current selectedProduct to mOnPurchase if it is set, and leaves the dialog
 * open.
 */
package com.music.audioplayer.playmp3music.ui.dialog.premium

internal class PremiumInAppDialogOnCreate5(
   private val dialog: PremiumInAppDialog,
) : () -> Unit {
   override fun invoke() {
      if (dialog.mOnPurchase != null) {
         dialog.mOnPurchase!!.invoke(dialog.selectedProduct)
      }
   }
}
