/*
 * Sets the SwitchCompat held in the binding's i view to match whether the app may currently modify
 * system settings.
 */
package com.music.audioplayer.playmp3music.ui.dialog.permission

import android.content.res.ColorStateList
import android.provider.Settings

import androidx.appcompat.widget.SwitchCompat

internal class PermissionDialogOnCreate5(
   private val dialog: PermissionDialog,
   private val thumbTint: ColorStateList,
   private val trackTint: ColorStateList,
) : () -> Unit {
   override fun invoke() {
      // When the permission is granted, the switch is checked, given the supplied tints and
      // disabled, so the user cannot uncheck it. Otherwise it is only unchecked, and its tint and
      // enabled state stay as they were.
      if (Settings.System.canWrite(dialog.context)) {
         (dialog.binding().i as SwitchCompat).isChecked = true
         (dialog.binding().i as SwitchCompat).thumbTintList = thumbTint
         (dialog.binding().i as SwitchCompat).trackTintList = trackTint
         (dialog.binding().i as SwitchCompat).isEnabled = false
      } else {
         (dialog.binding().i as SwitchCompat).isChecked = false
      }
   }
}
