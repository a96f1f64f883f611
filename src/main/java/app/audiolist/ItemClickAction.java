/*
 * Runs when an audio-list row is clicked. It holds the adapter and the row's group. On invoke it
 * passes the group's name and audios to the adapter's onItemClick if one is set, and it returns
 * Unit in every case. The adapter creates it with variant 0 for detail rows and 1 for item rows.
 */
package app.audiolist;

import app.recognizer.discovery.DiscoveryBiCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import songs.AudioGroup;

public final class ItemClickAction implements Function0 {

    /**
     * Any value other than 0 takes the default branch.
     */
    public final int variant;

    public final AudioListAdapter adapter;

    public final AudioGroup group;

    public ItemClickAction(AudioListAdapter audioListAdapter, AudioGroup group, int i2) {
        this.variant = i2;
        this.adapter = audioListAdapter;
        this.group = group;
    }

    // Both variants forward the group's name and audios to the adapter's click callback
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                AudioListAdapter audioListAdapter = this.adapter;
                // The callback is read at click time, not at construction, so an onItemClick set
                // after binding still takes effect.
                DiscoveryBiCallback discoveryBiCallback = audioListAdapter.onItemClick;
                if (discoveryBiCallback != null) {
                    AudioGroup audioGroup = this.group;
                    discoveryBiCallback.invoke(audioGroup.name, audioGroup.audios);
                }
                return Unit.INSTANCE;
            default:
                AudioListAdapter audioListAdapter2 = this.adapter;
                DiscoveryBiCallback discoveryBiCallback2 = audioListAdapter2.onItemClick;
                if (discoveryBiCallback2 != null) {
                    AudioGroup audioGroup2 = this.group;
                    discoveryBiCallback2.invoke(audioGroup2.name, audioGroup2.audios);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
