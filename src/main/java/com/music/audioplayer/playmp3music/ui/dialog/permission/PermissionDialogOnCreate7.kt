/*
 * Unchecks the SwitchCompat in the binding's j view and leaves its tint and enabled state
 * unchanged.
 */
package com.music.audioplayer.playmp3music.ui.dialog.permission

import androidx.appcompat.widget.SwitchCompat

internal class PermissionDialogOnCreate7(
   private val dialog: PermissionDialog,
) : () -> Unit {
   override fun invoke() {
      (dialog.binding().j as SwitchCompat).isChecked = false
   }
}
