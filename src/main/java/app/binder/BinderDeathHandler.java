/*
 * Registered as an IBinder death recipient. When the remote process dies, binderDied runs on a
 * binder thread and tells the manager to fail its pending tasks; kind is stored but not read here.
 */
package app.binder;

import android.os.IBinder;

import app.review.ReviewConnectionManager;

/** Death recipient of the review service binder: when the service dies its pending tasks fail. */
public final class BinderDeathHandler implements IBinder.DeathRecipient {
  public final ReviewConnectionManager manager;
  public final int kind;

  public BinderDeathHandler(ReviewConnectionManager manager, int kind) {
    this.manager = manager;
    this.kind = kind;
  }

  @Override
  public void binderDied() {
    manager.failPendingTasks();
  }
}
