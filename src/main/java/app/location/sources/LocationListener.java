/*
 * Callback interface that receives each new Location from a location source.
 */
package app.location.sources;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
