/*
 * Logs the exit_screen event, then posts a DelayedRunnable built from the binding onto the scroll
 * view's message queue.
 */
package com.music.audioplayer.playmp3music.ui.activities

import app.databinding.ScrollContentBinding
import app.tasks.DelayedRunnable
import logging.Logger

fun logExitScreen(binding: ScrollContentBinding) {
    Logger.logEvent("exit_screen")
    binding.scrollView.post(DelayedRunnable(binding, 8))
}
