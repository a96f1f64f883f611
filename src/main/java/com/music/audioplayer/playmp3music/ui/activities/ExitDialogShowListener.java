package com.music.audioplayer.playmp3music.ui.activities;

import android.content.DialogInterface;

import app.databinding.ScrollContentBinding;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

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
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The scope is built here on the main dispatcher and is not bound to any lifecycle.
        // The launched block logs the exit screen and scrolls its card (ExitScreenLogger.kt).
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            ExitScreenLoggerKt.logExitScreen(owner);
            return Unit.INSTANCE;
        });
    }
}
