/*
 * Plain holder for a recognition response, whose public mutable fields start in a success state:
 * status and result code 0, message Success, the audio result type, and no audio data or engine
 * results.
 */
package app.recognition;

import com.acrcloud.rec.engine.ACRCloudEngineResult;
import com.acrcloud.rec.sdk.ACRCloudConfig$ACRCloudResultType;

public final class RecognitionResult {


    public int status = 0;

    public String message = "Success";

    public String version = "1.0";

    public int resultCode = 0;

    public String description = "";

    public String token = "";

    public int resultType = ACRCloudConfig$ACRCloudResultType.RESULT_TYPE_AUDIO.ordinal();

    public int retryCount = 0;

    public int timestamp = 0;

    public byte[] audioData = null;

    public ACRCloudEngineResult[] results = null;
}
