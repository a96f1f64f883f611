/*
 * Declares a single way to obtain an Android Location on request.
 */
package location;

import android.location.Location;

public interface LocationProvider {
    Location getLocation();
}
