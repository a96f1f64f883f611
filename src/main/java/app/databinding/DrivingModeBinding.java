/*
 * Holds direct references to the driving-mode screen's views so that a screen can update playback
 * controls, song text, cover art, the playlists row and the seek slider without repeated lookups.
 * Callers get an instance only through bind, which hands the inflated root to the private
 * constructor; that constructor resolves every view once. The fields are final, so a binding stays
 * tied to the one view tree it was built from. Binding a new tree needs a new call to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.music.audioplayer.playmp3music.R;

/** View binding of the driving-mode screen (layout_7f0d005d): big controls, song info, cover, playlists row and seek slider. */
public final class DrivingModeBinding {
    public final View root;
    public final MaterialButton repeatButton;
    public final MaterialButton shuffleButton;
    public final ImageView playPauseButton;
    public final ImageButton nextButton;
    public final ImageButton previousButton;
    public final LottieAnimationView lottieView;
    public final ImageView driveImage;
    public final ImageView albumArt;
    public final View backButton;
    public final TextView titleText;
    public final TextView artistText;
    public final RecyclerView playlistRecycler;
    public final Slider seekSlider;
    public final TextView songCurrentProgress;
    public final TextView songTotalTime;

    /**
     * Each findViewById searches the whole tree under root and returns null when no descendant has
     * that id, so a field can be null if the bound layout lacks the view. The assigned type must
     * match the view's real class, or the implicit cast throws ClassCastException.
     */
    private DrivingModeBinding(View root) {
        this.root = root;
        repeatButton = root.findViewById(R.id.repeatButton);
        shuffleButton = root.findViewById(R.id.shuffleButton);
        playPauseButton = root.findViewById(R.id.playPauseButton);
        nextButton = root.findViewById(R.id.nextButton);
        previousButton = root.findViewById(R.id.previousButton);
        lottieView = root.findViewById(R.id.lottieView);
        driveImage = root.findViewById(R.id.driveImage);
        albumArt = root.findViewById(R.id.albumArt);
        backButton = root.findViewById(R.id.backButton);
        titleText = root.findViewById(R.id.titleText);
        artistText = root.findViewById(R.id.artistText);
        playlistRecycler = root.findViewById(R.id.playlistRecycler);
        seekSlider = root.findViewById(R.id.seekSlider);
        songCurrentProgress = root.findViewById(R.id.songCurrentProgress);
        songTotalTime = root.findViewById(R.id.songTotalTime);
    }

    /**
     * This is the only way in, because the constructor is private. Any view tree with these ids
     * will bind, not only the driving-mode layout.
     */
    public static DrivingModeBinding bind(View root) {
        return new DrivingModeBinding(root);
    }

    public View getRoot() {
        return root;
    }
}
