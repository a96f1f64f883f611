/*
 * Base activity for the main screen. It builds the view binding by hand from the activity layout,
 * turns the bottom container into a bottom-sheet now-playing panel, and inflates the mini player
 * and the now-playing screen inside it. hideBottomSheet drives the panel's visibility from the
 * queue state. Screens that cover the window call the premium and driving-mode methods, which hide
 * and restore the panel together with the bottom navigation. Service events from MusicBaseActivity
 * are fanned out to the registered listeners, the MiniPlayer among them. Most methods use binding,
 * panelBehavior or miniPlayer, so they must not run before onCreate.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.music.audioplayer.playmp3music.R;
import com.music.audioplayer.playmp3music.ui.activities.base.EventBroadcastReceiver;

import java.util.ArrayList;

import app.callbacks2.DispatchingCallback;
import app.preferences.AppPreferences;
import app.preferences.PreferencesManager;
import com.music.audioplayer.playmp3music.ui.activities.MainActivity;
import com.music.audioplayer.playmp3music.ui.fragments.audios.AudiosViewModel;
import com.music.audioplayer.playmp3music.ui.fragments.audios.player.PlayerFragment;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import app.databinding.MainLayoutBinding;
import app.playback.AppCallbacks;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import listeners.LifecycleListener;
import logging.Logger;
import settings.PreferencesProvider;

/**
 * Base of the main screen: inflates the activity layout, owns the now-playing panel (a bottom sheet), the
 * bottom navigation, the Play review objects and the launchers and callbacks that screens set on the activity.
 */
public abstract class BaseMainActivity extends MusicBaseActivity {

    /**
     * Null until onCreate builds it; getBinding and mainBinding both return this same instance.
     */
    private MainLayoutBinding binding;
    private BottomSheetBehavior<FrameLayout> panelBehavior;
    private View miniPlayer;
    /** The panel's peek height while a covering screen has collapsed it to none. */
    private int shownPeekHeight = Integer.MIN_VALUE;

    /** Latest window insets, kept by InsetsListener. */
    public WindowInsetsCompat windowInsets;
    /**
     * The last offset passed to setSlideOffset; it starts at 0.
     */
    public float slideOffset;
    /**
     * Starts true and changes only through setCollapsed.
     */
    public boolean collapsed = true;

    /** Play in-app review: the manager, and the info requested in onCreate (null until it arrives). */
    public final Lazy<ReviewManager> reviewManager = LazyKt.lazy(new ServiceFactory(this, 1));
    public ReviewInfo reviewInfo;

    /** The permissions that MainActivity's settingLauncher (the audio-permission request) asks for. */
    public final String[] settingRequest = permissionsToCheck;

    /** The app's preferences for this screen (permission flags). */
    public final PreferencesManager preferencesManager = new PreferencesManager(this);

    /** The library view model (Koin), resolved on first use. */
    private AudiosViewModel libraryViewModel;

    /** The activity's service-event listeners (the same list MusicBaseActivity fans events out to). */
    @SuppressWarnings("unchecked")
    public final ArrayList<LifecycleListener> getServiceEventListeners() {
        // This is an unchecked cast of the base class's list, which is returned itself and not a
        // copy, so changes made through it reach the fan-out.
        return (ArrayList<LifecycleListener>) listeners;
    }

    /** The receiver of the playback broadcasts (kept in mediaStoreReceiver, which MusicBaseActivity unregisters). */
    public final EventBroadcastReceiver getMusicStateReceiver() {
        return mediaStoreReceiver;
    }

    /**
     * Replacing the receiver does not unregister the previous one; cleanUpBeforeExit unregisters
     * only whatever is stored at that time.
     */
    public final void setMusicStateReceiver(EventBroadcastReceiver receiver) {
        mediaStoreReceiver = receiver;
    }

    /** The activity's preference singletons (MusicBaseActivity.preferencesProvider). */
    public final PreferencesProvider getPreferencesManager() {
        return preferencesProvider;
    }

