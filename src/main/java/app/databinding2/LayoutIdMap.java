/*
 * Holds a fixed, process-wide table from a layout tag string to its compiled layout resource id,
 * filled once when the class is first initialized. Each key is the literal text "layout/", then
 * the layout's resource name, then the suffix "_0". Each value is the boxed id from R.layout for
 * that same name. Callers read entries through the public static map, and nothing in the class
 * adds or removes entries after the static block runs.
 */
package app.databinding2;

import com.music.audioplayer.playmp3music.R;

import java.util.HashMap;

/**
 * Declared abstract with no instance members, so it is never instantiated; its only use is the
 * static map and its one-time static initializer.
 */
public abstract class LayoutIdMap {
    /**
     * Raw HashMap, so get returns Object and callers must cast the value to Integer. A key that is
     * not in the table, including one with a suffix other than "_0", returns null. The map is
     * mutable and unsynchronized, so the entries stay as listed only while no caller puts into it.
     */
    public static final HashMap LAYOUTS;

    static {
        // The initial capacity of 69 matches the 69 puts below. HashMap rounds it up to a table of
        // 128 buckets with a resize threshold of 128 × 0.75 = 96, so all entries fit without a
        // rehash; past 96 entries the map would simply grow.
        LAYOUTS = new HashMap(69);
        // Keys are built from the resource name: for activity_entrance the tag is
        // "layout/activity_entrance_0" and the value is R.layout.activity_entrance. A renamed
        // layout needs both the key text and the R reference changed together, or lookups of the
        // new tag return null.
        LAYOUTS.put("layout/activity_entrance_0", Integer.valueOf(R.layout.activity_entrance));
        // Dialog layouts follow, one entry each. Keys must be unique, since a repeated put with
        // the same tag would silently replace the earlier id.
        LAYOUTS.put("layout/dialog_audio_sorting_0", Integer.valueOf(R.layout.dialog_audio_sorting));
        LAYOUTS.put("layout/dialog_credit_discovery_0", Integer.valueOf(R.layout.dialog_credit_discovery));
        LAYOUTS.put("layout/dialog_exit_0", Integer.valueOf(R.layout.dialog_exit));
        LAYOUTS.put("layout/dialog_exit_new_0", Integer.valueOf(R.layout.dialog_exit_new));
        LAYOUTS.put("layout/dialog_premium_equalizer_0", Integer.valueOf(R.layout.dialog_premium_equalizer));
        LAYOUTS.put("layout/dialog_premium_lifetime_0", Integer.valueOf(R.layout.dialog_premium_lifetime));
        LAYOUTS.put("layout/dialog_premium_shazam_home_0", Integer.valueOf(R.layout.dialog_premium_shazam_home));
        LAYOUTS.put("layout/dialog_premium_shazam_new_home_0", Integer.valueOf(R.layout.dialog_premium_shazam_new_home));
        LAYOUTS.put("layout/dialog_setting_rating_0", Integer.valueOf(R.layout.dialog_setting_rating));
        LAYOUTS.put("layout/dialog_yt_policy_0", Integer.valueOf(R.layout.dialog_yt_policy));
        // Fragment layouts follow, kept in alphabetical order like the rest of the table. The
        // order has no effect on lookups, because HashMap does not keep insertion order.
        LAYOUTS.put("layout/fragment_audio_folders_0", Integer.valueOf(R.layout.fragment_audio_folders));
        LAYOUTS.put("layout/fragment_daily_motion_0", Integer.valueOf(R.layout.fragment_daily_motion));
        LAYOUTS.put("layout/fragment_dailymotion_player_0", Integer.valueOf(R.layout.fragment_dailymotion_player));
        LAYOUTS.put("layout/fragment_dashboard_0", Integer.valueOf(R.layout.fragment_dashboard));
        LAYOUTS.put("layout/fragment_discovery_0", Integer.valueOf(R.layout.fragment_discovery));
        LAYOUTS.put("layout/fragment_entrance_0", Integer.valueOf(R.layout.fragment_entrance));
        LAYOUTS.put("layout/fragment_entrance_choice_0", Integer.valueOf(R.layout.fragment_entrance_choice));
        LAYOUTS.put("layout/fragment_entrance_choice_abtest_0", Integer.valueOf(R.layout.fragment_entrance_choice_abtest));
        LAYOUTS.put("layout/fragment_entrance_language_0", Integer.valueOf(R.layout.fragment_entrance_language));
        LAYOUTS.put("layout/fragment_entrance_promo_0", Integer.valueOf(R.layout.fragment_entrance_promo));
        LAYOUTS.put("layout/fragment_entrance_start_0", Integer.valueOf(R.layout.fragment_entrance_start));
        LAYOUTS.put("layout/fragment_equalizer_0", Integer.valueOf(R.layout.fragment_equalizer));
        LAYOUTS.put("layout/fragment_feedback_0", Integer.valueOf(R.layout.fragment_feedback));
        LAYOUTS.put("layout/fragment_fullscreen_native_0", Integer.valueOf(R.layout.fragment_fullscreen_native));
        LAYOUTS.put("layout/fragment_home_0", Integer.valueOf(R.layout.fragment_home));
        LAYOUTS.put("layout/fragment_identifier_0", Integer.valueOf(R.layout.fragment_identifier));
        LAYOUTS.put("layout/fragment_language_0", Integer.valueOf(R.layout.fragment_language));
        LAYOUTS.put("layout/fragment_music_details_0", Integer.valueOf(R.layout.fragment_music_details));
        LAYOUTS.put("layout/fragment_playlist_history_0", Integer.valueOf(R.layout.fragment_playlist_history));
        LAYOUTS.put("layout/fragment_playlist_songs_0", Integer.valueOf(R.layout.fragment_playlist_songs));
        LAYOUTS.put("layout/fragment_policy_0", Integer.valueOf(R.layout.fragment_policy));
        LAYOUTS.put("layout/fragment_premium_coins_0", Integer.valueOf(R.layout.fragment_premium_coins));
        LAYOUTS.put("layout/fragment_premium_dark_0", Integer.valueOf(R.layout.fragment_premium_dark));
        LAYOUTS.put("layout/fragment_premium_light_0", Integer.valueOf(R.layout.fragment_premium_light));
        LAYOUTS.put("layout/fragment_premium_melomix_0", Integer.valueOf(R.layout.fragment_premium_melomix));
        LAYOUTS.put("layout/fragment_premium_melomix_new_0", Integer.valueOf(R.layout.fragment_premium_melomix_new));
        LAYOUTS.put("layout/fragment_premium_privacy_0", Integer.valueOf(R.layout.fragment_premium_privacy));
        LAYOUTS.put("layout/fragment_premium_promotional_0", Integer.valueOf(R.layout.fragment_premium_promotional));
        LAYOUTS.put("layout/fragment_recent_songs_0", Integer.valueOf(R.layout.fragment_recent_songs));
        LAYOUTS.put("layout/fragment_recognizer_0", Integer.valueOf(R.layout.fragment_recognizer));
        LAYOUTS.put("layout/fragment_search_videos_0", Integer.valueOf(R.layout.fragment_search_videos));
        LAYOUTS.put("layout/fragment_slider_0", Integer.valueOf(R.layout.fragment_slider));
        LAYOUTS.put("layout/fragment_song_details_0", Integer.valueOf(R.layout.fragment_song_details));
        LAYOUTS.put("layout/fragment_start_premium_0", Integer.valueOf(R.layout.fragment_start_premium));
        LAYOUTS.put("layout/fragment_tutorial_0", Integer.valueOf(R.layout.fragment_tutorial));
        // The key repeats the resource name's spelling exactly, because the tag must match the
        // name character for character for get to find it.
        LAYOUTS.put("layout/fragment_video_recgnition_0", Integer.valueOf(R.layout.fragment_video_recgnition));
        LAYOUTS.put("layout/fragment_yt_history_0", Integer.valueOf(R.layout.fragment_yt_history));
        LAYOUTS.put("layout/fragment_yt_player_0", Integer.valueOf(R.layout.fragment_yt_player));
        LAYOUTS.put("layout/fragment_yt_playlist_0", Integer.valueOf(R.layout.fragment_yt_playlist));
        // Item layouts follow, each again registered under just the one "_0" tag.
        LAYOUTS.put("layout/item_add_playlist_0", Integer.valueOf(R.layout.item_add_playlist));
        LAYOUTS.put("layout/item_ads_0", Integer.valueOf(R.layout.item_ads));
        LAYOUTS.put("layout/item_ads_audio_0", Integer.valueOf(R.layout.item_ads_audio));
        LAYOUTS.put("layout/item_folders_audio_grid_0", Integer.valueOf(R.layout.item_folders_audio_grid));
        LAYOUTS.put("layout/item_folders_audio_list_0", Integer.valueOf(R.layout.item_folders_audio_list));
        LAYOUTS.put("layout/item_language_country_0", Integer.valueOf(R.layout.item_language_country));
        LAYOUTS.put("layout/item_premium_dark_0", Integer.valueOf(R.layout.item_premium_dark));
        LAYOUTS.put("layout/item_premium_dark_large_0", Integer.valueOf(R.layout.item_premium_dark_large));
        LAYOUTS.put("layout/item_premium_feature_0", Integer.valueOf(R.layout.item_premium_feature));
        LAYOUTS.put("layout/item_premium_light_0", Integer.valueOf(R.layout.item_premium_light));
        LAYOUTS.put("layout/item_premium_light_large_0", Integer.valueOf(R.layout.item_premium_light_large));
        LAYOUTS.put("layout/item_premium_promo_0", Integer.valueOf(R.layout.item_premium_promo));
        LAYOUTS.put("layout/item_premium_promo_large_0", Integer.valueOf(R.layout.item_premium_promo_large));
        LAYOUTS.put("layout/item_privacy_0", Integer.valueOf(R.layout.item_privacy));
        LAYOUTS.put("layout/item_sort_0", Integer.valueOf(R.layout.item_sort));
        LAYOUTS.put("layout/item_theme_recycler_view_0", Integer.valueOf(R.layout.item_theme_recycler_view));
        // The last entries cover the layout_ and loading_ names, bringing the table to 69 entries,
        // the count the capacity above matches.
        LAYOUTS.put("layout/layout_start_premium_new_0", Integer.valueOf(R.layout.layout_start_premium_new));
        LAYOUTS.put("layout/loading_ad_banner_0", Integer.valueOf(R.layout.loading_ad_banner));
        LAYOUTS.put("layout/loading_ad_exit_0", Integer.valueOf(R.layout.loading_ad_exit));
    }
}
