/*
 * Supplies a single shared built-ins instance that uses the default platform filter.
 */
package app.reflect.builtins;

import storage.StorageManager;

import core.BuiltInsBase;

import filters.PlatformFilter;
import filters.PlatformFilters;

public final class FallbackBuiltIns extends BuiltInsBase {
    public static final FallbackBuiltIns INSTANCE;

    @Override // core.BuiltInsBase
    public final PlatformFilter getFilter() {
        return PlatformFilters.DEFAULT;
    }

    static {
        // The instance gets its own named storage manager and is set up before it is published, so
        // every reader of INSTANCE sees it ready.
        FallbackBuiltIns fallbackBuiltIns = new FallbackBuiltIns(new StorageManager("FallbackBuiltIns"));
        fallbackBuiltIns.setUp(true);
        INSTANCE = fallbackBuiltIns;
    }

    public FallbackBuiltIns(StorageManager storageManager) {
        super(storageManager);
    }
}
