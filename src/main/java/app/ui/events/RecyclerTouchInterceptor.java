/*
 * Blocks touch input on a RecyclerView. Because interception is claimed for each event,
 * RecyclerView sends the gesture to this listener's onTouchEvent, which ignores it. Items
 * therefore get no touches and the list is not scrolled by touch while the listener is attached.
 */
package app.ui.events;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/** Intercepts every touch event of the RecyclerView it is attached to. */
public final class RecyclerTouchInterceptor implements RecyclerView.OnItemTouchListener {

  @Override
  public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
    Intrinsics.checkNotNullParameter(rv, "rv");
    Intrinsics.checkNotNullParameter(e, "e");
    return true;
  }

  @Override
  public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    Intrinsics.checkNotNullParameter(e, "e");
  }

  @Override
  public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}
}
