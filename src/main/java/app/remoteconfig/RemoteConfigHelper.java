/*
 * Copies ad and premium settings from Firebase Remote Config into the app's private shared
 * preferences, and later loads part of them into static AdConfig fields. saveRemoteValues reads
 * each key from a FirebaseRemoteConfig, narrows it to int and stores it under the same key name.
 * assignRemoteValues reads those keys back with fallback defaults and assigns them to AdConfig.
 * The two methods share only the static preferences handle opened when the class loads. AdConfig
 * therefore gets remote values only after a save followed by an assign; before any save, the
 * defaults apply.
 */
package app.remoteconfig;

import logging.Logger;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.music.audioplayer.playmp3music.MainApplication;

import kotlin.jvm.internal.Intrinsics;

import preferences.PreferencesFileName;

import ads.AdConfig;

import helpers.LogHelper;

// Persists Firebase Remote Config values to shared preferences and loads them back into AdConfig.
public abstract class RemoteConfigHelper {
    /**
     * Opened once in the static block below and shared by both methods, so every key written by
     * saveRemoteValues is read back from this same file.
     */
    public static final SharedPreferences sharedPreferences;

    static {
        Context context = MainApplication.instance;
        // The class can load only after MainApplication.instance is set; otherwise checkNotNull
        // throws a NullPointerException, class initialization fails, and every later use of
        // RemoteConfigHelper fails too.
        Intrinsics.checkNotNull(context);
        String name = PreferencesFileName.getPreferencesName(context);
        // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
        sharedPreferences = context.getSharedPreferences(name, 0);
    }

    /**
     * Defaults apply for any key never saved: 0 for most keys and 3 for the counters. Because
     * apply updates the in-memory map at once, calling this right after saveRemoteValues sees the
     * new values even if the disk write has not finished.
     */
    public static void assignRemoteValues() {
        SharedPreferences sharedPreferences = RemoteConfigHelper.sharedPreferences;
        // Each assignment overwrites the AdConfig field on every call, so a later call replaces
        // values set by code in between.
        AdConfig.missedInterstitialSecondTime = sharedPreferences.getInt("missed_interstitial_second_time", 0);
        sharedPreferences.getInt("inter_premium", 0);
        sharedPreferences.getInt("inter_exit", 0);
        AdConfig.firstTimeLanguageInter = sharedPreferences.getInt("first_time_language_inter", 0);
        sharedPreferences.getInt("inter_click_music", 0);
        sharedPreferences.getInt("home_inter", 0);
        AdConfig.languageNative = sharedPreferences.getInt("language_native", 0);
        sharedPreferences.getInt("tutorial_native", 0);
        AdConfig.rewardedEqualizer = sharedPreferences.getInt("rewarded_equalizer", 0);
        AdConfig.musicIdentifierRewarded = sharedPreferences.getInt("music_identifier_rewarded", 0);
        AdConfig.nativeSplashChoice = sharedPreferences.getInt("native_splash_choice", 0);
        sharedPreferences.getInt("native_timer_ad", 0);
        sharedPreferences.getInt("home_native", 0);
        sharedPreferences.getInt("permission_banner", 0);
        sharedPreferences.getInt("native_exit_rate", 0);
        sharedPreferences.getInt("native_audio_home", 0);
        sharedPreferences.getInt("native_audio_album", 0);
        sharedPreferences.getInt("native_audio_artist", 0);
        sharedPreferences.getInt("native_audio_folder", 0);
        AdConfig.openAppAd = sharedPreferences.getInt("open_app_ad", 0);
        sharedPreferences.getInt("open_app_splash", 0);
        sharedPreferences.getInt("music_simple_banner", 0);
        sharedPreferences.getInt("splash_banner", 0);
        // homeInterCounter and homeInterCounterLimit both read home_inter_counter, so they start
        // equal. With nothing saved both are 3; if 5 was saved, both become 5. The
        // inter_click_music_count pair on the next lines works the same way.
        AdConfig.homeInterCounter = sharedPreferences.getInt("home_inter_counter", 3);
        AdConfig.interClickMusicCount = sharedPreferences.getInt("inter_click_music_count", 3);
        AdConfig.homeInterCounterLimit = sharedPreferences.getInt("home_inter_counter", 3);
        AdConfig.interClickMusicCountLimit = sharedPreferences.getInt("inter_click_music_count", 3);
        sharedPreferences.getInt("shazam_inter", 0);
        sharedPreferences.getInt("shazam_inter_counter", 3);
        sharedPreferences.getInt("shazam_inter_counter", 3);
        sharedPreferences.getBoolean("blackFridayEnable", true);
        // abTesting and the premium fields below default to 0 when the key was never saved.
        AdConfig.abTesting = sharedPreferences.getInt("ab_testing", 0);
        AdConfig.startPremium = sharedPreferences.getInt("start_premium", 0);
        AdConfig.startPremiumSecondTime = sharedPreferences.getInt("start_premium_second_time", 0);
        AdConfig.premiumDialogInApp = sharedPreferences.getInt("premium_dialog_in_app", 0);
        // Only missedInterstitialSecondTime is logged, as a check of what was loaded.
        Log.i("RemoteConfigValues", "assignRemoteValues: " + AdConfig.missedInterstitialSecondTime);
    }

