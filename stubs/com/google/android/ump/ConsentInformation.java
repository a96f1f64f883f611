// Stand-in for Google's User Messaging Platform (UMP) SDK, which no package registry serves.
// With no consent server, consent is never required: the status is NOT_REQUIRED (1) and so is the
// privacy options form.
package com.google.android.ump;

/** Stand-in for UMP consent information: reports that neither consent nor privacy options are required. */
public class ConsentInformation {

    /** Consent status codes as the callers read them: 0 unknown, 1 not required, 2 required, 3 obtained. */
    private static final int CONSENT_NOT_REQUIRED = 1;

    /** Whether the app must offer a privacy options entry point. */
    public enum PrivacyOptionsRequirementStatus {
        NOT_REQUIRED,
        REQUIRED,
        UNKNOWN
    }

    public ConsentInformation() {
    }

    public int getConsentStatus() {
        // Fixed here; UMP reports the status found by its last consent information update.
        return CONSENT_NOT_REQUIRED;
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    }
}
