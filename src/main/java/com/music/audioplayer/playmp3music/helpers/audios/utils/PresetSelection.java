/*
 * Lists the equalizer's preset rows together with the label each row shows; declaration order is
 * the row order, so ordinal 0 is Custom and the device presets start at 1.
 */
package com.music.audioplayer.playmp3music.helpers.audios.utils;

/** The equalizer's preset rows in list order: Custom first, then the device presets Normal to Rock. */
public enum PresetSelection {
    CUSTOM("Custom"),
    NORMAL("Normal"),
    CLASSICAL("Classical"),
    DANCE("Dance"),
    FLAT("Flat"),
    FOLK("Folk"),
    HEAVY_METAL("Heavy Metal"),
    HIP_HOP("Hip Hop"),
    JAZZ("Jazz"),
    POP("Pop"),
    ROCK("Rock");

    /** The name shown on the row. */
    public final String title;

    PresetSelection(String title) {
        this.title = title;
    }
}
