/*
 * Binds the song-details screen and fills the text views from a Song object. The constructor looks
 * up each view by id and passes the root to the parent. setSong then writes the title, artist and
 * album into their views, while size and duration are not filled by this class. The isLight field
 * is public and stays false until the screen sets it, and nothing here reads it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.music.audioplayer.playmp3music.R;
import com.music.audioplayer.playmp3music.helpers.audios.models.Song;

import binding.BindingRef;

/** Binding of fragment_song_details: the artwork box, the song's title, artist and album, its size and duration, and back. */
public final class FragmentSongDetailsBinding extends BindingRef {
    public final View artworkContainer;
    public final TextView tvTitle;
    public final TextView tvArtist;
    public final TextView tvAlbum;
    public final TextView tvFileSize;
    public final TextView tvDuration;
    public final View btnBack;
    /** Set by the screen from the selected theme. */
    public boolean isLight;
    private Song song;

    /**
     * A lookup returns null when an id is absent from the tree, which would make setSong fail on
     * that view.
     */
    public FragmentSongDetailsBinding(View view) {
        // No component is passed to the parent.
        super(0, view, null);
        artworkContainer = view.findViewById(R.id.artwork_container);
        tvTitle = view.findViewById(R.id.tv_title);
        tvArtist = view.findViewById(R.id.tv_artist);
        tvAlbum = view.findViewById(R.id.tv_album);
        tvFileSize = view.findViewById(R.id.tv_file_size);
        tvDuration = view.findViewById(R.id.tv_duration);
        btnBack = view.findViewById(R.id.btn_back);
        f0(view);
        g0();
    }

    /**
     * Returns null until setSong has been called.
     */
    public Song getSong() {
        return song;
    }

    /** Shows the song's title, artist and album. */
    public void setSong(Song song) {
        // The song must not be null, because its getters are called directly. The field is stored
        // first, so getSong reflects the new song even if a later setText throws.
        this.song = song;
        tvTitle.setText(song.getTitle());
        tvArtist.setText(song.getArtistName());
        tvAlbum.setText(song.getAlbumName());
    }
}
