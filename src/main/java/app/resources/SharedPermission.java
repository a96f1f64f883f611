/*
 * Tracks a shared flag and requests a permission through a suspending call that yields a Boolean.
 */
package app.resources;

import kotlin.coroutines.Continuation;

public interface SharedPermission {
    public boolean isShared();
    public Object requestPermission(Continuation<? super Boolean> continuation);
    public void setShared(boolean shared);
}
