/*
 * Groups the settings one recognizer reads: context, host and credentials, time and duration
 * limits, sample rate, salt, three mode enums and a fragment reference.
 */
package recognizer;

import android.content.Context;

import com.acrcloud.rec.sdk.ACRCloudConfig.ACRCloudNetworkProtocol;
import com.acrcloud.rec.sdk.ACRCloudConfig.ACRCloudRecMode;
import com.acrcloud.rec.sdk.ACRCloudConfig.CreateFingerprintMode;
import com.music.audioplayer.playmp3music.ui.fragments.recognizer.recognizer.FragmentRecognizer;

public final class RecognizerConfig {
    public Context context;

    public String host;
    public String accessKey;
    /**
     * Also part of the fallback seed that createDeviceId hashes when no MAC address is found.
     */
    public String accessSecret;

    public int timeoutMs;
    public int maxRecordSeconds;

    public int minDuration;
    public int maxDuration;
    public int sampleRate;
    public int maxFingerprintSeconds;
    public String salt;

    public ACRCloudRecMode recMode;
    public ACRCloudNetworkProtocol protocol;
    public CreateFingerprintMode fingerprintMode;

    public FragmentRecognizer fragment;
}
