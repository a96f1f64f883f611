/*
 * Applies a playlist edit by reading the new text from the dialog's input. When the text is
 * non-empty, it launches FragmentYtPlaylist$dialogUpdateList$2$1 in the fragment's lifecycle scope
 * with the stored playlistId and that text. Empty input instead shows a string resource message
 * through FragmentMessages.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.playlist;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwnerKt;

import helpers.FragmentMessages;

import app.databinding.EditTextHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class PlaylistUpdateCallback implements Function0 {
    public final EditTextHolder $binding;
    public final FragmentYtPlaylist fragment;
    /**
     * Identifies the playlist to update; fixed at construction and passed to the coroutine
     * unchanged.
     */
    public final long playlistId;

    public PlaylistUpdateCallback(EditTextHolder editTextHolder, FragmentYtPlaylist fragmentYtPlaylist, long playlistId) {
        this.$binding = editTextHolder;
        this.fragment = fragmentYtPlaylist;
        this.playlistId = playlistId;
    }

    @Override // functions.Function0
    public final Object invoke() {
        String string = this.$binding.input.getText().toString();
        // Only null or zero-length text counts as empty, so input made of spaces, such as "  ", is
        // sent as the new value.
        boolean zIsEmpty = TextUtils.isEmpty(string);
        FragmentYtPlaylist fragmentYtPlaylist = this.fragment;
        if (!zIsEmpty) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragmentYtPlaylist), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FragmentYtPlaylist$dialogUpdateList$2$1(fragmentYtPlaylist, this.playlistId, string, null));
        } else {
            String string2 = fragmentYtPlaylist.getString(2132017729);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            FragmentMessages.showMessage(fragmentYtPlaylist, string2);
        }
        return Unit.INSTANCE;
    }
}
