/*
 * Abstract holder for a video player screen's views: playback buttons, a seek bar, time and text
 * labels, a playlist RecyclerView inside a scroll view, and a YouTubePlayerView with its container
 * and thumbnail. The constructor only stores each argument in a final field and passes the root to
 * BindingRef; mActive is a plain public flag that nothing here reads.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import binding.BindingRef;

public abstract class VideoPlayerBinding extends BindingRef {
    public boolean mActive;
    public final TextView mAuthor;
    public final ConstraintLayout mControlsLayout;
    public final TextView mCurrentTime;
    public final TextView mDescription;
    public final TextView mDuration;
    public final ConstraintLayout mFooterLayout;
    public final AppCompatImageButton mFullscreenBtn;
    public final AppCompatImageButton mNextBtn;
    public final ConstraintLayout mOverlayLayout;
    public final AppCompatImageButton mPlayBtn;
    public final FrameLayout mPlayerContainer;
    public final RecyclerView mPlaylist;
    public final AppCompatImageButton mPrevBtn;
    public final NestedScrollView mScrollView;
    public final SeekBar mSeekBar;
    public final TextView mSubtitle;
    public final ImageView mThumbnail;
    public final YouTubePlayerView mYoutubePlayerView;

    public VideoPlayerBinding(View view, AppCompatImageButton appCompatImageButton, ImageView imageView, AppCompatImageButton appCompatImageButton2, FrameLayout frameLayout, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, RecyclerView recyclerView, NestedScrollView nestedScrollView, SeekBar seekBar, AppCompatImageButton appCompatImageButton3, TextView textView, TextView textView2, AppCompatImageButton appCompatImageButton4, TextView textView3, TextView textView4, TextView textView5, ConstraintLayout constraintLayout3, YouTubePlayerView youTubePlayerView) {
        // Arguments of the same type are told apart only by position: the four image buttons
        // become play, fullscreen, previous and next; the three constraint layouts become
        // controls, overlay and footer; the five text views become current time, duration,
        // subtitle, author and description. Reordering them still compiles but swaps the views.
        super(0, view, null);
        this.mPlayBtn = appCompatImageButton;
        this.mThumbnail = imageView;
        this.mFullscreenBtn = appCompatImageButton2;
        this.mPlayerContainer = frameLayout;
        this.mControlsLayout = constraintLayout;
        this.mOverlayLayout = constraintLayout2;
        this.mPlaylist = recyclerView;
        this.mScrollView = nestedScrollView;
        this.mSeekBar = seekBar;
        this.mPrevBtn = appCompatImageButton3;
        this.mCurrentTime = textView;
        this.mDuration = textView2;
        this.mNextBtn = appCompatImageButton4;
        this.mSubtitle = textView3;
        this.mAuthor = textView4;
        this.mDescription = textView5;
        this.mFooterLayout = constraintLayout3;
        this.mYoutubePlayerView = youTubePlayerView;
    }
}
