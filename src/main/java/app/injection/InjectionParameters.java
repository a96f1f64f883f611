/*
 * Wraps a list so Koin can pass its entries to a definition being resolved.
 */
package app.injection;

import java.util.List;
import org.koin.core.parameter.ParametersHolder;

/** Koin injection parameters taken by position from the given list. */
public final class InjectionParameters extends ParametersHolder {
    public InjectionParameters(List<Object> values) {
        super(values, null);
    }
}
