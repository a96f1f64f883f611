/*
 * Runs the dialog's mOnContinue callback if one is set, without dismissing the dialog itself.
 */
package com.music.audioplayer.playmp3music.ui.dialog.permission

internal class PermissionDialogOnCreate4(
   private val dialog: PermissionDialog,
) : () -> Unit {
   override fun invoke() {
      if (dialog.mOnContinue != null) {
         dialog.mOnContinue!!()
      }
   }
}
