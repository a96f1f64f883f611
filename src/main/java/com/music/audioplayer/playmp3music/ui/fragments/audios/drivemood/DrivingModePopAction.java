/*
 * A no-argument callback that takes the main activity out of driving mode, then queues the
 * fragment's pop-from block to run once the fragment is at least created.
 */
package com.music.audioplayer.playmp3music.ui.fragments.audios.drivemood;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.lifecycle.LifecycleOwnerKt;

// Function0
public final class DrivingModePopAction implements Function0 {
    public final DrivingModeFragment fragment;

    public DrivingModePopAction(DrivingModeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        DrivingModeFragment dmFragment = this.fragment;
        dmFragment.getMainActivity().exitDrivingMode();
        // The block stays suspended while the fragment is below CREATED.
        LifecycleOwnerKt.getLifecycleScope(dmFragment).launchWhenCreated(new DrivingModeFragment$popFrom$1(dmFragment, null));
        return Unit.INSTANCE;
    }
}
