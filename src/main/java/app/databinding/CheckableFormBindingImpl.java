/*
 * Connects a checkable form layout's views to CheckableFormBinding and recolours the root
 * ConstraintLayout whenever checked changes. Views are collected once through viewIdMap into an
 * indexed array. The private constructor casts them to the superclass fields, sets dirty bit 2 and
 * requests a first rebind. setChecked sets bit 1, and executeBindings drains the bits under the
 * lock and, if either bit is set, applies one of two colour resources chosen by checked.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import binding.BindingRef;

public final class CheckableFormBindingImpl extends CheckableFormBinding {
   public static final SparseIntArray viewIdMap;
   /**
    * Bit 1 means checked changed, and bit 2 is set by the constructor for the initial pass;
    * executeBindings acts on either through mask 3.
    */
   public long dirtyBits = -1L;
   public final ConstraintLayout rootContainer;

   static {
      viewIdMap = new SparseIntArray();
      viewIdMap.put(2131363003, 1);
      viewIdMap.put(2131361992, 2);
      viewIdMap.put(2131362489, 3);
      viewIdMap.put(2131362846, 4);
      viewIdMap.put(2131362069, 5);
      viewIdMap.put(2131363194, 6);
      viewIdMap.put(2131363126, 7);
      viewIdMap.put(2131362855, 8);
      viewIdMap.put(2131362809, 9);
      viewIdMap.put(2131362811, 10);
   }

   public CheckableFormBindingImpl(View _root) {
      // 11 covers slots 0 through 10, the highest being 10 in viewIdMap; slot 0 is not in the map
      // and is kept as rootContainer.
      this(_root, BindingRef.mapBindings(_root, 11, viewIdMap));
   }

   // Takes the views mapped once from the layout so they can be handed to the super constructor.
   private CheckableFormBindingImpl(View _root, Object[] views) {
      super(_root, (AppCompatImageView)views[2], (AppCompatImageView)views[5], (RecyclerView)views[9], (RecyclerView)views[10], (LinearLayout)views[8], (TextInputEditText)views[4], (TextView)views[7], (ImageView)views[6]);
      LinearLayout searchLayout = (LinearLayout)views[3];
      ConstraintLayout headerLayout = (ConstraintLayout)views[1];
      this.rootContainer = (ConstraintLayout)views[0];
      this.rootContainer.setTag((Object)null);
      this.setRootTag(_root);
      synchronized(this) {
         // Set directly rather than ORed, replacing the -1 the field starts with, so only bit 2 is
         // pending for the first pass.
         this.dirtyBits = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyBits;
         this.dirtyBits = 0L;
      }

      boolean isChecked = this.checked;
      // Example: after a pass has cleared the bits, setChecked(true) takes dirtyBits from 0 to 1,
      // so here 1 & 3 = 1 and the branch below resolves the checked colour.
      long result = dirtyFlags & 3L;
      long backgroundColor = 0L;
      if (result != 0L) {
         if ((dirtyFlags & 3L) != 0L) {
            if (isChecked) {
               // Only the local copy gets these bits, recording which colour branch runs: 8 when
               // checked, 4 when not.
               dirtyFlags |= 8L;
            } else {
               dirtyFlags |= 4L;
            }
         }

         if (isChecked) {
            result = BindingRef.getColorFromResource(2131099746, this.rootContainer);
         } else {
            result = BindingRef.getColorFromResource(2131100494, this.rootContainer);
         }

         backgroundColor = result;
      }

      if ((dirtyFlags & 3L) != 0L) {
         // The colour int was widened to long above; casting back to int keeps its value.
         this.rootContainer.setBackground(new ColorDrawable((int)backgroundColor));
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyBits != 0L;
      }
   }

   @Override
   public final void setChecked(boolean checked) {
      this.checked = checked;
      synchronized(this) {
         // ORed so that a still-pending bit 2 from construction is kept alongside bit 1.
         this.dirtyBits |= 1L;
      }

      // Both calls run after the lock is released.
      this.notifyChange();
      this.requestRebind();
   }
}
