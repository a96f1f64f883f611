package app.util;

import java.util.concurrent.Executor;

/**
 * An {@link Executor} whose behaviour depends on its mode: 0 posts to the main thread handler,
 * 1 and 2 run the task on the calling thread, any other mode starts a new thread.
 */
public final class DispatchingExecutor implements Executor {
  public final int mode;

  public DispatchingExecutor(int mode) {
    this.mode = mode;
  }

  @Override public void execute(Runnable id) {
    switch (mode) {
      case 0:
        com.bumptech.glide.util.Util.postOnUiThread(id);
        break;
      case 1:
        id.run();
        break;
      case 2:
        id.run();
        break;
      default:
        // Every call starts a new, unpooled thread.
        new Thread(id).start();
    }
  }
}
