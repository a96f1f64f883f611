/*
 * Manages the binding to the Play in-app review service and the state that tasks using it share.
 * getHandler lazily creates one background HandlerThread per action name and reuses it across
 * instances through a static map. ReviewTask unbinds or unlinks through these fields, and
 * failPendingTasks fails every outstanding TaskCompletionSource once the binder is gone.
 */
package app.review;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;

import androidx.room.n_2;

import app.binder.BinderDeathHandler;
import app.logging.Logger;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReviewConnectionManager {
  public final WeakReference weakOwner;
  public final String actionName;
  public final Intent bindIntent;
  public final Logger logger;
  public final ArrayList pendingRequests;
  /**
   * Outstanding TaskCompletionSource objects; guarded by lock and emptied by failPendingTasks.
   */
  public final HashSet pendingTasks;
  public final Context context;
  public final Object lock;
  public final BinderDeathHandler deathRecipient;
  public final AtomicInteger requestCount;

  /**
   * ReviewTask clears this, along with bound and connection, when it unbinds or unlinks.
   */
  public ReviewService service;
  public n_2 connection;
  public boolean bound;


  // Handlers keyed by service name, shared by all instances.
  public static final HashMap instances = new HashMap();

  public ReviewConnectionManager(Context context, Logger logger, Intent bindIntent) {
    this.pendingRequests = new ArrayList();
    this.pendingTasks = new HashSet();
    this.lock = new Object();
    this.deathRecipient = new BinderDeathHandler(this, 1);
    this.requestCount = new AtomicInteger(0);
    this.context = context;
    this.logger = logger;
    this.actionName = "com.google.android.finsky.inappreviewservice.InAppReviewService";
    this.bindIntent = bindIntent;
    this.weakOwner = new WeakReference(null);
  }

  public final Handler getHandler() {
    Handler thq;
    HashMap moduleInstances = instances;
    // Locking the static map makes check-then-create atomic, so two threads asking for the same
    // action share one HandlerThread.
    synchronized (moduleInstances) {
      if (!moduleInstances.containsKey(actionName)) {
        // Priority 10 is the background thread priority. The thread is started before its looper
        // is read because getLooper returns null for a thread that is not alive.
        HandlerThread handlerThread = new HandlerThread(actionName, 10);
        handlerThread.start();
        moduleInstances.put(actionName, new Handler(handlerThread.getLooper()));
      }
      thq = (Handler) moduleInstances.get(actionName);
    }
    return thq;
  }

  public final void failPendingTasks() {
    synchronized (lock) {
      Iterator iterator = pendingTasks.iterator();
      while (iterator.hasNext()) {
        ((TaskCompletionSource) iterator.next()).trySetException(new RemoteException(String.valueOf(actionName).concat(" : Binder has died.")));
      }
      pendingTasks.clear();
    }
  }
}
