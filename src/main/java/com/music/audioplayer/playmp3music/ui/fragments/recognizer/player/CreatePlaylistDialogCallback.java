package com.music.audioplayer.playmp3music.ui.fragments.recognizer.player;

import kotlin.Unit;

import androidx.lifecycle.LifecycleOwnerKt;

import functions.Invokable1;

/**
 * Receives the chosen id as a boxed Long. Any other argument type throws ClassCastException on
 * unboxing. It then runs the dialog's follow-up work in the fragment's lifecycle scope.
 */
public final class CreatePlaylistDialogCallback implements Invokable1 {
    public final FragmentYtPlayer fragment;

    public CreatePlaylistDialogCallback(FragmentYtPlayer fragmentYtPlayer) {
        this.fragment = fragmentYtPlayer;
    }

    @Override // functions.Invokable1
    public final Object invoke(Object obj) {
        long jLongValue = ((Long) obj).longValue();
        FragmentYtPlayer fragmentYtPlayer = this.fragment;
        kotlinx.coroutines.a_2.c(LifecycleOwnerKt.getLifecycleScope(fragmentYtPlayer), null, (kotlin.jvm.functions.Function2) (scope, continuation) -> new CreatePlaylistForVideo(fragmentYtPlayer, jLongValue).run((kotlin.coroutines.Continuation) continuation), 3);
        return Unit.INSTANCE;
    }
}
