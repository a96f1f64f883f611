/*
 * Loads and shows the app-open ad, keeping all state in static fields, so every AppOpenAdManager
 * instance shares one cached ad and one set of flags. The constructor registers activity lifecycle
 * callbacks, once per process, that keep a weak reference to the resumed activity. show() either
 * displays the cached ad over that activity or starts a load and sets showWhenLoaded, so the load
 * callback calls show() again. The ad's callbacks clear the cache when it is shown or fails to
 * show, and dismissal or failure starts the next load.
 */
package app.ads.appopen;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.music.audioplayer.playmp3music.R;
import com.music.audioplayer.playmp3music.helpers.recognizer.utils.Constants;

import java.lang.ref.WeakReference;

import ads.AdConfig;
import app.adcache.AdHolder;
import app.preferences.AppPreferences;
import app.work.NetworkUtils;

/**
 * Loads and shows the app-open ad (unit R.string.open_ad) over the resumed activity; premium users,
 * a zero open_app_ad switch or a screen that bars ads get none. The ad is shared by all managers.
 */
public final class AppOpenAdManager {

    private static final String TAG = "AdsInformation";

    private static AppOpenAd appOpenAd;
    private static boolean isLoading;
    /**
     * isShowing stays true from the moment an ad is displayed until it is dismissed or fails to
     * show, which blocks overlapping shows.
     */
    private static boolean isShowing;
    private static boolean showWhenLoaded;
    private static boolean trackingActivities;
    /**
     * Weak so this static field does not keep a finished activity alive. It stays empty until the
     * first onActivityResumed.
     */
    private static WeakReference<Activity> resumedActivity = new WeakReference<>(null);

    /** The activity in front, or null. */
    public static Activity currentActivity() {
        return resumedActivity.get();
    }

    private final Application application;

    public AppOpenAdManager(Application application) {
        this.application = application;
        // Every instance calls this, but only the first call registers callbacks.
        trackResumedActivity(application);
    }

    /** Requests an app-open ad unless one is cached or loading, or ads are off for this user. */
    public void loadAd() {
        startLoad();
    }

    /** Shows the cached ad over the resumed activity; without one it loads one and shows it when it arrives. */
    public void show() {
        // Checked in order: a show already under way, a premium user or open_app_ad at 0, and a
        // screen that set isAdAllowed false. Any of them returns without loading.
        if (isShowing || !adsWanted() || !AdHolder.isAdAllowed) {
            return;
        }
        AppOpenAd ad = appOpenAd;
        if (ad == null) {
            // Shown as soon as it arrives, but only if a load is really under way.
            showWhenLoaded = isLoading || startLoad();
            return;
        }
        Activity activity = resumedActivity.get();
        if (activity == null || activity.isFinishing()) {
            // Nothing to show it over yet; the ad stays cached for the next show().
            return;
        }
        // Set before show() so any show() call made before the ad closes returns at once; it is
        // cleared only by dismissal or a failed show.
        isShowing = true;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                Log.d(TAG, "admob AppOpen onAdShowedFullScreenContent");
                // A shown ad is spent; the splash flag keeps an interstitial from following straight after.
                appOpenAd = null;
                Constants.INSTANCE.setSplashOpenShown(true);
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                Log.d(TAG, "admob AppOpen onAdDismissedFullScreenContent");
                // Clearing isShowing before startLoad lets the next show() proceed. The new ad is
                // only cached, not shown, because showWhenLoaded is not set here.
                isShowing = false;
                startLoad();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                Log.e(TAG, "admob AppOpen onAdFailedToShowFullScreenContent " + adError);
                isShowing = false;
                // A failed show also drops the ad, so the next show() cannot try the same one
                // again; a fresh load starts instead.
                appOpenAd = null;
                startLoad();
            }
        });
        ad.show(activity);
    }

    /** Starts a load and says whether it did; none starts with an ad cached or loading, ads off, or offline. */
    private boolean startLoad() {
        // Each guard returns false without touching isLoading, so the caller knows no load
        // callback will follow.
        if (appOpenAd != null || isLoading || !adsWanted() || !NetworkUtils.isNetworkAvailable(application)) {
            return false;
        }
        // Set before the asynchronous load, so any call that arrives before the callback returns
        // false.
        isLoading = true;
        AppOpenAd.load(application, application.getString(R.string.open_ad), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        Log.d(TAG, "admob AppOpen onAdLoaded");
                        isLoading = false;
                        // Caching before calling show() sends show() down the display path. If
                        // show() then returns early, because no activity is resumed or ads are now
                        // barred, the ad stays cached for a later call.
                        appOpenAd = ad;
                        if (showWhenLoaded) {
                            showWhenLoaded = false;
                            show();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.e(TAG, "admob AppOpen onAdFailedToLoad " + loadAdError);
                        isLoading = false;
                        // Clearing showWhenLoaded on failure means a later show() has to start a
                        // new load, since nothing retries automatically.
                        showWhenLoaded = false;
                    }
                });
        return true;
    }

    private static boolean adsWanted() {
        // Both conditions are read at call time, so becoming premium or a new open_app_ad value
        // takes effect on the next load or show.
        return !AppPreferences.isPremium() && AdConfig.openAppAd != 0;
    }

    /** Remembers the resumed activity (once per process) so show() has something to show the ad over. */
    private static synchronized void trackResumedActivity(Application application) {
        if (trackingActivities) {
            return;
        }
        trackingActivities = true;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Each resume replaces the reference, so the ad appears over whichever activity
                // resumed most recently.
                resumedActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Cleared only when the destroyed activity is still the remembered one, so
                // destroying an older activity leaves a newer reference in place.
                if (resumedActivity.get() == activity) {
                    resumedActivity = new WeakReference<>(null);
                }
            }
        });
    }
}
