/*
 * Combines two recognizers in one RecognitionListener. start and release go to both, while
 * recognize asks the local one first and the remote one only when the local answer is missing or
 * not a hit. A hit is a JSON result whose status code is 0; anything else, including text that
 * cannot be parsed, counts as a miss. finished is false while recognize runs and true after it.
 */
package combined;

import com.acrcloud.rec.sdk.utils.ACRCloudException;

import listener.RecognitionListener;

import org.json.JSONObject;

/** Recognizer for "both" mode: asks the local recognizer first and the remote one when the local one finds nothing. */
public final class MultiRecognizer extends RecognitionListener {
    public final int type;
    public boolean parallel;
    public boolean finished;
    public RecognitionListener localRecognizer;
    public RecognitionListener remoteRecognizer;

    public MultiRecognizer(int type) {
        this.type = type;
    }

    @Override
    public void start() throws ACRCloudException {
        // Either recognizer may be null and is then skipped; a start failure of the local one
        // propagates before the remote one starts.
        if (localRecognizer != null) localRecognizer.start();
        if (remoteRecognizer != null) remoteRecognizer.start();
    }

    @Override
    public String recognize(byte[] pcm, int length) {
        finished = false;
        String result = localRecognizer == null ? null : localRecognizer.recognize(pcm, length);
        // Example: a local result with a nonzero status code is a miss, so the remote result
        // replaces it even if that is also a miss; without a remote recognizer the local result is
        // returned as it is.
        if ((result == null || !isHit(result)) && remoteRecognizer != null) {
            result = remoteRecognizer.recognize(pcm, length);
        }
        finished = true;
        // When neither recognizer gives text, the NO_RESULT error string is returned, so callers
        // never see null.
        return result != null ? result : ACRCloudException.toErrorString(ACRCloudException.NO_RESULT);
    }

    private static boolean isHit(String json) {
        try {
            // A missing status object or code key throws JSONException, which is caught below and
            // counted as a miss.
            return new JSONObject(json).getJSONObject("status").getInt("code") == 0;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void release() {
        if (localRecognizer != null) localRecognizer.release();
        if (remoteRecognizer != null) remoteRecognizer.release();
    }
}
