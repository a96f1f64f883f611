/*
 * Abstract binding that stores two FrameLayouts and one extra view supplied by its subclass,
 * passing the root view on to BindingRef.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import binding.BindingRef;

public abstract class FramedBinding extends BindingRef {
  public final FrameLayout endFrame;

  public final View extraView;

  public final FrameLayout startFrame;

  public FramedBinding(View rootView, final FrameLayout endFrame,
      final FrameLayout startFrame, final View extraView) {
    super(0, rootView, null);
    this.endFrame = endFrame;
    this.extraView = extraView;
    this.startFrame = startFrame;
  }
}
