/*
 * Drives the sleep-timer countdown. Each tick stores the remaining whole seconds in
 * AppCallbacks.sleepTimerSeconds and pushes a formatted clock string to AppCallbacks.playerHelper.
 * When the timer finishes, it resets the seconds to zero and sends the literal string "null".
 */
package app.playback;

import app.callbacks.CallbackDispatcher;

import com.music.audioplayer.playmp3music.helpers.audios.utils.MediaUtils;

import android.os.CountDownTimer;
import android.util.Log;

public final class SleepCountdownTimer extends CountDownTimer {
    public SleepCountdownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59999 ms remaining gives 59 seconds.
        long seconds = millisUntilFinished / 1000;
        MediaUtils mediaUtils = MediaUtils.INSTANCE;
        Log.d("DATADIALOG", "data: " + MediaUtils.formatClock(millisUntilFinished));
        AppCallbacks.sleepTimerSeconds = (int) seconds;
        CallbackDispatcher callbackDispatcher = AppCallbacks.playerHelper;
        if (callbackDispatcher != null) {
            String it = MediaUtils.formatClock(millisUntilFinished);
            callbackDispatcher.invoke(it);
        }

    }

    @Override
    public final void onFinish() {
        AppCallbacks.sleepTimerSeconds = 0;
        CallbackDispatcher callbackDispatcher = AppCallbacks.playerHelper;
        if (callbackDispatcher != null) {
            // Listeners receive the text "null", not a null reference, to mark the end.
            callbackDispatcher.invoke("null");
        }

    }

}
