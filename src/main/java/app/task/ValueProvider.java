/*
 * Single-method supplier of a value, passed to DeferredFactory.create.
 */
package app.task;

public interface ValueProvider {
   Object get();
}
