package serviceconnection;

/** Holds the binder of a bound playback service (null when unbound); reset drops it. */
public final class ServiceConnectionHolder {
    public Object serviceBinder;

    public void reset() {
        this.serviceBinder = null;
    }
}
