/*
 * Interface pairing a coarse-location flag's setter and getter with a last-location capture call.
 */
package app.location;

public interface LocationSettings {

    void setLocationCoarse(boolean coarse);

    boolean getLocationCoarse();

    void captureLastLocation();

}
