package com.google.android.material.textfield;

import android.os.VibrationEffect;

/** Haptic feedback effects used by the slider controls. */
public final class e_2 {
    private e_2() {
    }

    /** A 100 ms one-shot vibration at the default amplitude (needs API 26). */
    public static VibrationEffect f() {
        return VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}
