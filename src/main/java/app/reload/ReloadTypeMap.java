/*
 * Maps each ReloadType constant's ordinal to a fixed case number from 1 to 5 for switch
 * statements, so switches keep working if the enum's order changes.
 */
package app.reload;

import com.music.audioplayer.playmp3music.ui.fragments.audios.ReloadType;

public abstract class ReloadTypeMap {

    public static final int[] $SwitchMap$com$music$audioplayer$playmp3music$ui$fragments$audios$ReloadType;

    static {
        // Unlisted constants stay 0, which matches no case number. Each NoSuchFieldError catch
        // lets the table build even if a constant no longer exists.
        int[] map = new int[ReloadType.values().length];
        try {
            map[ReloadType.Songs.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReloadType.Albums.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReloadType.Artists.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReloadType.Playlists.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ReloadType.Folders.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$music$audioplayer$playmp3music$ui$fragments$audios$ReloadType = map;
    }

}
