/*
 * A binding with no views of its own, whose only state is a dirtyFlags mask. The mask starts at 0,
 * since the constructor leaves it unset. markDirty stores 1 and calls e0, b0 reports whether the
 * mask is nonzero, and Y clears it without touching any view. Each method switches on the variant
 * chosen at construction, and variant 0 and every other value take the same steps.
 */
package app.databinding;

import android.view.View;

import U.d_2;

public final class SwitchableBinding extends d_2 {
   // Selects which layout this binding was created for
   public final int variant;
   public long dirtyFlags;

   public SwitchableBinding(Object bindingComponent, View view, int localFieldCount, int variant) {
      super(localFieldCount, view, bindingComponent);
      this.variant = variant;
   }

   @Override
   public final void Y() {
      switch(this.variant) {
      case 0:
         synchronized(this) {
            this.dirtyFlags = 0L;
         }

         return;
      default:
         synchronized(this) {
            this.dirtyFlags = 0L;
         }
      }
   }

   @Override
   public final boolean b0() {
      switch(this.variant) {
      case 0: {
         boolean pending;
         synchronized(this) {
            pending = this.dirtyFlags != 0L;
         }

         return pending;
      }
      default: {
         boolean pending;
         synchronized(this) {
            pending = this.dirtyFlags != 0L;
         }

         return pending;
      }
      }
   }

   public final void markDirty() {
      switch(this.variant) {
      case 0:
         synchronized(this) {
            this.dirtyFlags = 1L;
         }

         this.e0();
         return;
      default:
         synchronized(this) {
            this.dirtyFlags = 1L;
         }

         this.e0();
      }
   }
}
