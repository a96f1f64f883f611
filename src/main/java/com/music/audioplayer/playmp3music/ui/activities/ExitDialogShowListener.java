package com.music.audioplayer.playmp3music.ui.activities;

import scheduling.DefaultDispatcher;

import android.content.DialogInterface;

import app.databinding.ScrollContentBinding;

import coroutines.CoroutineScopes;
import kotlinx.coroutines.Dispatchers;

import dispatchers.MainDispatcherLoader;

/**
 * Starts the exit dialog's follow-up work each time the dialog is shown, not only the first time.
 */
public final class ExitDialogShowListener implements DialogInterface.OnShowListener {
    public final ScrollContentBinding owner;

    public ExitDialogShowListener(ScrollContentBinding scrollContentBinding) {
        owner = scrollContentBinding;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int zeroValue = MainActivity.ZERO_VALUE;
        DefaultDispatcher defaultDispatcher = Dispatchers.Default;
        // The scope is built here on the main dispatcher and is not bound to any lifecycle.
        kotlinx.coroutines.a_2.c(CoroutineScopes.create(MainDispatcherLoader.dispatcher), null, new MainActivity$loadExitDialog$4$1(owner, null), 3);
    }
}
