/*
 * A Runnable that starts the Mobile Ads SDK with the application as its context; whoever schedules
 * it decides the thread and the timing.
 */
package startup;

import com.google.android.gms.ads.MobileAds;
import com.music.audioplayer.playmp3music.MainApplication;

/** Work started once the main screen is up: initialises the Mobile Ads SDK for the application. */
public final class AppStartupTask implements Runnable {
    public final MainApplication application;

    public AppStartupTask(MainApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
        MobileAds.initialize(application);
    }
}
