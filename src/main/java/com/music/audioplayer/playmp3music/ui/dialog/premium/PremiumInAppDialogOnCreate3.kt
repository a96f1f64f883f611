/*
 * Closes the in-app premium dialog when invoked and does nothing else.
 */
package com.music.audioplayer.playmp3music.ui.dialog.premium

internal class PremiumInAppDialogOnCreate3(
   private val dialog: PremiumInAppDialog,
) : () -> Unit {
   override fun invoke() {
      dialog.dismiss()
   }
}
