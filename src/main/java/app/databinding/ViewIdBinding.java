/*
 * Passes a local field count, a root view and a binding component straight to BindingRef, adding
 * no fields of its own.
 */
package app.databinding;

import android.view.View;

import binding.BindingRef;

public abstract class ViewIdBinding extends BindingRef {
   public ViewIdBinding(int _localFieldCount, View _root, Object _bindingComponent) {
      super(_localFieldCount, _root, _bindingComponent);
   }
}
