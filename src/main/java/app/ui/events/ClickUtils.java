/*
 * Installs click listeners that drop any click within 500 ms of the last accepted one.
 * debounceTimestamp is shared by every view set up through this method.
 */
package app.ui.events;

import android.view.View;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ClickUtils {
    public static long debounceTimestamp = 0L;

    public static void setDebouncedClickListener(final View view, final Function0 onClickAction) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setOnClickListener(new MultiActionClickListener(onClickAction, 0));
    }
}
