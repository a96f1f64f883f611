/*
 * Work items on a ReviewConnectionManager, chosen by kind. Kind 0 unbinds the service connection
 * and fails all pending tasks. Any other kind unlinks the death recipient from the manager held in
 * field d of the n_2 target and clears the service.
 */
package app.review;

import androidx.room.n_2;

public final class ReviewTask extends TaskRunnable {
  public final int kind;
  public final Object target;

  public ReviewTask(Object target, int kind) {
    super();
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void runTask() {
    switch (kind) {
      case 0:
        ReviewConnectionManager crh = (ReviewConnectionManager) target;
        // Unbinding is skipped when no service is bound, but pending tasks are failed either way.
        if (crh.service != null) {
          crh.logger.debug("Unbind from service.", new Object[0]);
          crh.context.unbindService(crh.connection);
          crh.bound = false;
          crh.service = null;
          crh.connection = null;
        }
        crh.failPendingTasks();
        break;
      default:
        ReviewConnectionManager manager = (ReviewConnectionManager)((n_2) target).d;
          manager.logger.debug("unlinkToDeath");
          manager.service.asBinder().unlinkToDeath(manager.deathRecipient, 0);
          manager.service = null;
          manager.bound = false;
        break;
    }
  }
}
