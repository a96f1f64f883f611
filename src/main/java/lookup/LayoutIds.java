/*
 * Static lookup from a data binding root tag to its layout resource id. The map is filled once in
 * the static initializer, when the class is first used, and the shown code only writes to it
 * there. Every key is the layout's name between the "layout/" prefix and the "_0" suffix, paired
 * with that layout's R.layout id. For example, "layout/fragment_home_0" yields
 * R.layout.fragment_home.
 */
package lookup;

import com.music.audioplayer.playmp3music.R;

import java.util.HashMap;

/** Root tag ("layout/<name>_0") to layout resource id, for every layout the data binding mapper knows. */
public final class LayoutIds {
    /**
     * The map is sized for its 69 entries. With the default 0.75 load factor, a requested capacity
     * of 69 becomes a 128-slot table with a resize threshold of 96, so filling it never rehashes.
     * get returns null for an unlisted tag, and unboxing that null into an int throws
     * NullPointerException. The map is public and mutable, and nothing here guards writes made
     * after initialization.
     */
    public static final HashMap<String, Integer> idMap = new HashMap<>(69);

    static {
        // Each key must spell its layout's name exactly. Renaming a layout breaks the R.layout
        // reference at compile time, but the key string has to be edited by hand, or lookups by
        // the new tag return null. Keys are all distinct, so no put overwrites another. A
        // duplicate key would silently replace the earlier id, and HashMap iterates in hash order,
        // not the order listed here.
        idMap.put("layout/activity_entrance_0", R.layout.activity_entrance);
        idMap.put("layout/dialog_audio_sorting_0", R.layout.dialog_audio_sorting);
        idMap.put("layout/dialog_credit_discovery_0", R.layout.dialog_credit_discovery);
        idMap.put("layout/dialog_exit_0", R.layout.dialog_exit);
        idMap.put("layout/dialog_exit_new_0", R.layout.dialog_exit_new);
        idMap.put("layout/dialog_premium_equalizer_0", R.layout.dialog_premium_equalizer);
        idMap.put("layout/dialog_premium_lifetime_0", R.layout.dialog_premium_lifetime);
        idMap.put("layout/dialog_premium_shazam_home_0", R.layout.dialog_premium_shazam_home);
        idMap.put("layout/dialog_premium_shazam_new_home_0", R.layout.dialog_premium_shazam_new_home);
        idMap.put("layout/dialog_setting_rating_0", R.layout.dialog_setting_rating);
        idMap.put("layout/dialog_yt_policy_0", R.layout.dialog_yt_policy);
        idMap.put("layout/fragment_audio_folders_0", R.layout.fragment_audio_folders);
        idMap.put("layout/fragment_daily_motion_0", R.layout.fragment_daily_motion);
        idMap.put("layout/fragment_dailymotion_player_0", R.layout.fragment_dailymotion_player);
        idMap.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
        idMap.put("layout/fragment_discovery_0", R.layout.fragment_discovery);
        idMap.put("layout/fragment_entrance_0", R.layout.fragment_entrance);
        idMap.put("layout/fragment_entrance_choice_0", R.layout.fragment_entrance_choice);
        idMap.put("layout/fragment_entrance_choice_abtest_0", R.layout.fragment_entrance_choice_abtest);
        idMap.put("layout/fragment_entrance_language_0", R.layout.fragment_entrance_language);
        idMap.put("layout/fragment_entrance_promo_0", R.layout.fragment_entrance_promo);
        idMap.put("layout/fragment_entrance_start_0", R.layout.fragment_entrance_start);
        idMap.put("layout/fragment_equalizer_0", R.layout.fragment_equalizer);
        idMap.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
        idMap.put("layout/fragment_fullscreen_native_0", R.layout.fragment_fullscreen_native);
        idMap.put("layout/fragment_home_0", R.layout.fragment_home);
        idMap.put("layout/fragment_identifier_0", R.layout.fragment_identifier);
        idMap.put("layout/fragment_language_0", R.layout.fragment_language);
        idMap.put("layout/fragment_music_details_0", R.layout.fragment_music_details);
        idMap.put("layout/fragment_playlist_history_0", R.layout.fragment_playlist_history);
        idMap.put("layout/fragment_playlist_songs_0", R.layout.fragment_playlist_songs);
        idMap.put("layout/fragment_policy_0", R.layout.fragment_policy);
        idMap.put("layout/fragment_premium_coins_0", R.layout.fragment_premium_coins);
        idMap.put("layout/fragment_premium_dark_0", R.layout.fragment_premium_dark);
        idMap.put("layout/fragment_premium_light_0", R.layout.fragment_premium_light);
        idMap.put("layout/fragment_premium_melomix_0", R.layout.fragment_premium_melomix);
        idMap.put("layout/fragment_premium_melomix_new_0", R.layout.fragment_premium_melomix_new);
        idMap.put("layout/fragment_premium_privacy_0", R.layout.fragment_premium_privacy);
        idMap.put("layout/fragment_premium_promotional_0", R.layout.fragment_premium_promotional);
        idMap.put("layout/fragment_recent_songs_0", R.layout.fragment_recent_songs);
        idMap.put("layout/fragment_recognizer_0", R.layout.fragment_recognizer);
        idMap.put("layout/fragment_search_videos_0", R.layout.fragment_search_videos);
        idMap.put("layout/fragment_slider_0", R.layout.fragment_slider);
        idMap.put("layout/fragment_song_details_0", R.layout.fragment_song_details);
        idMap.put("layout/fragment_start_premium_0", R.layout.fragment_start_premium);
        idMap.put("layout/fragment_tutorial_0", R.layout.fragment_tutorial);
        idMap.put("layout/fragment_video_recgnition_0", R.layout.fragment_video_recgnition);
        idMap.put("layout/fragment_yt_history_0", R.layout.fragment_yt_history);
        idMap.put("layout/fragment_yt_player_0", R.layout.fragment_yt_player);
        idMap.put("layout/fragment_yt_playlist_0", R.layout.fragment_yt_playlist);
        idMap.put("layout/item_add_playlist_0", R.layout.item_add_playlist);
        idMap.put("layout/item_ads_0", R.layout.item_ads);
        idMap.put("layout/item_ads_audio_0", R.layout.item_ads_audio);
        idMap.put("layout/item_folders_audio_grid_0", R.layout.item_folders_audio_grid);
        idMap.put("layout/item_folders_audio_list_0", R.layout.item_folders_audio_list);
        idMap.put("layout/item_language_country_0", R.layout.item_language_country);
        idMap.put("layout/item_premium_dark_0", R.layout.item_premium_dark);
        idMap.put("layout/item_premium_dark_large_0", R.layout.item_premium_dark_large);
        idMap.put("layout/item_premium_feature_0", R.layout.item_premium_feature);
        idMap.put("layout/item_premium_light_0", R.layout.item_premium_light);
        idMap.put("layout/item_premium_light_large_0", R.layout.item_premium_light_large);
        idMap.put("layout/item_premium_promo_0", R.layout.item_premium_promo);
        idMap.put("layout/item_premium_promo_large_0", R.layout.item_premium_promo_large);
        idMap.put("layout/item_privacy_0", R.layout.item_privacy);
        idMap.put("layout/item_sort_0", R.layout.item_sort);
        idMap.put("layout/item_theme_recycler_view_0", R.layout.item_theme_recycler_view);
        idMap.put("layout/layout_start_premium_new_0", R.layout.layout_start_premium_new);
        idMap.put("layout/loading_ad_banner_0", R.layout.loading_ad_banner);
        idMap.put("layout/loading_ad_exit_0", R.layout.loading_ad_exit);
    }

    /**
     * The constructor is private, so the class cannot be instantiated from outside and only its
     * static map is used.
     */
    private LayoutIds() {
    }
}
