/*
 * Bridges Android's SQLiteOpenHelper to a SupportSQLiteOpenHelper.Callback. Every framework
 * lifecycle hook wraps the raw SQLiteDatabase in a FrameworkSQLiteDatabase and passes it on, and
 * corruption reaches the callback's onCorruption through the error handler. wrap keeps one wrapper
 * per open database so every hook sees the same object, and close drops it.
 */
package androidx.sqlite.db.framework;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Framework SQLiteOpenHelper that forwards every lifecycle call to a SupportSQLiteOpenHelper.Callback. */
public final class a_2 extends SQLiteOpenHelper {
    public final Context context;
    /** Holder of the wrapped database handed in by the caller; kept for its owner, not read here. */
    public final Object dbRef;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean allowDataLossOnRecovery;
    private SQLiteDatabase wrappedDb;
    private FrameworkSQLiteDatabase wrapped;

    public a_2(Context context, String name, Object dbRef, final SupportSQLiteOpenHelper.Callback callback,
            boolean allowDataLossOnRecovery) {
        // The version comes from the callback, so the framework picks onCreate, onUpgrade or
        // onDowngrade by comparing it with the file's stored version. The null factory selects the
        // default cursor factory.
        super(context, name, null, callback.version,
                db -> callback.onCorruption(new FrameworkSQLiteDatabase(db)));
        this.context = context;
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    /** Returns the support wrapper of db, reusing it while the same database stays open. */
    public synchronized SupportSQLiteDatabase wrap(SQLiteDatabase db) {
        // Comparing by identity means a different SQLiteDatabase object, such as one opened after
        // close, gets a new wrapper instead of the old one.
        if (wrapped == null || wrappedDb != db) {
            wrapped = new FrameworkSQLiteDatabase(db);
            wrappedDb = db;
        }
        return wrapped;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        callback.onConfigure(wrap(db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(wrap(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(wrap(db));
    }

    @Override
    public synchronized void close() {
        super.close();
        // Cleared after super.close() so a later open starts with a fresh wrapper. Like wrap, this
        // method is synchronized, so the two cannot interleave.
        wrapped = null;
        wrappedDb = null;
    }
}
