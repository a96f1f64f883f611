/*
 * Handles a click in a playlist-name dialog. It reads the typed name from the EditTextHolder's
 * input. For a non-empty name it launches CreateNewPlaylistWithVideo in the fragment's lifecycle
 * scope and shows a confirmation toast. For an empty name it shows a string resource as a toast
 * instead.
 */
package com.music.audioplayer.playmp3music.ui.fragments.recognizer.player;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.databinding.EditTextHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class CreatePlaylistClickListener implements View.OnClickListener {
    public final EditTextHolder binding;
    public final Context context;
    public final FragmentYtPlayer fragment;

    public CreatePlaylistClickListener(EditTextHolder editTextHolder, FragmentYtPlayer fragmentYtPlayer, Context context) {
        this.binding = editTextHolder;
        this.fragment = fragmentYtPlayer;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String string = this.binding.input.getText().toString();
        // TextUtils.isEmpty is true only for null or zero length, so a name made of spaces, such
        // as "  ", still creates a playlist.
        boolean zIsEmpty = TextUtils.isEmpty(string);
        FragmentYtPlayer fragmentYtPlayer = this.fragment;
        if (!zIsEmpty) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragmentYtPlayer), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, continuation) -> new CreateNewPlaylistWithVideo(string, fragmentYtPlayer, this.context).run((kotlin.coroutines.Continuation) continuation));
            // launch returns at once, so this toast shows before the coroutine has finished and
            // whatever its outcome. For the name Rock it reads: Playlist 'Rock' created.
            fragmentYtPlayer.showToast("Playlist '" + string + "' created.");
            return;
        }
        String string2 = fragmentYtPlayer.getString(2132017663);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        fragmentYtPlayer.showToast(string2);
    }
}
