package listener;

import com.acrcloud.rec.sdk.utils.ACRCloudException;

/** Base of the recognizers a recognition session feeds recorded audio to; recognize returns the JSON reply. */
public abstract class RecognitionListener {
    /** Prepares the recognizer; throws when it cannot be used. */
    public void start() throws ACRCloudException {
    }

    /** Recognizes PCM audio (16-bit mono) and returns the JSON reply with a "status" object. */
    public abstract String recognize(byte[] pcm, int length);

    /** Frees what start prepared. */
    public void release() {
    }
}
