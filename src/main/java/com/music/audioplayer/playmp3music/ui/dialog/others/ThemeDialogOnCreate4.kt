package com.music.audioplayer.playmp3music.ui.dialog.others

import settings.ThemeSettings

/**
 * Applies the theme chosen by the radio buttons: dark stores 1, anything else stores 0.
 */
internal class ThemeDialogOnCreate4(
   private val dialog: ThemeDialog,
) : () -> Unit {
   override fun invoke() {
      // Dismissal happens first, so the callback runs with the dialog already closing.
      dialog.dismiss()

      if (dialog.binding().darkRadio.isChecked) {
         kotlin.collections.b.M("exp_theme_dark")

         ThemeSettings.theme = 1

         if (dialog.mOnThemeChanged != null) {
            dialog.mOnThemeChanged!!()
         }
      } else {
         kotlin.collections.b.M("exp_theme_light")

         ThemeSettings.theme = 0

         if (dialog.mOnThemeChanged != null) {
            dialog.mOnThemeChanged!!()
         }
      }

      // This event is logged for either choice, after the theme-specific event.
      kotlin.collections.b.M("E22_Set_Theme")
   }
}
