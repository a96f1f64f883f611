// Stand-in for the UMP SDK's internal entry point, which no package registry serves. As in the
// ConsentInformation stand-in, consent is never required, so neither is the privacy options form.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;

import form.FormCallbackListener;
import form.FormError;

/** Stand-in for UMP's internal component: zza(context).zzc().zze(activity, listener) shows the privacy options form. */
public final class zzc {

    private static final zzc INSTANCE = new zzc();

    private final PrivacyOptionsForm form = new PrivacyOptionsForm();

    /** The UMP component for this app. */
    public static zzc zza(Context context) {
        return INSTANCE;
    }

    /** The privacy options form manager. */
    public PrivacyOptionsForm zzc() {
        return form;
    }

    /** Shows the privacy options form; with no consent server the form is not required and cannot be shown. */
    public static final class PrivacyOptionsForm {

        /** UMP's error code for showing a form that is not required. */
        private static final int INVALID_OPERATION = 3;

        public void zze(Activity activity, FormCallbackListener listener) {
            // As the SDK does when privacy options are not required: the listener hears at once, with an error.
            listener.onResult(new FormError(INVALID_OPERATION));
        }
    }
}
