package androidx.room;

import androidx.lifecycle.LiveData;

/** LiveData type of a Room query result (what Room's tracking LiveData is seen as by callers). */
public abstract class D_2<T> extends LiveData<T> {
}
