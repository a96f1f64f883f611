/*
 * Renaming a constant changes the SQL keyword its name supplies.
 */
package com.music.audioplayer.playmp3music.commons.enums;

/** Sort direction stored under "song_sorting_asc_desc"; its name is the SQL keyword appended to the sort column. */
public enum SortingOrder {
    ASC,
    DESC
}
