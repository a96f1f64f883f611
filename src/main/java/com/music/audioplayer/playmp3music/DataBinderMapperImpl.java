/*
 * Turns a layout resource id plus an inflated root view into the matching binding object, and
 * looks up a layout id from a tag string. The static block fills a SparseIntArray that maps
 * R.layout ids to the local indices 1 to 69. b reads that index, demands a non-null root tag equal
 * to "layout/<name>_0", and then builds the binding. Simple layouts are built by the binding's own
 * constructor. The rest are assembled inline from the array d_2.d0 returns, followed by flag and
 * tag setup in a fixed order, while a, c and d are the other overrides of a_2.
 */
package com.music.audioplayer.playmp3music;

import U.a_2;
import U.d_2;

import lookup.LayoutIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.databinding.ImageConstraintRecyclerBindingImpl;
import app.databinding.ImageRecyclerFrameTextBindingImpl;
import app.databinding.RelativeScrollGuidelineBindingImpl;
import app.databinding.CheckableFormBindingImpl;
import app.databinding.SimpleIdsBindingImpl;
import app.databinding.WebLottieBindingImpl;
import app.databinding.ButtonStubsBindingImpl;
import app.databinding.SimpleListBindingImpl;
import app.databinding.TabPagerBindingImpl;
import app.databinding.FragmentSliderBinding;
import app.databinding.ThemeSurfaceBinding;
import app.databinding.FragmentSongDetailsBinding;
import app.databinding.FragmentEntranceBinding;
import app.databinding.ExtendedCardBinding;
import app.databinding.SimpleActionRowBinding;
import app.databinding.PagerLayoutBinding;
import app.databinding.SwitchPanelBinding;
import app.databinding.ThemedLabelBinding;
import app.databinding.TextStatusBinding;
import app.databinding.IconListBinding;
import app.databinding.ToolbarTitleBinding;
import app.databinding.PlayerScreenBinding;
import app.databinding.FragmentEntranceStartBinding;
import app.databinding.ImageRecyclerBinding;
import app.databinding.PlaylistItemBinding;
import app.databinding.EqualizerBinding2;
import app.databinding.ChipInputBinding;
import app.databinding.SimpleFrameBinding;
import app.databinding.FrameBinding;
import app.databinding.ViewGroupBinding;
import app.databinding.SingleFrameBinding;
import app.databinding.HomeScreenBinding;
import app.databinding.ItemSummaryBinding;
import app.databinding.ListHeaderBinding;
import app.databinding.SelectableItemBinding;
import app.databinding.DetailItemBinding;
import app.databinding.ToggleItemBinding;
import app.databinding.ActionBarBinding;
import app.databinding.ListScreenBinding;
import app.databinding.StatusItemBinding;
import app.databinding.TextViewBinding;
import app.databinding.RatingItemBinding;
import app.databinding.LottieItemBinding;
import app.databinding.DualPanelBinding;
import app.databinding.ScrollDetailBinding;
import app.databinding.TitleBinding2;
import app.databinding.SortingItemBinding;
import app.databinding.MainActivityBinding;
import app.databinding.ImageFilterItemBinding;
import app.databinding.DialogButtonsBinding;
import app.databinding.AlbumListBinding;
import app.databinding.ThemeBackgroundBinding;
import app.databinding.ViewIdsBinding;
import app.databinding.SwitchableBinding;
import app.databinding.CardImageBinding;
import app.databinding.AvatarBinding;
import app.databinding.ToggleButtonBinding;
import app.databinding.ShapeImageBinding;
import app.databinding.ListBinding;
import app.databinding.ReviewBinding;
import app.databinding.FragmentDetailBinding;
import app.databinding.MainScreenBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ScreenContentBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import helpers.LogHelper;

/**
 * Holds no instance fields. The only shared data is the static lookup table, which is filled once
 * during class initialization and afterwards only read by b and c, so every instance of this class
 * answers the same way.
 */
public class DataBinderMapperImpl extends a_2 {
    /**
     * The local indices run from 1 to 69 with no gaps, and none of them is 0. b relies on this:
     * SparseIntArray.get returns 0 for a missing key, so 0 can only mean the layout is not listed.
     * Each constant is the label of one case in b's switch.
     */
    private static final int LAYOUT_ACTIVITYENTRANCE = 1;
    private static final int LAYOUT_DIALOGAUDIOSORTING = 2;
    private static final int LAYOUT_DIALOGCREDITDISCOVERY = 3;
    private static final int LAYOUT_DIALOGEXIT = 4;
    private static final int LAYOUT_DIALOGEXITNEW = 5;
    private static final int LAYOUT_DIALOGPREMIUMEQUALIZER = 6;
    private static final int LAYOUT_DIALOGPREMIUMLIFETIME = 7;
    private static final int LAYOUT_DIALOGPREMIUMSHAZAMHOME = 8;
    private static final int LAYOUT_DIALOGPREMIUMSHAZAMNEWHOME = 9;
    private static final int LAYOUT_DIALOGSETTINGRATING = 10;
    private static final int LAYOUT_DIALOGYTPOLICY = 11;
    private static final int LAYOUT_FRAGMENTAUDIOFOLDERS = 12;
    private static final int LAYOUT_FRAGMENTDAILYMOTION = 13;
    private static final int LAYOUT_FRAGMENTDAILYMOTIONPLAYER = 14;
    private static final int LAYOUT_FRAGMENTDASHBOARD = 15;
    private static final int LAYOUT_FRAGMENTDISCOVERY = 16;
    private static final int LAYOUT_FRAGMENTENTRANCE = 17;
    private static final int LAYOUT_FRAGMENTENTRANCECHOICE = 18;
    private static final int LAYOUT_FRAGMENTENTRANCECHOICEABTEST = 19;
    private static final int LAYOUT_FRAGMENTENTRANCELANGUAGE = 20;
    private static final int LAYOUT_FRAGMENTENTRANCEPROMO = 21;
    private static final int LAYOUT_FRAGMENTENTRANCESTART = 22;
    private static final int LAYOUT_FRAGMENTEQUALIZER = 23;
    private static final int LAYOUT_FRAGMENTFEEDBACK = 24;
    private static final int LAYOUT_FRAGMENTFULLSCREENNATIVE = 25;
    private static final int LAYOUT_FRAGMENTHOME = 26;
    private static final int LAYOUT_FRAGMENTIDENTIFIER = 27;
    private static final int LAYOUT_FRAGMENTLANGUAGE = 28;
    private static final int LAYOUT_FRAGMENTMUSICDETAILS = 29;
    private static final int LAYOUT_FRAGMENTPLAYLISTHISTORY = 30;
    private static final int LAYOUT_FRAGMENTPLAYLISTSONGS = 31;
    private static final int LAYOUT_FRAGMENTPOLICY = 32;
    private static final int LAYOUT_FRAGMENTPREMIUMCOINS = 33;
    private static final int LAYOUT_FRAGMENTPREMIUMDARK = 34;
    private static final int LAYOUT_FRAGMENTPREMIUMLIGHT = 35;
    private static final int LAYOUT_FRAGMENTPREMIUMMELOMIX = 36;
    private static final int LAYOUT_FRAGMENTPREMIUMMELOMIXNEW = 37;
    private static final int LAYOUT_FRAGMENTPREMIUMPRIVACY = 38;
    private static final int LAYOUT_FRAGMENTPREMIUMPROMOTIONAL = 39;
    private static final int LAYOUT_FRAGMENTRECENTSONGS = 40;
    private static final int LAYOUT_FRAGMENTRECOGNIZER = 41;
    private static final int LAYOUT_FRAGMENTSEARCHVIDEOS = 42;
    private static final int LAYOUT_FRAGMENTSLIDER = 43;
    private static final int LAYOUT_FRAGMENTSONGDETAILS = 44;
    private static final int LAYOUT_FRAGMENTSTARTPREMIUM = 45;
    private static final int LAYOUT_FRAGMENTTUTORIAL = 46;
    private static final int LAYOUT_FRAGMENTVIDEORECGNITION = 47;
    private static final int LAYOUT_FRAGMENTYTHISTORY = 48;
    private static final int LAYOUT_FRAGMENTYTPLAYER = 49;
    private static final int LAYOUT_FRAGMENTYTPLAYLIST = 50;
    private static final int LAYOUT_ITEMADDPLAYLIST = 51;
    private static final int LAYOUT_ITEMADS = 52;
    private static final int LAYOUT_ITEMADSAUDIO = 53;
    private static final int LAYOUT_ITEMFOLDERSAUDIOGRID = 54;
    private static final int LAYOUT_ITEMFOLDERSAUDIOLIST = 55;
    private static final int LAYOUT_ITEMLANGUAGECOUNTRY = 56;
    private static final int LAYOUT_ITEMPREMIUMDARK = 57;
    private static final int LAYOUT_ITEMPREMIUMDARKLARGE = 58;
    private static final int LAYOUT_ITEMPREMIUMFEATURE = 59;
    private static final int LAYOUT_ITEMPREMIUMLIGHT = 60;
    private static final int LAYOUT_ITEMPREMIUMLIGHTLARGE = 61;
    private static final int LAYOUT_ITEMPREMIUMPROMO = 62;
    private static final int LAYOUT_ITEMPREMIUMPROMOLARGE = 63;
    private static final int LAYOUT_ITEMPRIVACY = 64;
    private static final int LAYOUT_ITEMSORT = 65;
    private static final int LAYOUT_ITEMTHEMERECYCLERVIEW = 66;
    private static final int LAYOUT_LAYOUTSTARTPREMIUMNEW = 67;
    private static final int LAYOUT_LOADINGADBANNER = 68;
    private static final int LAYOUT_LOADINGADEXIT = 69;

