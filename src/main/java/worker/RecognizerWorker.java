/*
 * Runs one record-then-recognise cycle on its own thread. Another thread may set cancelled at any
 * time, so the flag is checked after recording, before posting, and again on the main thread.
 */
package worker;

import android.os.Handler;
import android.os.Looper;

import com.acrcloud.rec.sdk.utils.ACRCloudException;

import listener.RecognitionListener;
import manager.RecognizerManager;
import recognizer.RecognizerActivity;
import recognizer.RecognizerConfig;

/** Thread of one recognition pass: records for the config's maxRecordSeconds (milliseconds), asks the listener, and hands the JSON reply to the fragment on the main thread. */
public final class RecognizerWorker extends Thread {
    public volatile boolean cancelled;
    private final RecognitionListener listener;
    private final RecognizerActivity session;

    public RecognizerWorker(RecognitionListener listener, RecognizerActivity session) {
        this.listener = listener;
        this.session = session;
    }

    @Override
    public void run() {
        RecognizerConfig config = session.config;
        byte[] pcm = RecognizerManager.instance.record(config.maxRecordSeconds);
        if (cancelled) return;
        String result;
        // A missing recording gives RECORD_ERROR; one that is too short gives NO_RESULT without
        // calling the listener.
        if (pcm == null) {
            result = ACRCloudException.toErrorString(ACRCloudException.RECORD_ERROR);
        } else if (pcm.length < RecognizerManager.minDuration * RecognizerManager.SAMPLE_RATE * 2) {
            result = ACRCloudException.toErrorString(ACRCloudException.NO_RESULT);
        } else {
            result = listener.recognize(pcm, pcm.length);
        }
        if (cancelled || config.fragment == null) return;
        final String text = result;
        // The fragment is called on the main looper; checking again there stops a result from
        // arriving after a cancel, or after the fragment was cleared.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!cancelled && config.fragment != null) config.fragment.onResult(text);
        });
    }
}
