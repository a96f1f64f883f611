package com.acrcloud.rec.sdk;

/** Stand-in for the ACRCloud SDK config (the SDK is not served): only the mode enums the recognizer screen sets. */
public class ACRCloudConfig {
    /** Where recognition runs: on a remote server, against a local database, or both. */
    public enum ACRCloudRecMode { REC_MODE_REMOTE, REC_MODE_LOCAL, REC_MODE_BOTH }

    /** Protocol used to reach the recognition host. */
    public enum ACRCloudNetworkProtocol { PROTOCOL_HTTP, PROTOCOL_HTTPS }

    /** Kind of fingerprint sent with a request. */
    public enum ACRCloudFingerprintType { FINGERPRINT_TYPE_NONE }

    /** How fingerprints are created from the recorded audio. */
    public enum CreateFingerprintMode { DEFAULT }

    /** Kind of media a result describes. */
    public enum ACRCloudResultType { RESULT_TYPE_AUDIO }
}
