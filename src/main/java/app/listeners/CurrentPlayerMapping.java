/*
 * Lookup table from CrossFadePlayer$CurrentPlayer ordinals to small case numbers for switch
 * statements: PLAYER_ONE maps to 1, PLAYER_TWO to 2 and NOT_SET to 3.
 */
package app.listeners;

import com.music.audioplayer.playmp3music.helpers.audios.services.CrossFadePlayer$CurrentPlayer;

public abstract class CurrentPlayerMapping {
    public static final int[] $SwitchMap$com$music$audioplayer$playmp3music$helpers$audios$services$CrossFadePlayer$CurrentPlayer;

    static {
        int[] ordinals = new int[CrossFadePlayer$CurrentPlayer.values().length];
        // Each entry sits in its own try, so a constant absent at runtime leaves its slot at 0
        // instead of failing class initialization.
        try {
            ordinals[CrossFadePlayer$CurrentPlayer.PLAYER_ONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CrossFadePlayer$CurrentPlayer.PLAYER_TWO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CrossFadePlayer$CurrentPlayer.NOT_SET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$music$audioplayer$playmp3music$helpers$audios$services$CrossFadePlayer$CurrentPlayer = ordinals;
    }
}
