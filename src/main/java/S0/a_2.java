package S0;

import android.content.Context;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.scope.Scope;

/** Room's statement column lookup and Koin's androidContext() under their shrunk names. */
public final class a_2 {
    private a_2() {
    }

    /** The index of the named column; throws when the statement has no such column. */
    public static int m(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /** The Android context the Koin scope was started with. */
    public static Context b(Scope scope) {
        return ModuleExtKt.androidContext(scope);
    }
}
