/*
 * Checks and disables the SwitchCompat in the binding's j view and applies the supplied thumb and
 * track tints. It also sets a green circle drawable as the background of f and a pink text color
 * on o.
 */
package com.music.audioplayer.playmp3music.ui.dialog.permission

import android.content.res.ColorStateList
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat

import com.music.audioplayer.playmp3music.R

internal class PermissionDialogOnCreate6(
   private val dialog: PermissionDialog,
   private val thumbTint: ColorStateList,
   private val trackTint: ColorStateList,
) : () -> Unit {
   override fun invoke() {
      (dialog.binding().j as SwitchCompat).isChecked = true
      (dialog.binding().j as SwitchCompat).isEnabled = false
      (dialog.binding().j as SwitchCompat).thumbTintList = thumbTint
      (dialog.binding().j as SwitchCompat).trackTintList = trackTint
      (dialog.binding().f as FrameLayout).background = ContextCompat.getDrawable(dialog.context, R.drawable.circle_green)
      (dialog.binding().o as TextView).setTextColor(ContextCompat.getColor(dialog.context, R.color.pink_400))
   }
}
