package app.loader;

import app.load.PoolFactory;
import app.task.DeferredFactory;
import app.pool.Poolable;
import app.pool.StateVerifier;

/**
 * A wrapper resource that delays recycling of the wrapped {@link Resource} while it is locked.
 *
 * @param <Z> The type of data returned by the wrapped {@link app.loader.Resource}.
 */
public final class LockableResource<Z> implements Resource<Z>, Poolable {
  /**
   * Wrappers go back to this shared pool once recycling has actually run.
   */
  public static final ServiceConnectionHolder POOL =
      DeferredFactory.create(20, new PoolFactory(9));

  public final StateVerifier stateVerifier = new StateVerifier();
  public Resource<Z> resource;
  public boolean isLocked;
  public boolean isRecycled;


  @Override
  public Class<Z> getResourceClass() {
    return resource.getResourceClass();
  }

  @Override
  public synchronized void recycle() {
    stateVerifier.throwIfRecycled();
    isRecycled = true;
    if (!isLocked) {
      resource.recycle();
      resource = null;
      POOL.release(this);
    }
  }

  @Override
  public Z get() {
    return resource.get();
  }

  @Override
  public int getSize() {
    return resource.getSize();
  }

  /**
   * A recycle that was deferred while locked runs now. Calling unlock when not locked throws
   * IllegalStateException.
   */
  public synchronized void unlock() {
    stateVerifier.throwIfRecycled();
    if (!isLocked) {
      throw new IllegalStateException("Already unlocked");
    }
    isLocked = false;
    if (isRecycled) {
      recycle();
    }
  }

  @Override
  public StateVerifier getStateVerifier() {
    return stateVerifier;
  }
}
