package androidx.room.util;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** Room DAO helper: runs a block on a database connection from a suspending DAO method. */
public final class a_2 {
    private a_2() {
    }

    /** Hands on to DBUtil.performSuspending(db, isReadOnly, inTransaction, block, continuation). */
    public static <R> Object c(Continuation<? super R> continuation, RoomDatabase db,
            Function1<? super SQLiteConnection, ? extends R> block, boolean isReadOnly, boolean inTransaction) {
        return DBUtil.performSuspending(db, isReadOnly, inTransaction, block, continuation);
    }
}
