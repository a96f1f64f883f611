package app.events;

/** Shared single-event LiveData channels. */
public abstract class EventChannels {
    /**
     * Each channel is a separate instance, so events posted on one never reach another.
     */
    public static final SingleLiveEvent first = new SingleLiveEvent();
    public static final SingleLiveEvent second;
    public static final SingleLiveEvent third;
    /** Set to true by MainActivity.showInterstitial when an interstitial is about to show. */
    public static final SingleLiveEvent interstitialShowing;

    static {
        interstitialShowing = new SingleLiveEvent();
        second = new SingleLiveEvent();
        third = new SingleLiveEvent();
    }
}
