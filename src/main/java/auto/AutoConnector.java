/*
 * Immutable holder that gives the car-facing code the context and the PlayerManager it works with;
 * both are set once, in the constructor.
 */
package auto;

import android.content.Context;

import playback.PlayerManager;

/** Connects the car (Android Auto) side to the player: the application context and the PlayerManager (autoModule). */
public final class AutoConnector {
    public final Context context;
    public final PlayerManager playerManager;

    public AutoConnector(Context context, PlayerManager playerManager) {
        this.context = context;
        this.playerManager = playerManager;
    }
}