    /**
     * getLong and getBoolean return the activated Remote Config values, so values fetched but not
     * yet activated are not stored. Keys are written in a fixed order inside one try block.
     */
    public static void saveRemoteValues(FirebaseRemoteConfig remoteConfig) {
        // This read happens outside the try, so an exception from it reaches the caller instead of
        // the logger below.
        LogHelper.logInt((int) remoteConfig.getLong("tutorial_native"), "saveRemoteValues: ", "TAG_REMOTE_CONFIG");
        try {
            // Each long is cast to int, keeping its low 32 bits: 7 stays 7, but 4294967299 becomes
            // 3.
            int i2 = (int) remoteConfig.getLong("missed_interstitial_second_time");
            SharedPreferences sharedPreferences = RemoteConfigHelper.sharedPreferences;
            // Each key gets its own editor and apply call. apply updates memory immediately and
            // writes to disk in the background, so keys stored before an exception stay saved
            // while later keys keep their old values.
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putInt("missed_interstitial_second_time", i2);
            edit.apply();
            int i3 = (int) remoteConfig.getLong("inter_premium");
            SharedPreferences.Editor edit2 = sharedPreferences.edit();
            edit2.putInt("inter_premium", i3);
            edit2.apply();
            int i4 = (int) remoteConfig.getLong("inter_exit");
            SharedPreferences.Editor edit3 = sharedPreferences.edit();
            edit3.putInt("inter_exit", i4);
            edit3.apply();
            int i5 = (int) remoteConfig.getLong("first_time_language_inter");
            SharedPreferences.Editor edit4 = sharedPreferences.edit();
            edit4.putInt("first_time_language_inter", i5);
            edit4.apply();
            int i6 = (int) remoteConfig.getLong("inter_click_music");
            SharedPreferences.Editor edit5 = sharedPreferences.edit();
            edit5.putInt("inter_click_music", i6);
            edit5.apply();
            int i7 = (int) remoteConfig.getLong("home_inter");
            SharedPreferences.Editor edit6 = sharedPreferences.edit();
            edit6.putInt("home_inter", i7);
            edit6.apply();
            int i8 = (int) remoteConfig.getLong("language_native");
            SharedPreferences.Editor edit7 = sharedPreferences.edit();
            edit7.putInt("language_native", i8);
            edit7.apply();
            int i9 = (int) remoteConfig.getLong("rewarded_equalizer");
            SharedPreferences.Editor edit8 = sharedPreferences.edit();
            edit8.putInt("rewarded_equalizer", i9);
            edit8.apply();
            int i10 = (int) remoteConfig.getLong("music_identifier_rewarded");
            SharedPreferences.Editor edit9 = sharedPreferences.edit();
            edit9.putInt("music_identifier_rewarded", i10);
            edit9.apply();
            int i11 = (int) remoteConfig.getLong("native_splash_choice");
            SharedPreferences.Editor edit10 = sharedPreferences.edit();
            edit10.putInt("native_splash_choice", i11);
            edit10.apply();
            int i12 = (int) remoteConfig.getLong("native_timer_ad");
            SharedPreferences.Editor edit11 = sharedPreferences.edit();
            edit11.putInt("native_timer_ad", i12);
            edit11.apply();
            int i13 = (int) remoteConfig.getLong("home_native");
            SharedPreferences.Editor edit12 = sharedPreferences.edit();
            edit12.putInt("home_native", i13);
            edit12.apply();
            int i14 = (int) remoteConfig.getLong("permission_banner");
            SharedPreferences.Editor edit13 = sharedPreferences.edit();
            edit13.putInt("permission_banner", i14);
            edit13.apply();
            int i15 = (int) remoteConfig.getLong("native_exit_rate");
            SharedPreferences.Editor edit14 = sharedPreferences.edit();
            edit14.putInt("native_exit_rate", i15);
            edit14.apply();
            // tutorial_native is read again here to store it; the earlier read only fed the log.
            int i16 = (int) remoteConfig.getLong("tutorial_native");
            SharedPreferences.Editor edit15 = sharedPreferences.edit();
            edit15.putInt("tutorial_native", i16);
            edit15.apply();
            int i17 = (int) remoteConfig.getLong("native_audio_home");
            SharedPreferences.Editor edit16 = sharedPreferences.edit();
            edit16.putInt("native_audio_home", i17);
            edit16.apply();
            int i18 = (int) remoteConfig.getLong("native_audio_album");
            SharedPreferences.Editor edit17 = sharedPreferences.edit();
            edit17.putInt("native_audio_album", i18);
            edit17.apply();
            int i19 = (int) remoteConfig.getLong("native_audio_artist");
            SharedPreferences.Editor edit18 = sharedPreferences.edit();
            edit18.putInt("native_audio_artist", i19);
            edit18.apply();
            int i20 = (int) remoteConfig.getLong("native_audio_folder");
            SharedPreferences.Editor edit19 = sharedPreferences.edit();
            edit19.putInt("native_audio_folder", i20);
            edit19.apply();
            int i21 = (int) remoteConfig.getLong("music_simple_banner");
            SharedPreferences.Editor edit20 = sharedPreferences.edit();
            edit20.putInt("music_simple_banner", i21);
            edit20.apply();
            int i22 = (int) remoteConfig.getLong("splash_banner");
            SharedPreferences.Editor edit21 = sharedPreferences.edit();
            edit21.putInt("splash_banner", i22);
            edit21.apply();
            int i23 = (int) remoteConfig.getLong("open_app_ad");
            SharedPreferences.Editor edit22 = sharedPreferences.edit();
            edit22.putInt("open_app_ad", i23);
            edit22.apply();
            int i24 = (int) remoteConfig.getLong("open_app_splash");
            SharedPreferences.Editor edit23 = sharedPreferences.edit();
            edit23.putInt("open_app_splash", i24);
            edit23.apply();
            // These two counters feed both the counter and the limit fields of AdConfig when
            // assignRemoteValues runs.
            int i25 = (int) remoteConfig.getLong("inter_click_music_count");
            SharedPreferences.Editor edit24 = sharedPreferences.edit();
            edit24.putInt("inter_click_music_count", i25);
            edit24.apply();
            int i26 = (int) remoteConfig.getLong("home_inter_counter");
            SharedPreferences.Editor edit25 = sharedPreferences.edit();
            edit25.putInt("home_inter_counter", i26);
            edit25.apply();
            int i27 = (int) remoteConfig.getLong("shazam_inter");
            SharedPreferences.Editor edit26 = sharedPreferences.edit();
            edit26.putInt("shazam_inter", i27);
            edit26.apply();
            int i28 = (int) remoteConfig.getLong("shazam_inter_counter");
            SharedPreferences.Editor edit27 = sharedPreferences.edit();
            edit27.putInt("shazam_inter_counter", i28);
            edit27.apply();
            // Stored as a boolean rather than an int; with no in-app default and no remote value,
            // getBoolean returns false, which replaces the true default that assignRemoteValues
            // would otherwise use.
            boolean z2 = remoteConfig.getBoolean("blackFridayEnable");
            SharedPreferences.Editor edit28 = sharedPreferences.edit();
            edit28.putBoolean("blackFridayEnable", z2);
            edit28.apply();
            int i29 = (int) remoteConfig.getLong("ab_testing");
            SharedPreferences.Editor edit29 = sharedPreferences.edit();
            edit29.putInt("ab_testing", i29);
            edit29.apply();
            int i30 = (int) remoteConfig.getLong("premium_dialog_in_app");
            SharedPreferences.Editor edit30 = sharedPreferences.edit();
            edit30.putInt("premium_dialog_in_app", i30);
            edit30.apply();
            int i31 = (int) remoteConfig.getLong("start_premium");
            SharedPreferences.Editor edit31 = sharedPreferences.edit();
            edit31.putInt("start_premium", i31);
            edit31.apply();
            // This is the last key, reached only if every earlier read and write succeeded.
            int i32 = (int) remoteConfig.getLong("start_premium_second_time");
            SharedPreferences.Editor edit32 = sharedPreferences.edit();
            edit32.putInt("start_premium_second_time", i32);
            edit32.apply();
        } catch (Exception e2) {
            // Any failure from a read or write ends the copy at that key; the exception is logged
            // under saveRemoteValuesTAG and not rethrown, so the caller cannot tell a partial save
            // from a full one.
            Logger.logException("saveRemoteValuesTAG", e2);
        }
    }
}
