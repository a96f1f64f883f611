/*
 * Holds navigation options: four animation values, a pop-up-to id and two flags, with -1 marking
 * an unset animation or pop-up-to id.
 */
package app.navigation;

import anim.AnimOptions;

import kotlin.jvm.functions.Function1;

public final class NavAnimOptions {
    public final AnimOptions anim;
    public boolean popUpToInclusive;
    public int popUpToId;
    public boolean launchSingleTop;

    public NavAnimOptions() {
        AnimOptions animOptions = new AnimOptions();
        animOptions.enter = -1;
        animOptions.exit = -1;
        animOptions.popEnter = -1;
        animOptions.popExit = -1;
        this.anim = animOptions;
        this.popUpToId = -1;
    }

    /**
     * Starts the block from a fresh builder with all four values at -1, so anything the block
     * leaves unset is reset to -1. For example, a block that sets only enter clears an exit set by
     * an earlier call.
     */
    public final void anim(Function1 animBlock) {
        AnimBuilder animBuilder = new AnimBuilder();
        animBuilder.enter = -1;
        animBuilder.exit = -1;
        animBuilder.popEnter = -1;
        animBuilder.popExit = -1;
        animBlock.invoke(animBuilder);
        // Copy the configured animations into the stored options
        AnimOptions animOptions = this.anim;
        animOptions.enter = animBuilder.enter;
        animOptions.exit = animBuilder.exit;
        animOptions.popEnter = animBuilder.popEnter;
        animOptions.popExit = animBuilder.popExit;
    }
}
