/*
 * Reads the ad consent status on each call and reduces it to a yes or no in Status. Only the "not
 * required" and "obtained" states count as granted.
 */
package permissions;

import com.google.android.ump.ConsentInformation;

/** Tells whether the user's ad consent lets the app request ads (consent not required, or obtained). */
public final class PermissionHelper {

    public PermissionHelper() {
    }

    public Status status() {
        int consent = new ConsentInformation().getConsentStatus();
        // 1 not required, 3 obtained; 0 unknown and 2 required do not allow ads yet.
        return new Status(consent == 1 || consent == 3);
    }

    /** The ad-consent state read by status(). */
    public static final class Status {
        private final boolean granted;

        Status(boolean granted) {
            this.granted = granted;
        }

        /**
         * Fixed when status() built this object; it does not follow later consent changes.
         */
        public boolean isGranted() {
            return granted;
        }
    }
}
