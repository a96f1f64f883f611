package location;

/**
 * Source of the current Location.
 */
public interface LocationProvider {
    Location getLocation();
}
