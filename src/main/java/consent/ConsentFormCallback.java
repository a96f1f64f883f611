/*
 * Reports the result of a consent form through one callback whose behavior depends on the kind
 * code given at construction. Kind 0 treats the target as a ServiceConnectionHolder: it tells that
 * holder's consent form listener that the form was dismissed and completed, then logs either the
 * error code or the current consent and privacy-options statuses. Any other kind treats the target
 * as a MainActivity and, on error, logs the code and shows a short toast. The target is cast
 * without a check, so the caller must pair each kind with the matching target type.
 */
package consent;

import connection.ServiceConnectionHolder;

import android.util.Log;
import android.widget.Toast;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus;
import com.music.audioplayer.playmp3music.ui.activities.MainActivity;

import app.consent.ConsentFormListener;
import form.FormCallbackListener;
import form.FormError;

public final class ConsentFormCallback implements FormCallbackListener {
    /**
     * Cast to ServiceConnectionHolder when kind is 0 and to MainActivity for any other kind; a
     * mismatched pair throws ClassCastException inside onResult.
     */
    public final Object target;
    /**
     * Only 0 selects the consent-form dismissal path; every other value selects the
     * privacy-options path.
     */
    public final int kind;

    public ConsentFormCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(FormError loadFormError) {
        switch (kind) {

            case 0: {
                ConsentInformation consentInformation = null;

                ServiceConnectionHolder serviceConnectionHolder = (ServiceConnectionHolder)target;
                //consent form listener..
                ConsentFormListener consentFormListener = serviceConnectionHolder.consentFormListener;
                // Dismissal is reported before any error check, so the listener hears about it
                // even when the form failed to show.
                if (consentFormListener != null) {
                    consentFormListener.onFormDismissed();
                }

                // The field is read again rather than reusing the first reference, so onComplete
                // goes to whatever listener is set once onFormDismissed returns; when none is set,
                // resetState is skipped as well.
                ConsentFormListener consentFormListener2 = serviceConnectionHolder.consentFormListener;
                if (consentFormListener2 != null) {
                    serviceConnectionHolder.resetState();
                    consentFormListener2.onComplete();
                }

                Log.i("consentFormTAG", "consent Form Dismissed");

                // A non-null error means the form could not be shown; only its code is logged and
                // both status checks are skipped.
                if (loadFormError != null) {
                    Log.e("consentFormTAG", "Consent Form Show to fail: " + loadFormError.code);

                } else {
                    Log.d("consentFormTAG", "check Consent And Privacy Status After Form Dismissed");
                    //checking consent status
                    Integer consentStatus = null;
                    // When the holder has no ConsentInformation, consentStatus stays null.
                    consentInformation = serviceConnectionHolder.consentInformation;

                    if ((consentInformation) != null) {
                        consentStatus = consentInformation.getConsentStatus();
                    }

                    // A null status becomes -1 and falls to the default branch; for example,
                    // getConsentStatus returning 3 logs OBTAINED.
                    int i = consentStatus == null ? -1 : consentStatus;

                    switch (i) {

                        case 1:
                            Log.d("consentFormTAG", "consentStatus: NOT_REQUIRED");
                            break;

                        case 2:
                            Log.d("consentFormTAG", "consentStatus: REQUIRED");
                            break;

                        case 0:
                            Log.d("consentFormTAG", "consentStatus: UNKNOWN");
                            break;

                        case 3:
                            Log.d("consentFormTAG", "consentStatus: OBTAINED");
                            break;

                        default:
                            Log.d("consentFormTAG", "consentInformation is null");
                    }

                    //checking privacy requirement status
                    int privacyOptionValue = -1;

                    // Read from the holder again for the privacy check, separately from the
                    // consent status read above.
                    consentInformation = serviceConnectionHolder.consentInformation;

                    // The library enum is mapped to local codes 1 for REQUIRED, 2 for NOT_REQUIRED
                    // and 3 for UNKNOWN, with -1 when there is no consent information.
                    PrivacyOptionsRequirementStatus privacyOptionsRequirementStatus = consentInformation != null ? consentInformation.getPrivacyOptionsRequirementStatus() : null;
                    if (privacyOptionsRequirementStatus == null) {
                        privacyOptionValue = -1;
                    } else {
                        switch (privacyOptionsRequirementStatus) {
                            case REQUIRED:
                                privacyOptionValue = 1;
                                break;
                            case NOT_REQUIRED:
                                privacyOptionValue = 2;
                                break;
                            case UNKNOWN:
                                privacyOptionValue = 3;
                                break;
                            default:
                                privacyOptionValue = 0;
                        }
                    }

                    switch (privacyOptionValue) {
                        case 1:
                            Log.d("consentFormTAG", "privacyOptionsRequirementStatus: REQUIRED");
                            break;

                        case 2:
                            Log.d("consentFormTAG", "privacyOptionsRequirementStatus: NOT_REQUIRED");
                            break;

                        case 3:
                            Log.d("consentFormTAG", "privacyOptionsRequirementStatus: UNKNOWN");
                            break;

                        // Both -1 and the fallback 0 land here and log the same null message.
                        default:
                            Log.d("consentFormTAG", "consentInformation is null");
                    }
                }
            }
            break;

            // Every kind other than 0 ends up here; a null error does nothing.
            default: {
                if (loadFormError != null) {
                    MainActivity mainActivity = (MainActivity)target;
                    Log.d(mainActivity.adsTag, "showPrivacyOptionsForm, " + loadFormError.code);
                    //if consent form is unable to open problem
                    Toast.makeText(mainActivity,"Operation failed, Try later",Toast.LENGTH_SHORT).show();

                } else {
                }

            }
            break;
        }


    }
}
