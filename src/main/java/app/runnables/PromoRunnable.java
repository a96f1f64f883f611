/*
 * Each run either proceeds or raises the fragment's attempt counter and reposts itself on the
 * fragment's handler; a detached fragment ends the loop without proceeding.
 */
package app.runnables;

import com.music.audioplayer.playmp3music.ui.fragments.entrance.EntrancePromoFragment;

/**
 * The promo screen's wait for its ads (kind 27): once both the splash interstitial and the native
 * ad are done, or after MAX_ATTEMPTS checks a second apart, it moves on through intentMethod.
 */
public final class PromoRunnable implements Runnable {
    public static final int MAX_ATTEMPTS = 10;
    public static final long DELAY_MS = 1000L;

    public final EntrancePromoFragment fragment;
    public final int kind;

    public PromoRunnable(EntrancePromoFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        EntrancePromoFragment f = this.fragment;
        if (!f.isAdded()) {
            return;
        }
        // With the counter starting at 0 and the ads never done, runs 1 to 10 raise it to 10, and
        // run 11, about ten seconds later, proceeds.
        if ((f.getAdDone() && f.getNativeAdDone()) || f.getFetchAttempts() >= MAX_ATTEMPTS) {
            f.intentMethod();
        } else {
            f.setFetchAttempts(f.getFetchAttempts() + 1);
            f.mainHandler.postDelayed(this, DELAY_MS);
        }
    }
}
