/*
 * Base for background tasks: run calls runTask and routes any Exception to the completion source
 * when one was given; otherwise the exception is dropped.
 */
package app.review;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable implements Runnable {
  public final TaskCompletionSource completionSource;

  public TaskRunnable(TaskCompletionSource completionSource) {
    this.completionSource = completionSource;
  }

  public TaskRunnable() {
    this.completionSource = null;
  }

  public abstract void runTask();

  @Override
  public final void run() {
    try {
      runTask();
    } catch (Exception e) {
      if (completionSource != null) {
        completionSource.trySetException(e);
      }
    }
  }
}
