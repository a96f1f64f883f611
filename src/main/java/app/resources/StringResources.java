/*
 * Holds named int constants whose names follow a string key style, grouped by prefix and listed in
 * ascending value order; the class carries no text, only numbers.
 */
package app.resources;

public final class StringResources {

    /**
     * The private constructor stops instantiation from outside, so the class is used only through
     * its static fields.
     */
    private StringResources() {
    }

    /**
     * Fields are static but not final, so any code can reassign them at runtime and the compiler
     * does not inline them. The abc_ entries take 27 consecutive values, 2132017156 through
     * 2132017182, one per field in alphabetical order of name.
     */
    public static int abc_action_bar_home_description = 2132017156;
    public static int abc_action_bar_up_description = 2132017157;
    public static int abc_action_menu_overflow_description = 2132017158;
    public static int abc_action_mode_done = 2132017159;
    public static int abc_activity_chooser_view_see_all = 2132017160;
    public static int abc_activitychooserview_choose_application = 2132017161;
    public static int abc_capital_off = 2132017162;
    public static int abc_capital_on = 2132017163;
    public static int abc_menu_alt_shortcut_label = 2132017164;
    public static int abc_menu_ctrl_shortcut_label = 2132017165;
    public static int abc_menu_delete_shortcut_label = 2132017166;
    public static int abc_menu_enter_shortcut_label = 2132017167;
    public static int abc_menu_function_shortcut_label = 2132017168;
    public static int abc_menu_meta_shortcut_label = 2132017169;
    public static int abc_menu_shift_shortcut_label = 2132017170;
    public static int abc_menu_space_shortcut_label = 2132017171;
    public static int abc_menu_sym_shortcut_label = 2132017172;
    public static int abc_prepend_shortcut_label = 2132017173;
    public static int abc_search_hint = 2132017174;
    public static int abc_searchview_description_clear = 2132017175;
    public static int abc_searchview_description_query = 2132017176;
    public static int abc_searchview_description_search = 2132017177;
    public static int abc_searchview_description_submit = 2132017178;
    public static int abc_searchview_description_voice = 2132017179;
    public static int abc_shareactionprovider_share_with = 2132017180;
    public static int abc_shareactionprovider_share_with_application = 2132017181;
    public static int abc_toolbar_collapse_description = 2132017182;
    /**
     * app_name stands alone after a gap: 2132017269 is 87 above the last abc_ value.
     */
    public static int app_name = 2132017269;
    /**
     * The common_ entries run consecutively from 2132017320 to 2132017337, 18 values for 18
     * fields.
     */
    public static int common_google_play_services_enable_button = 2132017320;
    public static int common_google_play_services_enable_text = 2132017321;
    public static int common_google_play_services_enable_title = 2132017322;
    public static int common_google_play_services_install_button = 2132017323;
    public static int common_google_play_services_install_text = 2132017324;
    public static int common_google_play_services_install_title = 2132017325;
    public static int common_google_play_services_notification_channel_name = 2132017326;
    public static int common_google_play_services_notification_ticker = 2132017327;
    public static int common_google_play_services_unknown_issue = 2132017328;
    public static int common_google_play_services_unsupported_text = 2132017329;
    public static int common_google_play_services_update_button = 2132017330;
    public static int common_google_play_services_update_text = 2132017331;
    public static int common_google_play_services_update_title = 2132017332;
    public static int common_google_play_services_updating_text = 2132017333;
    public static int common_google_play_services_wear_update_text = 2132017334;
    public static int common_open_on_phone = 2132017335;
    public static int common_signin_button_text = 2132017336;
    public static int common_signin_button_text_long = 2132017337;
    /**
     * The location_ pair (2132017517, 2132017518) and the permission_ trio (2132017712 to
     * 2132017714) are each consecutive but sit far apart.
     */
    public static int location_permission_name_for_title = 2132017517;
    public static int location_permission_settings_message = 2132017518;
    public static int permission_not_available_message = 2132017712;
    public static int permission_not_available_open_settings_option = 2132017713;
    public static int permission_not_available_title = 2132017714;
    /**
     * The last two values are 51 apart and keep the ascending order that holds across the whole
     * class.
     */
    public static int search_menu_title = 2132017801;
    public static int status_bar_notification_info_overflow = 2132017852;
}