    /** Callbacks and actions that screens set on the activity. */
    public Function0<Unit> detailDirectionAction;
    /**
     * Each of these stays null until a screen assigns it; showRewardedAd checks equalizerCallback
     * for null before invoking it.
     */
    public Function0<?> searchAction;
    public Object playerCallback;
    public Function0<Unit> equalizerCallback;
    public Function1<Integer, Unit> premiumResultCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the base class is set up before the layout is set and
        // searched.
        super.onCreate(savedInstanceState);
        // setContentView must come before every findViewById below, which would otherwise return
        // null.
        setContentView(R.layout.activity_main);
        View root = findViewById(R.id.main_root);
        // The binding is assembled from views found by id; each cast must match the view's type in
        // activity_main or it throws ClassCastException.
        binding = new MainLayoutBinding((ConstraintLayout) root, (FrameLayout) findViewById(R.id.bottom_container),
                (BottomNavigationView) findViewById(R.id.bottom_navigation), (CoordinatorLayout) findViewById(R.id.main_content),
                (FrameLayout) findViewById(R.id.frame_container), (ViewStub) findViewById(R.id.info_stub),
                (ViewStub) findViewById(R.id.progress_stub), (ViewStub) findViewById(R.id.list_stub));
        root.setOnApplyWindowInsetsListener(new InsetsListener(this));
        // BottomSheetBehavior.from throws unless bottomBar sits in a CoordinatorLayout with a
        // BottomSheetBehavior attached; the state callback is added only here, once.
        panelBehavior = BottomSheetBehavior.from((FrameLayout) binding.bottomBar);
        panelBehavior.addBottomSheetCallback(new BottomSheetStateCallback(this));
        // The panel: the mini player on top (its peek), the now-playing screen (PlayerFragment) below it.
        miniPlayer = ((ViewStub) binding.infoLayout).inflate();
        // Adding the mini player to listeners is what makes it receive the service events this
        // activity fans out.
        listeners.add(new MiniPlayer(this, miniPlayer));
        ((ViewStub) binding.listView).inflate();
        // After recreation the fragment manager restores PlayerFragment itself, so a new one is
        // added only when the container is empty, which avoids a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.player_fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.player_fragment_container, new PlayerFragment()).commit();
        }
        // Sets the panel's starting state from the queue: hidden when the queue is empty,
        // collapsed otherwise.
        hideBottomSheet(false);
        // No Play Store here: the request fails, DispatchingCallback logs it, and rating falls back to the store page.
        try {
            // The catch only covers exceptions thrown at once, such as while the lazy manager is
            // created; the request's own outcome arrives later in DispatchingCallback.
            reviewManager.getValue().requestReviewFlow().addOnCompleteListener(new DispatchingCallback(this, 0));
        } catch (Exception e) {
            Logger.logException("initInAppReview", e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so an override of registerReceivers has to cope with repeated
        // calls; the base version does nothing.
        registerReceivers();
    }

    @Override
    public void onMediaStoreChanged() {
        // The loop runs over a copy, so a listener that adds or removes listeners during the
        // callback causes no ConcurrentModificationException.
        for (LifecycleListener listener : new ArrayList<>(getServiceEventListeners())) {
            listener.onMediaStoreChanged();
        }
    }

    @Override
    public void onFavoriteStateChanged() {
        // The list is copied for the same reason as in onMediaStoreChanged.
        for (LifecycleListener listener : new ArrayList<>(getServiceEventListeners())) {
            listener.onFavoriteStateChanged();
        }
    }

    /** Registers the activity's broadcast receivers and service listeners; MainActivity adds the launch-intent handling. */
    public void registerReceivers() {
    }

    /** Navigates up in the main graph; true when it moved. */
    public boolean supportsNavigateUp() {
        // Returns false when the controller is already at the start of the graph.
        return getNavController().navigateUp();
    }

    public final NavController getNavController() {
        // Requires a NavHostFragment attached under nav_host_fragment; if there is none the lookup
        // gives null and the next line fails, so this is only usable after onCreate.
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getNavController();
    }

    public final AudiosViewModel getLibraryViewModel() {
        // The view model is resolved once through Koin against this activity's ViewModelStore,
        // which keeps it across recreation; the field only saves repeat lookups within one
        // instance.
        if (libraryViewModel == null) {
            libraryViewModel = GetViewModelKt.resolveViewModel(JvmClassMappingKt.getKotlinClass(AudiosViewModel.class),
                    getViewModelStore(), null, getDefaultViewModelCreationExtras(), null,
                    AndroidKoinScopeExtKt.getKoinScope(this), null);
        }
        return libraryViewModel;
    }

    public final MainLayoutBinding getBinding() {
        return binding;
    }

    public final MainLayoutBinding mainBinding() {
        return binding;
    }

    public final void setSlideOffset(float offset) {
        // miniPlayer is set in onCreate, so this must not be called before it. An offset of 0.4
        // keeps the mini player visible, and 1.0 hides it.
        this.slideOffset = offset;
        // The open panel shows the now-playing screen alone: the mini player goes while it is fully open.
        miniPlayer.setVisibility(offset < 1f ? View.VISIBLE : View.GONE);
    }

    public final void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    /** The bottom-sheet behaviour of the now-playing panel. */
    public final BottomSheetBehavior<FrameLayout> getPanelBehavior() {
        return panelBehavior;
    }

    public final void expandPanel() {
        // The behaviour reports the state change to the BottomSheetStateCallback added in
        // onCreate.
        panelBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public final void collapsePanel() {
        panelBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /** Closes the expanded now-playing panel (the player's name for collapsePanel). */
    public final void closeExpandedPlayer() {
        collapsePanel();
    }

    /** Opens the equalizer screen from the player: collapses the panel, then navigates unless already there. */
    public final void showEqualizerDialog() {
        collapsePanel();
        androidx.navigation.NavDestination current = getNavController().getCurrentDestination();
        // Checking the current destination stops repeated calls from stacking a second equalizer
        // screen; a null destination still navigates.
        if (current == null || current.getId() != R.id.equalizerFragment) {
            getNavController().navigate(R.id.equalizerFragment);
        }
    }

    /**
     * Hides the panel under a screen that covers it (collapsed to no height: the hidden state means the user
     * swiped it away, and BottomSheetStateCallback clears the queue then), or brings it back collapsed when a
     * song is queued.
     */
    public final void hideBottomSheet(boolean hide) {
        if (hide) {
            // MIN_VALUE marks that no peek height is saved. Saving only then stops a second hide
            // from replacing the real height with the 0 set below. For example, a peek of 160 is
            // saved and set to 0, and a later hide leaves 160 stored.
            if (shownPeekHeight == Integer.MIN_VALUE) shownPeekHeight = panelBehavior.getPeekHeight();
            panelBehavior.setHideable(false);
            panelBehavior.setPeekHeight(0);
            panelBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return;
        }
        // The saved height is restored once and the mark is cleared, so the next hide saves the
        // height again.
        if (shownPeekHeight != Integer.MIN_VALUE) {
            panelBehavior.setPeekHeight(shownPeekHeight);
            shownPeekHeight = Integer.MIN_VALUE;
        }
        if (AppCallbacks.INSTANCE.getQueue().isEmpty()) {
            // Hideable must be on before the hidden state is requested, since the behaviour does
            // not hide a sheet that is not hideable.
            panelBehavior.setHideable(true);
            panelBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            // Hideable is off while a song is queued, so the user cannot swipe the panel away.
            panelBehavior.setHideable(false);
            panelBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /** The storage or audio permissions this screen needs. */
    public final String[] getAudioPermissions() {
        // Returns the base class's array itself, not a copy.
        return permissionsToCheck;
    }

    public final boolean hasAudioPermission() {
        return hasAllPermissions();
    }

    /** Same as hasAudioPermission (the home screen's name). */
    public final boolean hasPermission() {
        return hasAllPermissions();
    }

    /** Asks for the audio permissions through the system prompt. */
    public void requestPermission() {
        // The answer comes back to onRequestPermissionsResult with request code 100.
        requestPermissions(permissionsToCheck, 100);
    }

    public final boolean isNetworkConnected() {
        // Without a ConnectivityManager the result is false.
        ConnectivityManager cm = ContextCompat.getSystemService(this, ConnectivityManager.class);
        if (cm == null) return false;
        // With no active network the capabilities are null and the result is false; only the
        // INTERNET capability is tested, not whether the network was validated.
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Selects a bottom-navigation destination (or navigates to it when it is no tab). */
    public final void changeDestination(int destinationId) {
        // binding.titleText holds the bottom navigation view here.
        BottomNavigationView nav = (BottomNavigationView) binding.titleText;
        // An id found in the navigation menu selects that tab; any other id goes straight to the
        // NavController, which throws for a destination it cannot reach from the current one.
        if (nav.getMenu().findItem(destinationId) != null) {
            nav.setSelectedItemId(destinationId);
        } else {
            getNavController().navigate(destinationId);
        }
    }

    /** Opens the music recogniser tab. */
    public final void openRecognizer() {
        changeDestination(R.id.fragmentRecognizerHome);
    }

    /** The dashboard header's premium button: opens the premium screen. */
    public final void performAction() {
        getNavController().navigate(R.id.action_global_premiumFragment);
    }

    /** Opens the "more features" tab. */
    public final void showMenu() {
        changeDestination(R.id.settingsFragment);
    }

    public final void openPrivacyPolicy() {
        try {
            // When no app can open the link, the ActivityNotFoundException is logged here rather
            // than propagated.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url))));
        } catch (Exception e) {
            Logger.logException("openPrivacyPolicy", e);
        }
    }

    /** Hides the banner container above the bottom navigation. */
    public final void hideBanner() {
        // panelBehavior is taken from this same bottomBar view in onCreate, so hiding the banner
        // also hides that view.
        binding.bottomBar.setVisibility(View.GONE);
    }

    /** True when the banner container above the bottom navigation is shown. */
    public final boolean hasPremiumBanner() {
        return binding.bottomBar.getVisibility() == View.VISIBLE;
    }

    /** Shows the banner container again, except to premium users, who never get the banner. */
    public final void showPremiumBanner() {
        // Either premium flag keeps the banner hidden.
        if (!AppPreferences.isPremium() && !AppPreferences.isPremiumAdvance()) {
            binding.bottomBar.setVisibility(View.VISIBLE);
        }
    }

    /** Reloads the library views through the media-store-changed broadcast. */
    public final void refresh() {
        // A local broadcast reaches only receivers registered through LocalBroadcastManager in
        // this process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.music.audioplayer.playmp3music.mediastorechanged"));
    }

    /**
     * Shows the rewarded ad that unlocks the equalizer presets. The ad SDK here is a stand-in without
     * rewarded ads, so the reward is granted at once: the equalizer screen's callback reloads its preset.
     */
    public final void showRewardedAd() {
        // The event is logged on every call, even when no equalizer callback is set and nothing
        // else happens.
        Logger.logEvent("rewarded_ad_reward");
        if (equalizerCallback != null) {
            equalizerCallback.invoke();
        }
    }

    /** Shows the main screen's interstitial (after a screen's own interstitial was dismissed). */
    public final void showAd() {
        // Subclasses other than MainActivity show nothing.
        if (this instanceof MainActivity) {
            ((MainActivity) this).showInterstitial();
        }
    }

    /** The premium screen covers the whole window: the now-playing panel and the bottom navigation go away. */
    public final void onPremiumScreenOpened() {
        // The peek height saved by this call is restored later by onPremiumClosed or
        // exitDrivingMode through hideBottomSheet(false).
        hideBottomSheet(true);
        binding.bottomNavigation.setVisibility(View.GONE);
    }

    /** Back from the premium screen: the panel returns (when a song is queued) and a premium user loses the banner. */
    public final void onPremiumClosed() {
        // The panel comes back first, collapsed or hidden by the queue; only isPremium is checked
        // for the banner here.
        hideBottomSheet(false);
        if (AppPreferences.isPremium()) {
            hideBanner();
        }
    }

    /** True when the bottom navigation is shown. */
    public final boolean isNavigationOpen() {
        return binding.bottomNavigation.getVisibility() == View.VISIBLE;
    }

    public final void openNavigation() {
        binding.bottomNavigation.setVisibility(View.VISIBLE);
    }

    /** Enters driving mode: the screen stays on and the panel and the navigation go away. */
    public final void onPlayerScreenOpened() {
        // The keep-screen-on flag applies to this window only and stays until exitDrivingMode
        // clears it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        onPremiumScreenOpened();
    }

    /** Leaves driving mode: the screen may sleep again and the navigation and panel come back. */
    public final void exitDrivingMode() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        openNavigation();
        // This also restores the peek height, since onPlayerScreenOpened hid the panel the same
        // way as the premium screen.
        hideBottomSheet(false);
    }

    /** Unregisters the receiver before the app exits. */
    public final void cleanUpBeforeExit() {
        // The null check and reset make a second call, such as the one onDestroy makes after an
        // explicit call, leave the receiver alone.
        if (mediaStoreReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mediaStoreReceiver);
            mediaStoreReceiver = null;
        }
        // Cleared even when there was no receiver, so a later registration starts from the
        // unregistered state.
        receiverRegistered = false;
    }

    @Override
    public void onDestroy() {
        // Cleanup runs before super.onDestroy, while the activity is still intact.
        cleanUpBeforeExit();
        super.onDestroy();
    }
}
