/*
 * Shows a received time string in the dialog's timerText view.
 */
package com.music.audioplayer.playmp3music.ui.dialog.others

internal class SleepTimerDialogOnCreate1(
   private val dialog: SleepTimerDialog,
) : (String) -> Unit {
   override fun invoke(time: String) {
      // The check is against the literal text "null", not a null reference, and that text clears
      // the view to an empty string.
      if (time.equals("null")) {
         dialog.binding().timerText.text = ""
      } else {
         dialog.binding().timerText.text = time
      }
   }
}
