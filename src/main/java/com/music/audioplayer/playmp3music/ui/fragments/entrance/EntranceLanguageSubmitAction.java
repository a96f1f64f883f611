/*
 * Handles a submit on the language screen. It logs a submit event, saves the selected language
 * code when one is chosen, then runs the fragment's submit handler once the fragment is resumed.
 */
package com.music.audioplayer.playmp3music.ui.fragments.entrance;

import app.preferences.AppPreferences;

import logging.Logger;

import app.model.LanguageItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

public final class EntranceLanguageSubmitAction implements Function0 {
    public final EntranceLanguageFragment fragment;

    public EntranceLanguageSubmitAction(EntranceLanguageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        EntranceLanguageFragment frgmnt = this.fragment;
        Logger.logEvent("language_screen_submit");
        LanguageItem lang = frgmnt.selectedLanguage;
        // With no selection the saved language stays as it was, but the submit handler still runs.
        if (lang != null) {
            SharedPreferences preferences = AppPreferences.sharedPreferences;
            AppPreferences.saveLanguage(lang.code);
        }

        LifecycleCoroutineScope coroutineScope = LifecycleOwnerKt.getLifecycleScope(frgmnt);
        // The language code is saved before this is queued, so it is stored before the handler
        // runs.
        coroutineScope.launchWhenResumed((scope, continuation) -> {
            frgmnt.onSubmitClick();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
