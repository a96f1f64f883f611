package app.loader;

/**
 * A resource that wraps a value of a particular type.
 *
 * @param <Z> The type of resource wrapped by this class.
 */

public interface Resource<Z> {

  Class<Z> getResourceClass();

  Z get();

  int getSize();

  /**
   * Releases the wrapped value. LockableResource holds this call back while it is locked.
   */
  void recycle();
}
