package h1;

import android.os.Bundle;
import androidx.core.os.BundleKt;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilderKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/** Navigation and bundle helpers: build NavOptions from a builder block, and a Bundle from key/value pairs. */
public final class f_2 {
    private f_2() {
    }

    /** Runs the block on a new navigation options builder and returns the built NavOptions. */
    public static NavOptions D(Function1 optionsBlock) {
        return NavOptionsBuilderKt.navOptions(optionsBlock);
    }

    /** A Bundle holding each pair's value under its key. */
    public static Bundle b(Pair[] pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
