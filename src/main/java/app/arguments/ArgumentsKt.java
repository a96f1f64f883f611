/*
 * Wraps Koin's parametersOf so Java callers can pass the two values in a fixed order: artist id,
 * then artist name.
 */
package app.arguments;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

/** Builds the Koin parameters (artist id, artist name) for the artist details view model. */
public final class ArgumentsKt {
    private ArgumentsKt() {
    }

    public static ParametersHolder create(Object artistId, Object artistName) {
        return ParametersHolderKt.parametersOf(artistId, artistName);
    }
}
