/*
 * Holds no state or methods. Ordinals follow declaration order (PLAYER_ONE 0, PLAYER_TWO 1,
 * NOT_SET 2), so reordering would change any ordinal or values() based use.
 */
package com.music.audioplayer.playmp3music.helpers.audios.services;

/**
 * Which of the cross-fade engine's two players is current; NOT_SET until the first track was loaded.
 * Top-level under the binary name that CurrentPlayerMapping imports; Kotlin reaches the constants as
 * CrossFadePlayer.CurrentPlayer.PLAYER_ONE and so on.
 */
public enum CrossFadePlayer$CurrentPlayer {
    PLAYER_ONE,
    PLAYER_TWO,
    NOT_SET
}
