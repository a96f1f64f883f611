/*
 * Builds a ServiceConnectionHolder from a fresh ObjectPool of the given capacity, the caller's
 * provider, and one DispatchingCallback shared by every holder it creates.
 */
package app.task;

import service.ServiceConnectionHolder;

import pool.ObjectPool;

import support.DispatchingCallback;

public abstract class DeferredFactory {
   public static final DispatchingCallback sharedFactory = new DispatchingCallback(21);

   public static ServiceConnectionHolder create(int capacity, ValueProvider provider) {
      ObjectPool pool = new ObjectPool(capacity);
      DispatchingCallback recycler = sharedFactory;
      return new ServiceConnectionHolder(pool, provider, recycler);
   }
}