    /**
     * The array is sized 69, the number of LAYOUT_ constants, so the put calls in the static block
     * fit without growing it. The field is public and SparseIntArray is mutable, so a write from
     * outside this class would change which layouts b and c recognize.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

    // Maps layout resource ids to the local layout indices used by the switch below.
    static {
        // Keys are the integers from the generated R class, and the lookup turns them into the
        // small constants the switch uses. Example: R.layout.dialog_exit is stored with value 4,
        // so b later takes the LAYOUT_DIALOGEXIT branch for a view inflated from it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_entrance, LAYOUT_ACTIVITYENTRANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_audio_sorting, LAYOUT_DIALOGAUDIOSORTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_credit_discovery, LAYOUT_DIALOGCREDITDISCOVERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_new, LAYOUT_DIALOGEXITNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_premium_equalizer, LAYOUT_DIALOGPREMIUMEQUALIZER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_premium_lifetime, LAYOUT_DIALOGPREMIUMLIFETIME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_premium_shazam_home, LAYOUT_DIALOGPREMIUMSHAZAMHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_premium_shazam_new_home, LAYOUT_DIALOGPREMIUMSHAZAMNEWHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setting_rating, LAYOUT_DIALOGSETTINGRATING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yt_policy, LAYOUT_DIALOGYTPOLICY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_folders, LAYOUT_FRAGMENTAUDIOFOLDERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_motion, LAYOUT_FRAGMENTDAILYMOTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dailymotion_player, LAYOUT_FRAGMENTDAILYMOTIONPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discovery, LAYOUT_FRAGMENTDISCOVERY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entrance, LAYOUT_FRAGMENTENTRANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entrance_choice, LAYOUT_FRAGMENTENTRANCECHOICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entrance_choice_abtest, LAYOUT_FRAGMENTENTRANCECHOICEABTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entrance_language, LAYOUT_FRAGMENTENTRANCELANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entrance_promo, LAYOUT_FRAGMENTENTRANCEPROMO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_entrance_start, LAYOUT_FRAGMENTENTRANCESTART);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_equalizer, LAYOUT_FRAGMENTEQUALIZER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fullscreen_native, LAYOUT_FRAGMENTFULLSCREENNATIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_identifier, LAYOUT_FRAGMENTIDENTIFIER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_music_details, LAYOUT_FRAGMENTMUSICDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlist_history, LAYOUT_FRAGMENTPLAYLISTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlist_songs, LAYOUT_FRAGMENTPLAYLISTSONGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_policy, LAYOUT_FRAGMENTPOLICY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_coins, LAYOUT_FRAGMENTPREMIUMCOINS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_dark, LAYOUT_FRAGMENTPREMIUMDARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_light, LAYOUT_FRAGMENTPREMIUMLIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_melomix, LAYOUT_FRAGMENTPREMIUMMELOMIX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_melomix_new, LAYOUT_FRAGMENTPREMIUMMELOMIXNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_privacy, LAYOUT_FRAGMENTPREMIUMPRIVACY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium_promotional, LAYOUT_FRAGMENTPREMIUMPROMOTIONAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent_songs, LAYOUT_FRAGMENTRECENTSONGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recognizer, LAYOUT_FRAGMENTRECOGNIZER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_videos, LAYOUT_FRAGMENTSEARCHVIDEOS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_slider, LAYOUT_FRAGMENTSLIDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_song_details, LAYOUT_FRAGMENTSONGDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_premium, LAYOUT_FRAGMENTSTARTPREMIUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_recgnition, LAYOUT_FRAGMENTVIDEORECGNITION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yt_history, LAYOUT_FRAGMENTYTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yt_player, LAYOUT_FRAGMENTYTPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yt_playlist, LAYOUT_FRAGMENTYTPLAYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_playlist, LAYOUT_ITEMADDPLAYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ads, LAYOUT_ITEMADS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ads_audio, LAYOUT_ITEMADSAUDIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_folders_audio_grid, LAYOUT_ITEMFOLDERSAUDIOGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_folders_audio_list, LAYOUT_ITEMFOLDERSAUDIOLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_country, LAYOUT_ITEMLANGUAGECOUNTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_premium_dark, LAYOUT_ITEMPREMIUMDARK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_premium_dark_large, LAYOUT_ITEMPREMIUMDARKLARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_premium_feature, LAYOUT_ITEMPREMIUMFEATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_premium_light, LAYOUT_ITEMPREMIUMLIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_premium_light_large, LAYOUT_ITEMPREMIUMLIGHTLARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_premium_promo, LAYOUT_ITEMPREMIUMPROMO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_premium_promo_large, LAYOUT_ITEMPREMIUMPROMOLARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_privacy, LAYOUT_ITEMPRIVACY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sort, LAYOUT_ITEMSORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme_recycler_view, LAYOUT_ITEMTHEMERECYCLERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_start_premium_new, LAYOUT_LAYOUTSTARTPREMIUMNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_ad_banner, LAYOUT_LOADINGADBANNER);
        // SparseIntArray keeps one value per key. If two R.layout ids were ever equal, the later
        // put would silently replace the earlier index.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loading_ad_exit, LAYOUT_LOADINGADEXIT);
    }

    /**
     * Returns the other mappers to consult alongside this one: a single-element list holding the
     * data binding library's base adapters mapper. A new list is built on each call, so changing
     * the returned list does not affect later calls.
     */
    @Override
    public final List a() {
        // The capacity of 1 matches the single element added. Because the raw ArrayList type is
        // used, the compiler does not check the element types here.
        final ArrayList databinders = new ArrayList(1);
        // The fully qualified name is required because this class has the same simple name,
        // DataBinderMapperImpl, so importing the library class would clash.
        databinders.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return databinders;
    }

