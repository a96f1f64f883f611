/*
 * Background work run by WorkManager for the sleep timer: unless the input holds isTimerOff set to
 * true, it calls AppCallbacks.refreshService. Both branches log and return success, so WorkManager
 * does not retry the work.
 */
package com.music.audioplayer.playmp3music.helpers.audios.workmanager

import android.content.Context
import android.util.Log
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.playback.AppCallbacks

class SleepTimerWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {

        // Retrieve data from input
        val isTimerOff = inputData.keyValueMap["isTimerOff"] as? Boolean

        // Check whether the timer has been turned off
        if (isTimerOff == true) {
            Log.d("SleepTimerWorker", "Sleep Timer has been deactivated")
        } else {
            AppCallbacks.refreshService()

            Log.d("SleepTimerWorker", "Music paused by Sleep Timer")
        }

        return Result.success()
    }
}
