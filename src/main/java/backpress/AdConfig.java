/*
 * Static helper with a private constructor, so it is never instantiated. addCallback registers the
 * callback already enabled and returns it, so the caller can disable or remove it later.
 */
package backpress;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Java entry to androidx's OnBackPressedDispatcher.addCallback(owner) { ... }: an enabled back callback tied to the owner's lifecycle. */
public final class AdConfig {
    private AdConfig() {}

    @SuppressWarnings("unchecked")
    public static OnBackPressedCallback addCallback(OnBackPressedDispatcher dispatcher, LifecycleOwner owner,
            Function1<? super OnBackPressedCallback, ?> onBackPressed) {
        // The raw double cast lets a Java Function1 with any result type pass where the
        // extension's parameter is typed to return Unit; the cast is unchecked.
        return OnBackPressedDispatcherKt.addCallback(dispatcher, owner, true,
                (Function1<? super OnBackPressedCallback, Unit>) (Function1) onBackPressed);
    }
}
