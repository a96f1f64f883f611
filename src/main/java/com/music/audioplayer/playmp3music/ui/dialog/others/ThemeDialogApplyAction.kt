/*
 * When invoked, it closes the theme dialog and reads the dark radio button from the dialog's
 * binding. It then logs and stores the choice in ThemeSettings.theme and calls the dialog's
 * onThemeSelected callback if one is set.
 */
package com.music.audioplayer.playmp3music.ui.dialog.others

import android.widget.RadioButton
import app.sleeptimer.ThemeDialog
import logging.Logger
import settings.ThemeSettings

/**
 * Applies the theme chosen by the radio buttons: dark stores 1, anything else stores 0.
 */
internal class ThemeDialogApplyAction(
   private val dialog: ThemeDialog,
) : () -> Unit {
   override fun invoke() {
      // Dismissal happens first, so the callback runs with the dialog already closing.
      dialog.dismiss()

      if ((dialog.getBinding().darkRadio as RadioButton).isChecked) {
         Logger.logEvent("exp_theme_dark")

         ThemeSettings.theme = 1

         // onThemeSelected is cast to a no-argument function; when it is null the call is skipped,
         // but the setting is already stored.
         @Suppress("UNCHECKED_CAST")
         (dialog.onThemeSelected as (() -> Unit)?)?.invoke()
      } else {
         Logger.logEvent("exp_theme_light")

         ThemeSettings.theme = 0

         @Suppress("UNCHECKED_CAST")
         (dialog.onThemeSelected as (() -> Unit)?)?.invoke()
      }

      // This event is logged for either choice, after the theme-specific event.
      Logger.logEvent("E22_Set_Theme")
   }
}
