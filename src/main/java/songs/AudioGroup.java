package songs;

import java.util.List;

import com.music.audioplayer.playmp3music.helpers.audios.models.Song;

/** One folder of the folders screen: its name and the songs it holds. */
public final class AudioGroup {
    public final String name;
    public final List<Song> audios;

    public AudioGroup(String name, List<Song> audios) {
        this.name = name;
        this.audios = audios;
    }
}
