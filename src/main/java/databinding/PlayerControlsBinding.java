/*
 * Binds the player's playback controls by finding nine required views under an already inflated
 * root and casting each one to its widget type. bind fails fast: the first missing id throws a
 * NullPointerException naming the resource, so a layout change surfaces when binding rather than
 * as a null field later. The public constructor takes the views directly and checks nothing.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.music.audioplayer.playmp3music.R;

/** View binding of the player's playback controls (layout fragment_player_playback_controls). */
public final class PlayerControlsBinding implements ViewBinding {
    public final View root;
    public final LottieAnimationView playPauseFab;
    public final ImageView nextButton;
    public final ImageView previousButton;
    public final ImageView shuffleButton;
    public final ImageView repeatButton;
    public final SeekBar progressSeek;
    public final TextView currentTime;
    public final TextView totalTime;
    /** Playback speed label, e.g. "1.0X"; tapping it opens the speed dialog. */
    public final TextView speedLabel;

    public PlayerControlsBinding(View root, LottieAnimationView playPauseFab, ImageView nextButton,
            ImageView previousButton, ImageView shuffleButton, ImageView repeatButton, SeekBar progressSeek,
            TextView currentTime, TextView totalTime, TextView speedLabel) {
        this.root = root;
        this.playPauseFab = playPauseFab;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.shuffleButton = shuffleButton;
        this.repeatButton = repeatButton;
        this.progressSeek = progressSeek;
        this.currentTime = currentTime;
        this.totalTime = totalTime;
        this.speedLabel = speedLabel;
    }

    /** Binds an inflated controls layout; throws naming the first view that is missing. */
    public static PlayerControlsBinding bind(View root) {
        // This id order must match the casts in the return below: index 0 is the Lottie play/pause
        // view, 5 the seek bar and 8 the speed label. Reordering one list without the other gives
        // a ClassCastException or a view in the wrong field.
        int[] ids = {R.id.playPauseFab, R.id.nextButton, R.id.previousButton, R.id.shuffleButton,
                R.id.repeatButton, R.id.progressSeek, R.id.currentTime, R.id.totalTime, R.id.speedLabel};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = root.findViewById(ids[i]);
            // getResourceName gives the full package:type/entry name of the id. Only the first
            // missing view is reported, because the throw ends the loop.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        + root.getResources().getResourceName(ids[i]));
            }
        }
        return new PlayerControlsBinding(root, (LottieAnimationView) views[0], (ImageView) views[1],
                (ImageView) views[2], (ImageView) views[3], (ImageView) views[4], (SeekBar) views[5],
                (TextView) views[6], (TextView) views[7], (TextView) views[8]);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
