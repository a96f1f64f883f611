package scope;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

/** Koin's default scope qualifier ("_root_"), under which module definitions are registered. */
public final class KoinDefaults {
    public static final StringQualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();

    private KoinDefaults() {
    }
}
