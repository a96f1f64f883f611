/*
 * Receives an id from a dialog as a boxed Long. It starts CreatePlaylistForVideo with the fragment
 * and that id in the fragment's lifecycle scope, so the work is cancelled when that lifecycle is
 * destroyed.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.player;

import kotlin.Unit;

import androidx.lifecycle.LifecycleOwnerKt;

import functions.Invokable1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class CreatePlaylistDialogCallback implements Invokable1 {
    public final FragmentYtPlayer fragment;

    public CreatePlaylistDialogCallback(FragmentYtPlayer fragmentYtPlayer) {
        this.fragment = fragmentYtPlayer;
    }

    @Override // functions.Invokable1
    public final Object invoke(Object obj) {
        // The argument must be a Long: any other type throws ClassCastException, and null throws
        // NullPointerException on unboxing.
        long jLongValue = ((Long) obj).longValue();
        FragmentYtPlayer fragmentYtPlayer = this.fragment;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragmentYtPlayer), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, continuation) -> new CreatePlaylistForVideo(fragmentYtPlayer, jLongValue).run((kotlin.coroutines.Continuation) continuation));
        return Unit.INSTANCE;
    }
}
