/*
 * Acts as a RecognitionListener whose recognize ignores the PCM buffer and its length and always
 * returns the error string for NO_RESULT, so callers see every request as unmatched. The config
 * and device id it was built with are kept in public fields.
 */
package databinding;

import com.acrcloud.rec.sdk.utils.ACRCloudException;

import listener.RecognitionListener;
import recognizer.RecognizerConfig;

/** Recognizer against a local fingerprint database; the app ships none, so every request answers "no result". */
public final class LocalRecognizer extends RecognitionListener {
    public final RecognizerConfig config;
    public final String deviceId;

    public LocalRecognizer(RecognizerConfig config, String deviceId) {
        this.config = config;
        this.deviceId = deviceId;
    }

    @Override
    public String recognize(byte[] pcm, int length) {
        return ACRCloudException.toErrorString(ACRCloudException.NO_RESULT);
    }
}
