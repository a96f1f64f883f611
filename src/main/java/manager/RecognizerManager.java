/*
 * Records microphone audio into a byte array on the calling thread, while stop and release may run
 * on any other thread. record opens a new AudioRecord and swaps it in under the object lock, which
 * releases any recording still running. It then reads until the deadline passes, the volatile
 * stopped flag is set, or a read fails. At the end it frees the microphone only if no newer call
 * has taken it over.
 */
package manager;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.ByteArrayOutputStream;

/** Shared microphone engine of the recognizer: records 16-bit mono PCM for a session and can be stopped or released from any thread. */
public final class RecognizerManager {
    public static final int SAMPLE_RATE = 8000;

    /** Shortest recording, in seconds, worth sending for recognition. */
    public static int minDuration = 1;

    /**
     * engine below points to this same object, so locking either one takes the same monitor.
     */
    public static final RecognizerManager instance = new RecognizerManager();
    /** The recording engine; the same object as instance. */
    public static final RecognizerManager engine = instance;

    private AudioRecord audioRecord;
    /**
     * Volatile because the read loop polls it while stop or release sets it from another thread.
     */
    private volatile boolean stopped;

    private RecognizerManager() {
    }

    /** Records up to maxMs milliseconds (fewer if stopped) and returns the PCM bytes, or null if the microphone cannot be opened. */
    public byte[] record(int maxMs) {
        // The buffer holds at least one second of audio: 8000 samples times 2 bytes gives 16000
        // bytes.
        int minBuf = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord rec;
        try {
            rec = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(minBuf, SAMPLE_RATE * 2));
            // A recorder that failed to initialise is released at once, so a failed open never
            // keeps the microphone.
            if (rec.getState() != AudioRecord.STATE_INITIALIZED) {
                rec.release();
                return null;
            }
            synchronized (this) {
                release();
                audioRecord = rec;
                // release() above ends any earlier recording; this one runs until stop() or maxMs.
                stopped = false;
            }
            rec.startRecording();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // At least 2048 bytes, which is 1024 samples or 128 ms at 8000 Hz. Each blocking read
        // fills about this much, so stop and maxMs can overshoot by up to one buffer.
        byte[] buf = new byte[Math.max(minBuf, 2048)];
        // With maxMs of zero or less the loop never runs, and the method returns an empty array
        // rather than null.
        long end = System.currentTimeMillis() + maxMs;
        while (!stopped && System.currentTimeMillis() < end) {
            int n = rec.read(buf, 0, buf.length);
            // A negative result is an error code, for example after another call released this
            // recorder, and it ends the recording with what was read so far.
            if (n < 0) break;
            out.write(buf, 0, n);
        }
        synchronized (this) {
            // Release only if this is still the current recorder. A newer record call may have
            // replaced it, and releasing here would end that newer recording.
            if (audioRecord == rec) release();
        }
        return out.toByteArray();
    }

    /** Ends the current recording; record returns what it has so far. */
    public void stop() {
        stopped = true;
    }

    /** Stops and frees the microphone. */
    public synchronized void release() {
        stopped = true;
        if (audioRecord != null) {
            try {
                // stop can throw on a recorder that never started; the exception is ignored so the
                // native recorder is still released.
                audioRecord.stop();
            } catch (Exception ignored) {
            }
            audioRecord.release();
            audioRecord = null;
        }
    }
}
