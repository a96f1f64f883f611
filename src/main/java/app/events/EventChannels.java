package app.events;

/** Shared single-event LiveData channels. */
public abstract class EventChannels {
    /**
     * Each channel is a separate instance, so events posted on one never reach another.
     */
    public static final SingleLiveEvent first = new SingleLiveEvent();
    public static final SingleLiveEvent second;
    public static final SingleLiveEvent third;

    static {
        // This instance is built and discarded; it is not stored anywhere.
        new SingleLiveEvent();
        second = new SingleLiveEvent();
        third = new SingleLiveEvent();
    }
}
