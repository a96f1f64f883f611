/*
 * Animator listener that acts only when an animation ends; start, repeat and cancel are ignored.
 * Kind 0 passes the animator to an AnimatorAction, while any other kind runs a HomeRunnable.
 */
package app.listeners;

import android.animation.Animator;

import com.music.audioplayer.playmp3music.helpers.audios.services.AnimatorAction;

import app.callbacks2.HomeRunnable;

public final class AnimatorCallbackListener implements Animator.AnimatorListener {

    /**
     * Holds an AnimatorAction for kind 0 or a HomeRunnable otherwise; the cast in onAnimationEnd
     * relies on this pairing.
     */
    public final Object target;
    public final int kind;

    public AnimatorCallbackListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    private final void ignoreCancelForAction(Animator animator) {
    }

    private final void ignoreCancelForRunnable(Animator animator) {
    }

    private final void ignoreRepeatForAction(Animator animator) {
    }

    private final void ignoreRepeatForRunnable(Animator animator) {
    }

    private final void ignoreStartForAction(Animator animator) {
    }

    private final void ignoreStartForRunnable(Animator animator) {
    }

    /**
     * A cancelled Android animator still calls onAnimationEnd afterwards, so the end action runs
     * on cancel too.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                ((AnimatorAction) this.target).invoke(animator);
                break;
            default:
                HomeRunnable homeRunnable = (HomeRunnable) this.target;
                // The runnable may be null and is then skipped; kind 0 has no such check, so its
                // target must be non-null.
                if (homeRunnable != null) {
                    homeRunnable.run();
                }
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
