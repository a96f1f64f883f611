/*
 * A single Runnable whose integer kind picks one of a few steps to run on an untyped target, so
 * one class can be posted for many screens. Depending on kind it calls the target as a function,
 * scrolls a found scroll view to its end, or moves a found RecyclerView on by one item. Screens,
 * dialogs and views are all reached through rootView. Every lookup tolerates a target that has
 * gone and then does nothing. The target must have the type its kind expects; kind 8 requires a
 * ScrollContentBinding.
 */
package app.tasks;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ScrollContentBinding;
import kotlin.jvm.functions.Function0;

/** Posted or delayed task whose kind picks the step it runs on its target (a screen, binding or function). */
public final class DelayedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind not listed here falls to the default, which searches for a scroll view and
        // scrolls it to the end.
        switch (kind) {
            case 4:  // FragmentStartWeeklyPremium: its screen action 0, 300 ms after the view is made
            case 7:  // MainActivity: the service refresh, 500 ms after an interstitial is shown
            case 25: // FragmentDmPlayer: hides the loading view 1500 ms after the embed loads
                invokeTarget();
                break;
            case 8:  // exit screen: the card's scroll view, after layout
                scrollToBottom(((ScrollContentBinding) target).scrollView);
                break;
            case 26: // ChoiceFragment auto-scroll: moves the card list on by one card
                advanceList();
                break;
            case 1:  // FragmentPremiumMelomix scroll view
            case 2:  // FragmentCoinPremium container
            case 3:  // FragmentStartWeeklyPremium scroll
            case 19: // SubscriptionDialog container
            default:
                scrollToBottom(findScrollable(rootView()));
                break;
        }
    }

    private void invokeTarget() {
        // Function0 is checked before Runnable; a target that is neither is ignored.
        if (target instanceof Function0) {
            ((Function0<?>) target).invoke();
        } else if (target instanceof Runnable) {
            ((Runnable) target).run();
        }
    }

    /** The root view of the target screen, or null once it has gone. */
    private View rootView() {
        // A fragment that is no longer added yields null, so a task that fires after its screen
        // has gone finds no views and does nothing.
        if (target instanceof Fragment) {
            Fragment fragment = (Fragment) target;
            return fragment.isAdded() ? fragment.getView() : null;
        }
        if (target instanceof Dialog) {
            // A dialog without a window also yields null.
            Window window = ((Dialog) target).getWindow();
            return window != null ? window.getDecorView() : null;
        }
        return target instanceof View ? (View) target : null;
    }

    /** Scrolls to the end now that the content has been measured. */
    private static void scrollToBottom(View view) {
        // null and any view other than ScrollView or NestedScrollView are left alone.
        if (view instanceof ScrollView) {
            ((ScrollView) view).fullScroll(View.FOCUS_DOWN);
        } else if (view instanceof NestedScrollView) {
            ((NestedScrollView) view).fullScroll(View.FOCUS_DOWN);
        }
    }

    private static View findScrollable(View view) {
        // Depth-first search in child order that returns the first ScrollView or NestedScrollView
        // it meets, the root included; it returns null when there is none or the root is null.
        if (view == null || view instanceof ScrollView || view instanceof NestedScrollView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static RecyclerView findList(View view) {
        // The same depth-first search, for the first RecyclerView; a null view matches no
        // instanceof, so the result is null.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void advanceList() {
        RecyclerView list = findList(rootView());
        // Nothing scrolls without an adapter and a layout manager, or with an empty list; the
        // empty check also keeps the modulo below from dividing by zero.
        if (list == null || list.getAdapter() == null || list.getLayoutManager() == null) {
            return;
        }
        int count = list.getAdapter().getItemCount();
        if (count == 0) {
            return;
        }
        View first = list.getChildCount() > 0 ? list.getChildAt(0) : null;
        // The first attached child stands for the current card. With 5 items and child position 4
        // the target is (4+1)%5 = 0, wrapping back to the start; with no child or no position it
        // goes to 0.
        int current = first != null ? list.getChildAdapterPosition(first) : RecyclerView.NO_POSITION;
        list.smoothScrollToPosition(current == RecyclerView.NO_POSITION ? 0 : (current + 1) % count);
    }
}