    /**
     * Builds the binding for one inflated root view. It translates layoutId through the lookup and
     * returns null if the id is unknown. It then requires a non-null tag, picks the case by local
     * index, and accepts only the exact tag string for that layout. Example:
     * R.layout.fragment_home maps to 26, the tag must equal "layout/fragment_home_0", and a
     * HomeScreenBinding wrapping view is returned.
     */
    @Override
    public final d_2 b(int layoutId, View view) {
        // SparseIntArray.get yields 0 for a key that was never put, which is why no LAYOUT_
        // constant uses 0.
        final int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Unknown layout ids skip the tag check entirely, so an untagged view from some other
        // layout gets null back rather than an exception.
        if (localizedLayoutId > 0) {
            // The plain View tag is read here, not a keyed tag. The expected value is a String
            // such as "layout/item_sort_0", but any Object may be stored there.
            final Object tag = view.getTag();
            // A missing tag is rejected before any case is chosen. It raises a generic
            // RuntimeException rather than the per-layout IllegalArgumentException used inside the
            // switch.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every case compares the tag with one fixed string and either returns a binding or
            // throws, so no case falls through to the next. Because the literal is the receiver of
            // equals, a tag that is not a String simply compares unequal and leads to the throw.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYENTRANCE: {
                    if ("layout/activity_entrance_0".equals(tag)) {
                        // One-line cases like this leave all view lookup and setup to the binding
                        // class's own constructor, which receives only the root view.
                        return new SingleFrameBinding(view);
                    }
                    // The exception message is built by LogHelper.concat from the received tag and
                    // this fixed text. A mismatch such as "layout/activity_entrance_1" therefore
                    // fails loudly here. The same pattern ends every other case.
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for activity_entrance is invalid. Received: "));
                }
                case LAYOUT_DIALOGAUDIOSORTING: {
                    if ("layout/dialog_audio_sorting_0".equals(tag)) {
                        return new ListHeaderBinding(view);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for dialog_audio_sorting is invalid. Received: "));
                }
                case LAYOUT_DIALOGCREDITDISCOVERY: {
                    if ("layout/dialog_credit_discovery_0".equals(tag)) {
                        Object viewIds = ActionBarBinding.viewsWithIds;
                        // d_2.d0 is asked for 4 slots, and indices 0 to 3 are read, so the
                        // requested count must be at least one more than the highest index used.
                        // ActionBarBinding.viewsWithIds is passed as the third argument. Index 0
                        // is read as the root layout.
                        Object[] bindings = d_2.d0(view, 4, ActionBarBinding.viewsWithIds);
                        // Each cast checks the runtime class of the view in its slot. A layout
                        // change that swaps a view's class fails here with ClassCastException,
                        // before any binding is constructed.
                        AppCompatButton button = (AppCompatButton) bindings[3];
                        LinearLayout rootLayout = (LinearLayout) bindings[0];
                        TextView textAt2 = (TextView) bindings[2];
                        TextView textAt1 = (TextView) bindings[1];
                        // After view, the constructor takes the slots in the order 3, 0, 2. These
                        // three arguments have distinct types, so a swapped argument would not
                        // compile.
                        ActionBarBinding binding = new ActionBarBinding(view, button, rootLayout, textAt2);
                        // -1L sets all 64 bits of dirtyFlags. Every inline case writes this value
                        // right after construction and before any tag clearing or further calls.
                        binding.dirtyFlags = -1L;
                        // The plain tag is cleared only after the tag check above has passed. If
                        // the cleared view is the root passed in, a second b call on that view
                        // would hit the null-tag RuntimeException.
                        binding.contentLayout.setTag(null);
                        // f0 receives the root view and g0 follows it. Each inline case that does
                        // not store the binding under R.id.dataBinding calls them in this order
                        // and returns only afterwards.
                        binding.f0(view);
                        binding.g0();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for dialog_credit_discovery is invalid. Received: "));
                }
                case LAYOUT_DIALOGEXIT: {
                    if ("layout/dialog_exit_0".equals(tag)) {
                        return new RatingItemBinding(view);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for dialog_exit is invalid. Received: "));
                }
                case LAYOUT_DIALOGEXITNEW: {
                    if ("layout/dialog_exit_new_0".equals(tag)) {
                        return new ScrollDetailBinding(view);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for dialog_exit_new is invalid. Received: "));
                }
                case LAYOUT_DIALOGPREMIUMEQUALIZER: {
                    if ("layout/dialog_premium_equalizer_0".equals(tag)) {
                        Object viewIds = DialogButtonsBinding.viewsWithIds;
                        // Five slots are requested, indices 0 to 4: the root at 0, texts at 1 and
                        // 2, and buttons at 3 and 4.
                        Object[] bindings = d_2.d0(view, 5, DialogButtonsBinding.viewsWithIds);
                        AppCompatButton buttonAt4 = (AppCompatButton) bindings[4];
                        AppCompatButton buttonAt3 = (AppCompatButton) bindings[3];
                        LinearLayout rootLayout = (LinearLayout) bindings[0];
                        TextView textAt2 = (TextView) bindings[2];
                        TextView textAt1 = (TextView) bindings[1];
                        // The two buttons share a type, and so do the two texts. The order
                        // buttonAt4, buttonAt3, rootLayout, textAt2, textAt1 is the only thing
                        // tying each argument to its slot, because swapping equal-typed arguments
                        // compiles and still passes every cast.
                        DialogButtonsBinding binding = new DialogButtonsBinding(view, buttonAt4, buttonAt3, rootLayout, textAt2, textAt1);
                        binding.dirtyFlags = -1L;
                        binding.buttons.setTag(null);
                        binding.f0(view);
                        binding.g0();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for dialog_premium_equalizer is invalid. Received: "));
                }
                case LAYOUT_DIALOGPREMIUMLIFETIME: {
                    if ("layout/dialog_premium_lifetime_0".equals(tag)) {
                        Object viewIds = ViewIdsBinding.viewsWithIds;
                        // Seven slots are requested, indices 0 to 6. The images are at 1 and 2,
                        // and the text views are at 3 to 6.
                        Object[] bindings = d_2.d0(view, 7, ViewIdsBinding.viewsWithIds);
                        ImageView imageAt2 = (ImageView) bindings[2];
                        TextView textAt6 = (TextView) bindings[6];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        ImageView imageAt1 = (ImageView) bindings[1];
                        TextView textAt3 = (TextView) bindings[3];
                        TextView textAt4 = (TextView) bindings[4];
                        TextView textAt5 = (TextView) bindings[5];
                        // Besides view, the constructor takes only the root layout at index 0. The
                        // other casts still make this case fail early if a slot's class changes.
                        ViewIdsBinding binding = new ViewIdsBinding(view, rootLayout);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) binding.container).setTag(null);
                        binding.f0(view);
                        binding.g0();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for dialog_premium_lifetime is invalid. Received: "));
                }
                case LAYOUT_DIALOGPREMIUMSHAZAMHOME: {
                    if ("layout/dialog_premium_shazam_home_0".equals(tag)) {
                        return new AvatarBinding(view);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for dialog_premium_shazam_home is invalid. Received: "));
                }
                case LAYOUT_DIALOGPREMIUMSHAZAMNEWHOME: {
                    if ("layout/dialog_premium_shazam_new_home_0".equals(tag)) {
                        return new ShapeImageBinding(view);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for dialog_premium_shazam_new_home is invalid. Received: "));
                }
                case LAYOUT_DIALOGSETTINGRATING: {
                    if ("layout/dialog_setting_rating_0".equals(tag)) {
                        return new ReviewBinding(view);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for dialog_setting_rating is invalid. Received: "));
                }
                case LAYOUT_DIALOGYTPOLICY: {
                    if ("layout/dialog_yt_policy_0".equals(tag)) {
                        Object viewIds = ConfirmDialogBinding.viewsWithIds;
                        // Seven slots are requested. Texts are at 1 to 3, the check box at 4, and
                        // the buttons at 5 and 6.
                        Object[] bindings = d_2.d0(view, 7, ConfirmDialogBinding.viewsWithIds);
                        MaterialButton buttonAt6 = (MaterialButton) bindings[6];
                        MaterialButton buttonAt5 = (MaterialButton) bindings[5];
                        TextView textAt3 = (TextView) bindings[3];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        TextView textAt2 = (TextView) bindings[2];
                        TextView textAt1 = (TextView) bindings[1];
                        CheckBox checkBox = (CheckBox) bindings[4];
                        // After view, the constructor takes the slots in the order 6, 5, 3, 0, 4.
                        // The two MaterialButtons share a type, so their order rests on this call
                        // alone.
                        ConfirmDialogBinding binding = new ConfirmDialogBinding(view, buttonAt6, buttonAt5, textAt3, rootLayout, checkBox);
                        binding.dirtyFlags = -1L;
                        binding.contentLayout.setTag(null);
                        binding.f0(view);
                        binding.g0();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for dialog_yt_policy is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTAUDIOFOLDERS: {
                    if ("layout/fragment_audio_folders_0".equals(tag)) {
                        return new ImageRecyclerFrameTextBindingImpl(view);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for fragment_audio_folders is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTDAILYMOTION: {
                    if ("layout/fragment_daily_motion_0".equals(tag)) {
                        return new CheckableFormBindingImpl(view);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for fragment_daily_motion is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTDAILYMOTIONPLAYER: {
                    if ("layout/fragment_dailymotion_player_0".equals(tag)) {
                        return new WebLottieBindingImpl(view);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for fragment_dailymotion_player is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTDASHBOARD: {
                    if ("layout/fragment_dashboard_0".equals(tag)) {
                        return new TabPagerBindingImpl(view);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for fragment_dashboard is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTDISCOVERY: {
                    if ("layout/fragment_discovery_0".equals(tag)) {
                        return new ThemeSurfaceBinding(view);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for fragment_discovery is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTENTRANCE: {
                    if ("layout/fragment_entrance_0".equals(tag)) {
                        return new FragmentEntranceBinding(view);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for fragment_entrance is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTENTRANCECHOICE: {
                    if ("layout/fragment_entrance_choice_0".equals(tag)) {
                        return new SwitchPanelBinding(view);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for fragment_entrance_choice is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTENTRANCECHOICEABTEST: {
                    if ("layout/fragment_entrance_choice_abtest_0".equals(tag)) {
                        Object viewIds = SimpleActionRowBinding.viewsWithIds;
                        // Four slots are requested: image 1, guideline 2, button 3, and the root
                        // at 0.
                        Object[] bindings = d_2.d0(view, 4, SimpleActionRowBinding.viewsWithIds);
                        MaterialButton button = (MaterialButton) bindings[3];
                        Guideline guideline = (Guideline) bindings[2];
                        ImageView image = (ImageView) bindings[1];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        // Only the button and the root reach the constructor, in that order after
                        // view.
                        SimpleActionRowBinding binding = new SimpleActionRowBinding(view, button, rootLayout);
                        // This binding names its fields mDirtyFlags and mRootLayout. The reset,
                        // tag clearing, f0 and g0 follow the same order as the dirtyFlags cases
                        // above; only the field names differ.
                        binding.mDirtyFlags = -1L;
                        binding.mRootLayout.setTag(null);
                        binding.f0(view);
                        binding.g0();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for fragment_entrance_choice_abtest is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTENTRANCELANGUAGE: {
                    if ("layout/fragment_entrance_language_0".equals(tag)) {
                        Object viewIds = TextStatusBinding.viewsWithIds;
                        // Six slots are requested, indices 0 to 5. All six are passed on.
                        Object[] bindings = d_2.d0(view, 6, TextStatusBinding.viewsWithIds);
                        FrameLayout frame = (FrameLayout) bindings[5];
                        MaterialButton button = (MaterialButton) bindings[2];
                        Guideline guideline = (Guideline) bindings[4];
                        RecyclerView recycler = (RecyclerView) bindings[3];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        TextView label = (TextView) bindings[1];
                        // The argument order differs from the index order: frame 5, button 2,
                        // guideline 4, recycler 3, root 0, label 1.
                        TextStatusBinding binding = new TextStatusBinding(view, frame, button, guideline, recycler, rootLayout, label);
                        binding.mDirtyFlags = -1L;
                        // Two views have their plain tags cleared here, both after the flag reset
                        // and before f0.
                        binding.mContainer.setTag(null);
                        binding.mLabel.setTag(null);
                        binding.f0(view);
                        binding.g0();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for fragment_entrance_language is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTENTRANCEPROMO: {
                    if ("layout/fragment_entrance_promo_0".equals(tag)) {
                        Object viewIds = ToolbarTitleBinding.viewsWithIds;
                        // Five slots are requested: guideline 1, image 2, animation view 3, label
                        // 4, and the root at 0.
                        Object[] bindings = d_2.d0(view, 5, ToolbarTitleBinding.viewsWithIds);
                        Guideline guideline = (Guideline) bindings[1];
                        LottieAnimationView animationView = (LottieAnimationView) bindings[3];
                        ImageView image = (ImageView) bindings[2];
                        TextView label = (TextView) bindings[4];
                        // This constructor takes the label at index 4 before the root view, the
                        // reverse of the view-first order most constructors here use.
                        ToolbarTitleBinding binding = new ToolbarTitleBinding(label, view);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.f0(view);
                        binding.g0();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for fragment_entrance_promo is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTENTRANCESTART: {
                    if ("layout/fragment_entrance_start_0".equals(tag)) {
                        return new FragmentEntranceStartBinding(view);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for fragment_entrance_start is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTEQUALIZER: {
                    if ("layout/fragment_equalizer_0".equals(tag)) {
                        return new EqualizerBinding2(view);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for fragment_equalizer is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTFEEDBACK: {
                    if ("layout/fragment_feedback_0".equals(tag)) {
                        Object viewIds = ChipInputBinding.viewsWithIds;
                        // Sixteen slots are requested, indices 0 to 15. The image is at 1, texts
                        // at 2 to 4, the chip group at 5, eight chips at 6 to 13, the edit text at
                        // 14 and the button at 15.
                        Object[] bindings = d_2.d0(view, 16, ChipInputBinding.viewsWithIds);
                        AppCompatImageView image = (AppCompatImageView) bindings[1];
                        Button button = (Button) bindings[15];
                        Chip chipAt12 = (Chip) bindings[12];
                        ChipGroup chipGroup = (ChipGroup) bindings[5];
                        Chip chipAt6 = (Chip) bindings[6];
                        Chip chipAt13 = (Chip) bindings[13];
                        Chip chipAt8 = (Chip) bindings[8];
                        Chip chipAt10 = (Chip) bindings[10];
                        Chip chipAt11 = (Chip) bindings[11];
                        Chip chipAt9 = (Chip) bindings[9];
                        Chip chipAt7 = (Chip) bindings[7];
                        EditText editText = (EditText) bindings[14];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        TextView textAt4 = (TextView) bindings[4];
                        TextView textAt3 = (TextView) bindings[3];
                        TextView textAt2 = (TextView) bindings[2];
                        // Only six views reach the constructor: image, button, chip group, edit
                        // text and root, after view.
                        ChipInputBinding binding = new ChipInputBinding(view, image, button, chipGroup, editText, rootLayout);
                        binding.mDirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        // In this case the binding is stored on the root under the integer key
                        // R.id.dataBinding, and g0 is called without the f0 step used in other cases.
                        // Both steps appear in the same order in every case that uses this key.
                        view.setTag(R.id.dataBinding, binding);
                        // Unlike the folder item cases further down, this branch does not narrow
                        // the dirty flags first. The -1L written above is still in place when g0
                        // runs.
                        binding.g0();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for fragment_feedback is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTFULLSCREENNATIVE: {
                    if ("layout/fragment_fullscreen_native_0".equals(tag)) {
                        // Only one slot is requested, and null takes the place of a viewsWithIds
                        // table. Index 0 is taken straight from the returned array as the root
                        // frame.
                        FrameLayout rootFrame = (FrameLayout) d_2.d0(view, 1, null)[0];
                        FrameBinding binding = new FrameBinding(view, rootFrame);
                        binding.mDirtyFlags = -1L;
                        binding.container.setTag(null);
                        // Android keeps keyed tags separate from the plain tag. Storing the
                        // binding under R.id.dataBinding therefore leaves getTag(), the value b
                        // compares, unaffected.
                        view.setTag(R.id.dataBinding, binding);
                        binding.g0();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for fragment_fullscreen_native is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new HomeScreenBinding(view);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for fragment_home is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTIDENTIFIER: {
                    if ("layout/fragment_identifier_0".equals(tag)) {
                        return new SelectableItemBinding(view);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for fragment_identifier is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTLANGUAGE: {
                    if ("layout/fragment_language_0".equals(tag)) {
                        Object viewIds = ListScreenBinding.viewsWithIds;
                        // Four slots are requested: texts at 1 and 2, recycler at 3, and the root
                        // at 0.
                        Object[] bindings = d_2.d0(view, 4, ListScreenBinding.viewsWithIds);
                        TextView textAt2 = (TextView) bindings[2];
                        RecyclerView recycler = (RecyclerView) bindings[3];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        TextView textAt1 = (TextView) bindings[1];
                        // The constructor takes the text at 2, the recycler and the root. The flag
                        // field of this class is dirtyFlags, not mDirtyFlags.
                        ListScreenBinding binding = new ListScreenBinding(view, textAt2, recycler, rootLayout);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        // As in the other cases that use this key, the binding is stored on the
                        // root view after the tag clearing and before g0.
                        view.setTag(R.id.dataBinding, binding);
                        binding.g0();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for fragment_language is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTMUSICDETAILS: {
                    if ("layout/fragment_music_details_0".equals(tag)) {
                        return new LottieItemBinding(view);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for fragment_music_details is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTPLAYLISTHISTORY: {
                    if ("layout/fragment_playlist_history_0".equals(tag)) {
                        return new MainActivityBinding(view);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for fragment_playlist_history is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTPLAYLISTSONGS: {
                    if ("layout/fragment_playlist_songs_0".equals(tag)) {
                        return new AlbumListBinding(view);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for fragment_playlist_songs is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTPOLICY: {
                    if ("layout/fragment_policy_0".equals(tag)) {
                        return new CardImageBinding(view);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for fragment_policy is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTPREMIUMCOINS: {
                    if ("layout/fragment_premium_coins_0".equals(tag)) {
                        return new ToggleButtonBinding(view);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for fragment_premium_coins is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTPREMIUMDARK: {
                    if ("layout/fragment_premium_dark_0".equals(tag)) {
                        return new ListBinding(view);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for fragment_premium_dark is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTPREMIUMLIGHT: {
                    if ("layout/fragment_premium_light_0".equals(tag)) {
                        return new FragmentDetailBinding(view);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for fragment_premium_light is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTPREMIUMMELOMIX: {
                    if ("layout/fragment_premium_melomix_0".equals(tag)) {
                        return new MainScreenBinding(view);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for fragment_premium_melomix is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTPREMIUMMELOMIXNEW: {
                    if ("layout/fragment_premium_melomix_new_0".equals(tag)) {
                        return new ScreenContentBinding(view);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for fragment_premium_melomix_new is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTPREMIUMPRIVACY: {
                    if ("layout/fragment_premium_privacy_0".equals(tag)) {
                        Object viewIds = ImageConstraintRecyclerBindingImpl.viewsWithIds;
                        // Six slots are requested: image 1, texts 2 to 4, recycler 5, and the root
                        // at 0.
                        Object[] bindings = d_2.d0(view, 6, ImageConstraintRecyclerBindingImpl.viewsWithIds);
                        AppCompatImageView image = (AppCompatImageView) bindings[1];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        RecyclerView recycler = (RecyclerView) bindings[5];
                        TextView textAt4 = (TextView) bindings[4];
                        TextView textAt3 = (TextView) bindings[3];
                        TextView textAt2 = (TextView) bindings[2];
                        // The constructor keeps the image, the root and the recycler, in that
                        // order after view.
                        ImageConstraintRecyclerBindingImpl binding = new ImageConstraintRecyclerBindingImpl(view, image, rootLayout, recycler);
                        binding.mDirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.g0();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for fragment_premium_privacy is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTPREMIUMPROMOTIONAL: {
                    if ("layout/fragment_premium_promotional_0".equals(tag)) {
                        return new RelativeScrollGuidelineBindingImpl(view);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for fragment_premium_promotional is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTRECENTSONGS: {
                    if ("layout/fragment_recent_songs_0".equals(tag)) {
                        Object viewIds = SimpleIdsBindingImpl.viewsWithIds;
                        // Six slots are requested: barrier 1, plain text 2, material texts 3 and
                        // 4, recycler 5, and the root at 0.
                        Object[] bindings = d_2.d0(view, 6, SimpleIdsBindingImpl.viewsWithIds);
                        Barrier barrier = (Barrier) bindings[1];
                        RecyclerView recycler = (RecyclerView) bindings[5];
                        MaterialTextView textAt3 = (MaterialTextView) bindings[3];
                        MaterialTextView textAt4 = (MaterialTextView) bindings[4];
                        TextView textAt2 = (TextView) bindings[2];
                        // None of the array entries reaches this constructor. It receives 0, view
                        // and null.
                        SimpleIdsBindingImpl binding = new SimpleIdsBindingImpl(0, view, null);
                        // In this class the flag field is dirtyBits, and -1L again sets every bit.
                        binding.dirtyBits = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.f0(view);
                        binding.g0();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for fragment_recent_songs is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTRECOGNIZER: {
                    if ("layout/fragment_recognizer_0".equals(tag)) {
                        return new ButtonStubsBindingImpl(view);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for fragment_recognizer is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTSEARCHVIDEOS: {
                    if ("layout/fragment_search_videos_0".equals(tag)) {
                        Object viewIds = SimpleListBindingImpl.viewsWithIds;
                        // Eight slots are requested, indices 0 to 7: app bar 1, toolbar 2, input
                        // 3, images 4 and 5, recycler 6, label 7.
                        Object[] bindings = d_2.d0(view, 8, SimpleListBindingImpl.viewsWithIds);
                        AppBarLayout appBar = (AppBarLayout) bindings[1];
                        AppCompatImageView imageAt5 = (AppCompatImageView) bindings[5];
                        RecyclerView recycler = (RecyclerView) bindings[6];
                        TextInputEditText inputText = (TextInputEditText) bindings[3];
                        MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
                        TextView label = (TextView) bindings[7];
                        AppCompatImageView imageAt4 = (AppCompatImageView) bindings[4];
                        // As for fragment_recent_songs, the constructor gets 0, view and null,
                        // with the flag field named dirtyBits and the root cleared from the array.
                        SimpleListBindingImpl binding = new SimpleListBindingImpl(0, view, null);
                        binding.dirtyBits = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.f0(view);
                        binding.g0();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for fragment_search_videos is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTSLIDER: {
                    if ("layout/fragment_slider_0".equals(tag)) {
                        return new FragmentSliderBinding(view);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for fragment_slider is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTSONGDETAILS: {
                    if ("layout/fragment_song_details_0".equals(tag)) {
                        return new FragmentSongDetailsBinding(view);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for fragment_song_details is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTSTARTPREMIUM: {
                    if ("layout/fragment_start_premium_0".equals(tag)) {
                        Object viewIds = ExtendedCardBinding.sViewIdIndex;
                        // This is the largest case: 34 slots, indices 0 to 33, requested with
                        // ExtendedCardBinding.sViewIdIndex rather than a viewsWithIds field. Index
                        // 0 and index 3 are both ConstraintLayouts, so the two must not be
                        // confused when editing.
                        Object[] bindings = d_2.d0(view, 34, ExtendedCardBinding.sViewIdIndex);
                        ShapeableImageView shapeImage = (ShapeableImageView) bindings[1];
                        ImageView imageAt33 = (ImageView) bindings[33];
                        ImageView imageAt27 = (ImageView) bindings[27];
                        MaterialButton buttonAt32 = (MaterialButton) bindings[32];
                        FrameLayout frame = (FrameLayout) bindings[21];
                        MaterialButton buttonAt24 = (MaterialButton) bindings[24];
                        Guideline guideline = (Guideline) bindings[9];
                        ImageView imageAt29 = (ImageView) bindings[29];
                        ImageView imageAt2 = (ImageView) bindings[2];
                        ImageView imageAt7 = (ImageView) bindings[7];
                        LinearLayout layoutAt10 = (LinearLayout) bindings[10];
                        LinearLayout layoutAt5 = (LinearLayout) bindings[5];
                        LinearLayout layoutAt16 = (LinearLayout) bindings[16];
                        LinearLayout layoutAt15 = (LinearLayout) bindings[15];
                        LinearLayout layoutAt11 = (LinearLayout) bindings[11];
                        LinearLayout layoutAt14 = (LinearLayout) bindings[14];
                        LinearLayout layoutAt13 = (LinearLayout) bindings[13];
                        ConstraintLayout contentLayout = (ConstraintLayout) bindings[3];
                        ScrollView scrollView = (ScrollView) bindings[8];
                        LinearLayout layoutAt18 = (LinearLayout) bindings[18];
                        TextView textAt28 = (TextView) bindings[28];
                        TextView textAt26 = (TextView) bindings[26];
                        TextView textAt17 = (TextView) bindings[17];
                        TextView textAt6 = (TextView) bindings[6];
                        TextView textAt12 = (TextView) bindings[12];
                        TextView textAt20 = (TextView) bindings[20];
                        TextView textAt23 = (TextView) bindings[23];
                        TextView textAt30 = (TextView) bindings[30];
                        TextView textAt31 = (TextView) bindings[31];
                        TextView textAt25 = (TextView) bindings[25];
                        View viewAt4 = (View) bindings[4];
                        LinearLayout layoutAt19 = (LinearLayout) bindings[19];
                        LinearLayout layoutAt22 = (LinearLayout) bindings[22];
                        // Fifteen slot views follow view, in an order unrelated to their indices.
                        // Several share a type (ImageView, MaterialButton, TextView,
                        // LinearLayout), so a misplaced argument compiles and passes every cast.
                        ExtendedCardBinding binding = new ExtendedCardBinding(view, shapeImage, imageAt33, imageAt27, buttonAt32, frame, buttonAt24, imageAt2, contentLayout,
                                textAt26, textAt20, textAt23, textAt25, viewAt4, layoutAt19, layoutAt22);
                        binding.mDirtyFlags = -1L;
                        // Four plain tags are cleared in a row: two binding fields, the view at
                        // index 0 taken from the array, and mRootLayout. Index 0 is not among the
                        // constructor arguments, so it can only be reached through the array.
                        binding.mAvatar.setTag(null);
                        binding.mBadge.setTag(null);
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.mRootLayout.setTag(null);
                        binding.f0(view);
                        binding.g0();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for fragment_start_premium is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTTUTORIAL: {
                    if ("layout/fragment_tutorial_0".equals(tag)) {
                        Object viewIds = PagerLayoutBinding.viewsWithIds;
                        // Seven slots are requested, indices 0 to 6.
                        Object[] bindings = d_2.d0(view, 7, PagerLayoutBinding.viewsWithIds);
                        LinearLayout linearLayout = (LinearLayout) bindings[2];
                        FrameLayout frame = (FrameLayout) bindings[6];
                        MaterialButton buttonAt4 = (MaterialButton) bindings[4];
                        MaterialButton buttonAt3 = (MaterialButton) bindings[3];
                        Guideline guideline = (Guideline) bindings[5];
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        ViewPager2 pager = (ViewPager2) bindings[1];
                        // All seven slots are passed on, in the order 2, 6, 4, 3, 5, 0, 1 after
                        // view. The two MaterialButtons at 4 and 3 share a type.
                        PagerLayoutBinding binding = new PagerLayoutBinding(view, linearLayout, frame, buttonAt4, buttonAt3, guideline, rootLayout, pager);
                        binding.mDirtyFlags = -1L;
                        binding.mRootLayout.setTag(null);
                        // The keyed store is written before g0 runs, and f0 is not called in this
                        // case.
                        view.setTag(R.id.dataBinding, binding);
                        binding.g0();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for fragment_tutorial is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTVIDEORECGNITION: {
                    if ("layout/fragment_video_recgnition_0".equals(tag)) {
                        return new ThemedLabelBinding(view);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for fragment_video_recgnition is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTYTHISTORY: {
                    if ("layout/fragment_yt_history_0".equals(tag)) {
                        return new IconListBinding(view);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for fragment_yt_history is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTYTPLAYER: {
                    if ("layout/fragment_yt_player_0".equals(tag)) {
                        return new PlayerScreenBinding(view);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for fragment_yt_player is invalid. Received: "));
                }
                case LAYOUT_FRAGMENTYTPLAYLIST: {
                    if ("layout/fragment_yt_playlist_0".equals(tag)) {
                        return new ImageRecyclerBinding(view);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for fragment_yt_playlist is invalid. Received: "));
                }
                case LAYOUT_ITEMADDPLAYLIST: {
                    if ("layout/item_add_playlist_0".equals(tag)) {
                        return new PlaylistItemBinding(view);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for item_add_playlist is invalid. Received: "));
                }
                case LAYOUT_ITEMADS: {
                    if ("layout/item_ads_0".equals(tag)) {
                        Object viewIds = ViewGroupBinding.viewsWithIds;
                        // Two slots are requested: the RelativeLayout root at 0 and the frame at
                        // 1.
                        Object[] bindings = d_2.d0(view, 2, ViewGroupBinding.viewsWithIds);
                        FrameLayout frame = (FrameLayout) bindings[1];
                        // The constructor gets the frame. The root is reached only through the
                        // array when its tag is cleared.
                        ViewGroupBinding binding = new ViewGroupBinding(view, frame);
                        binding.mDirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.f0(view);
                        binding.g0();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for item_ads is invalid. Received: "));
                }
                case LAYOUT_ITEMADSAUDIO: {
                    if ("layout/item_ads_audio_0".equals(tag)) {
                        Object viewIds = SimpleFrameBinding.viewsWithIds;
                        // This case has the same shape as item_ads: two slots with a
                        // RelativeLayout root. In this switch the two cases differ only in the tag
                        // string and in the binding class built.
                        Object[] bindings = d_2.d0(view, 2, SimpleFrameBinding.viewsWithIds);
                        FrameLayout frame = (FrameLayout) bindings[1];
                        SimpleFrameBinding binding = new SimpleFrameBinding(view, frame);
                        binding.mDirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.f0(view);
                        binding.g0();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for item_ads_audio is invalid. Received: "));
                }
                case LAYOUT_ITEMFOLDERSAUDIOGRID: {
                    if ("layout/item_folders_audio_grid_0".equals(tag)) {
                        Object viewIds = ItemSummaryBinding.viewsWithIds;
                        // Four slots are requested: root 0, image 1, texts 2 and 3.
                        Object[] bindings = d_2.d0(view, 4, ItemSummaryBinding.viewsWithIds);
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        ImageView image = (ImageView) bindings[1];
                        TextView textAt3 = (TextView) bindings[3];
                        TextView textAt2 = (TextView) bindings[2];
                        // After view, the constructor takes the root and then the text at 3 before
                        // the text at 2.
                        ItemSummaryBinding binding = new ItemSummaryBinding(view, rootLayout, textAt3, textAt2);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        // dirtyFlags is narrowed from -1L, every bit set, to 1L, bit 0 only, while
                        // holding the binding's monitor. e0 runs after the lock is released, and
                        // neither f0 nor g0 is called in this case.
                        synchronized (binding) {
                            binding.dirtyFlags = 1L;
                        }
                        // Four cases in this switch call e0. Each one stores the keyed tag, then
                        // narrows the flags under the lock, and only then calls e0.
                        binding.e0();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for item_folders_audio_grid is invalid. Received: "));
                }
                case LAYOUT_ITEMFOLDERSAUDIOLIST: {
                    if ("layout/item_folders_audio_list_0".equals(tag)) {
                        Object viewIds = DetailItemBinding.viewsWithIds;
                        // Five slots are requested: root 0, images 1 and 4, texts 2 and 3.
                        Object[] bindings = d_2.d0(view, 5, DetailItemBinding.viewsWithIds);
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        ImageView imageAt1 = (ImageView) bindings[1];
                        ImageView imageAt4 = (ImageView) bindings[4];
                        TextView textAt3 = (TextView) bindings[3];
                        TextView textAt2 = (TextView) bindings[2];
                        // As with the grid item, the constructor takes the root and then the texts
                        // in the order 3, 2.
                        DetailItemBinding binding = new DetailItemBinding(view, rootLayout, textAt3, textAt2);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        synchronized (binding) {
                            // This case narrows to the same 1L as the grid item, under the same
                            // lock on the binding object.
                            binding.dirtyFlags = 1L;
                        }
                        binding.e0();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for item_folders_audio_list is invalid. Received: "));
                }
                case LAYOUT_ITEMLANGUAGECOUNTRY: {
                    if ("layout/item_language_country_0".equals(tag)) {
                        // null is passed instead of a view id table, and four slots are read: root
                        // 0, image 1, label 2, radio button 3.
                        Object[] bindings = d_2.d0(view, 4, null);
                        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                        ImageView image = (ImageView) bindings[1];
                        RadioButton radioButton = (RadioButton) bindings[3];
                        TextView label = (TextView) bindings[2];
                        // All four slot views reach the constructor. The setTag(null) calls that
                        // follow clear the plain tag on each of them through the binding's fields.
                        ToggleItemBinding binding = new ToggleItemBinding(view, rootLayout, image, radioButton, label);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        binding.iconView.setTag(null);
                        binding.radioButton.setTag(null);
                        binding.labelText.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        synchronized (binding) {
                            // Here the flags are narrowed to 2L, bit 1 only, instead of the 1L
                            // used by the two folder items.
                            binding.dirtyFlags = 2L;
                        }
                        binding.e0();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for item_language_country is invalid. Received: "));
                }
                case LAYOUT_ITEMPREMIUMDARK: {
                    if ("layout/item_premium_dark_0".equals(tag)) {
                        // StatusItemBinding serves four layouts, and the second argument is the
                        // only part of the call that varies. It is 0 here, 1 for
                        // item_premium_dark_large, 2 for item_premium_promo and 3 for
                        // item_premium_promo_large.
                        return new StatusItemBinding(view, 0);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for item_premium_dark is invalid. Received: "));
                }
                case LAYOUT_ITEMPREMIUMDARKLARGE: {
                    if ("layout/item_premium_dark_large_0".equals(tag)) {
                        return new StatusItemBinding(view, 1);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for item_premium_dark_large is invalid. Received: "));
                }
                case LAYOUT_ITEMPREMIUMFEATURE: {
                    if ("layout/item_premium_feature_0".equals(tag)) {
                        // One slot is requested with null for the id table. The single view at
                        // index 0 is a TextView, which the constructor receives before the root
                        // view.
                        TextView label = (TextView) d_2.d0(view, 1, null)[0];
                        TextViewBinding binding = new TextViewBinding(label, view);
                        // This binding's flag field is pendingFlags. It follows the same order as
                        // the other e0 cases: -1L, plain tag cleared, keyed tag stored, flags
                        // narrowed, e0.
                        binding.pendingFlags = -1L;
                        binding.label.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        synchronized (binding) {
                            // The flags are narrowed to 2L, the same value used for
                            // item_language_country.
                            binding.pendingFlags = 2L;
                        }
                        binding.e0();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for item_premium_feature is invalid. Received: "));
                }
                case LAYOUT_ITEMPREMIUMLIGHT: {
                    if ("layout/item_premium_light_0".equals(tag)) {
                        // DualPanelBinding is shared by two layouts. It receives 0 here and 1 for
                        // item_premium_light_large.
                        return new DualPanelBinding(view, 0);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for item_premium_light is invalid. Received: "));
                }
                case LAYOUT_ITEMPREMIUMLIGHTLARGE: {
                    if ("layout/item_premium_light_large_0".equals(tag)) {
                        return new DualPanelBinding(view, 1);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for item_premium_light_large is invalid. Received: "));
                }
                case LAYOUT_ITEMPREMIUMPROMO: {
                    if ("layout/item_premium_promo_0".equals(tag)) {
                        return new StatusItemBinding(view, 2);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for item_premium_promo is invalid. Received: "));
                }
                case LAYOUT_ITEMPREMIUMPROMOLARGE: {
                    if ("layout/item_premium_promo_large_0".equals(tag)) {
                        return new StatusItemBinding(view, 3);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for item_premium_promo_large is invalid. Received: "));
                }
                case LAYOUT_ITEMPRIVACY: {
                    if ("layout/item_privacy_0".equals(tag)) {
                        return new TitleBinding2(view);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for item_privacy is invalid. Received: "));
                }
                case LAYOUT_ITEMSORT: {
                    if ("layout/item_sort_0".equals(tag)) {
                        return new SortingItemBinding(view);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for item_sort is invalid. Received: "));
                }
                case LAYOUT_ITEMTHEMERECYCLERVIEW: {
                    if ("layout/item_theme_recycler_view_0".equals(tag)) {
                        return new ImageFilterItemBinding(view);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for item_theme_recycler_view is invalid. Received: "));
                }
                case LAYOUT_LAYOUTSTARTPREMIUMNEW: {
                    if ("layout/layout_start_premium_new_0".equals(tag)) {
                        return new ThemeBackgroundBinding(view);
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for layout_start_premium_new is invalid. Received: "));
                }
                case LAYOUT_LOADINGADBANNER: {
                    if ("layout/loading_ad_banner_0".equals(tag)) {
                        Object[] bindings = d_2.d0(view, 1, null);
                        // SwitchableBinding serves both loading layouts, and only the last
                        // constructor argument differs: 0 here and 1 for loading_ad_exit. One slot
                        // is read, and its LinearLayout root is cleared from the array.
                        SwitchableBinding binding = new SwitchableBinding(null, view, 0, 0);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.f0(view);
                        binding.g0();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for loading_ad_banner is invalid. Received: "));
                }
                case LAYOUT_LOADINGADEXIT: {
                    if ("layout/loading_ad_exit_0".equals(tag)) {
                        Object[] bindings = d_2.d0(view, 1, null);
                        // This case matches loading_ad_banner step for step except for the final
                        // constructor argument, 1.
                        SwitchableBinding binding = new SwitchableBinding(null, view, 0, 1);
                        binding.dirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.f0(view);
                        binding.g0();
                        return binding;
                    }
                    throw new IllegalArgumentException(LogHelper.concat(tag, "The tag for loading_ad_exit is invalid. Received: "));
                }
            }
        }
        // Reached when the layout id is not in the lookup, or when a listed index has no matching
        // case. The caller gets null rather than an exception.
        return null;
    }

    /**
     * This variant takes a layout that inflated to several root views. It returns null for an
     * empty array, for an unlisted layout, and for a listed layout whose first view has a tag. A
     * listed layout whose first view has no tag throws the same RuntimeException as b.
     */
    @Override
    public final d_2 c(View[] views, int layoutId) {
        // The length check comes first, so an empty array never reaches views[0]. A null array
        // would throw NullPointerException at this point.
        if (views.length == 0) return null;
        final int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's plain tag is inspected, and the remaining views are not
            // examined.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Maps a tag string to a layout id through LayoutIds.idMap, with 0 meaning no match. Example:
     * a null tag returns 0 at once, and a tag for which get returns null also yields 0.
     */
    @Override
    public final int d(String tag) {
        // This check runs first, so the map lookup never receives a null key.
        if (tag == null) {
            return 0;
        }
        // The looked-up value is cast to Integer, so an entry of any other type throws
        // ClassCastException rather than producing 0.
        final Integer tmpVal = (Integer) LayoutIds.idMap.get(tag);
        // Unboxing happens only on the non-null branch, so a missing entry cannot cause a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }
}
