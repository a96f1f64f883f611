/*
 * Turns the AppCompat seek bar upright, so the parent's horizontal drawing and layout work
 * unchanged. Measure and size changes swap width and height, and onDraw rotates the canvas.
 * Touches map the y coordinate straight to progress, and every setProgress fakes a size change so
 * the thumb is placed again.
 */
package com.music.audioplayer.playmp3music.helpers.audios.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/** SeekBar drawn and dragged bottom-to-top, used for the equalizer bands. */
public class VerticalSeekBar extends AppCompatSeekBar {

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measured as a horizontal bar with the axes swapped.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // The parent measured with swapped specs, so its measured height is the width this view
        // needs, and the reverse.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The parent lays out track and thumb for a width of h, which is the bar's length on
        // screen.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Turned a quarter left so the minimum sits at the bottom.
        canvas.rotate(-90f);
        // After the -90° turn the drawing lies above the view; shifting by the height along the
        // rotated x axis brings it back, with progress 0 at the bottom.
        canvas.translate(-getHeight(), 0f);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // The rotated thumb is only placed again after a size change.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int height = getHeight();
                // A view that is not laid out yet has height 0; the touch is still consumed but
                // progress stays unchanged.
                if (height > 0) {
                    // Top maps to max and bottom to 0. With max 100 and height 400, a touch at y
                    // 100 gives 100 - (int)(100 * 100 / 400) = 75; drags above or below the view
                    // are clamped to 100 or 0.
                    int progress = getMax() - (int) (getMax() * event.getY() / height);
                    setProgress(Math.max(0, Math.min(getMax(), progress)));
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            // A cancelled gesture is consumed and keeps the last progress set during the drag.
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return false;
        }
    }

    /**
     * Called on ACTION_UP, so click listeners and accessibility services see the tap.
     */
    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Shows or hides the thumb (light themes); a hidden thumb marks a disabled band. */
    public void setThumbVisible(boolean visible) {
        Drawable thumb = getThumb();
        if (thumb != null) {
            // mutate() keeps the alpha change on this bar's thumb drawable instead of a state
            // shared with other bars.
            thumb.mutate().setAlpha(visible ? 255 : 0);
            invalidate();
        }
    }

    /** Dark-theme call of {@link #setThumbVisible(boolean)}; the thumb is shown or hidden the same way. */
    public void setThumbVisibleDark(boolean visible) {
        setThumbVisible(visible);
    }
}
