package com.music.audioplayer.playmp3music.ui.fragments.language;

import kotlin.Unit;

import app.preferences.AppPreferences;

import app.model.LanguageItem;

import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function0;

/**
 * Runs when the language choice is submitted. Stores the selected language code, if any, then
 * always continues with the submit step once the fragment is resumed.
 */
public final class LanguageSubmitCallback implements Function0 {
    public final LanguageFragment fragment;
    public LanguageSubmitCallback(LanguageFragment languageFragment) {
        this.fragment = languageFragment;
    }

    @Override
    public final Object invoke() {
        LanguageFragment languageFragment = this.fragment;
        LanguageItem selectedLanguage = languageFragment.getSelectedLanguage();
        if (selectedLanguage != null) {
            // Loads the preferences holder before the write
            SharedPreferences preferences = AppPreferences.preferences;
            // A null selection skips the save but still runs the follow-up step below.
            AppPreferences.setLanguageName(selectedLanguage.code);
        }
        LifecycleOwnerKt.getLifecycleScope(languageFragment).launchWhenResumed((scope, continuation) -> { new SubmitRecreateAction(languageFragment).invoke(); return Unit.INSTANCE; });
        return Unit.INSTANCE;
    }
}
