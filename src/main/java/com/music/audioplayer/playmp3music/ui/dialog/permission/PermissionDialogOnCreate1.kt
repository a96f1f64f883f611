/*
 * Closes the permission dialog when invoked and does nothing else.
 */
package com.music.audioplayer.playmp3music.ui.dialog.permission

internal class PermissionDialogOnCreate1(
   private val dialog: PermissionDialog,
) : () -> Unit {
   override fun invoke() {
      dialog.dismiss()
   }
}
