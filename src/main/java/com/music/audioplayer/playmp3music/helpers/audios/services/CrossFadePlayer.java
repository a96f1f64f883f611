/*
 * Lets Kotlin write CrossFadePlayer.CurrentPlayer.PLAYER_ONE even though the enum is a separate
 * top-level type. The static field CurrentPlayer holds a single Slots instance whose final fields
 * point at the three enum constants. The private constructors mean CrossFadePlayer is never
 * instantiated, and Slots is created only once, in that field initializer.
 */
package com.music.audioplayer.playmp3music.helpers.audios.services;

/** Names the cross-fade engine's player slots: CrossFadePlayer.CurrentPlayer.PLAYER_ONE, PLAYER_TWO, NOT_SET. */
public final class CrossFadePlayer {
    /** The slot constants, reached from Kotlin as CrossFadePlayer.CurrentPlayer.X. */
    public static final Slots CurrentPlayer = new Slots();

    private CrossFadePlayer() {
    }

    /** Holder of the three CrossFadePlayer$CurrentPlayer constants. */
    public static final class Slots {
        public final CrossFadePlayer$CurrentPlayer PLAYER_ONE = CrossFadePlayer$CurrentPlayer.PLAYER_ONE;
        public final CrossFadePlayer$CurrentPlayer PLAYER_TWO = CrossFadePlayer$CurrentPlayer.PLAYER_TWO;
        public final CrossFadePlayer$CurrentPlayer NOT_SET = CrossFadePlayer$CurrentPlayer.NOT_SET;

        private Slots() {
        }
    }
}
