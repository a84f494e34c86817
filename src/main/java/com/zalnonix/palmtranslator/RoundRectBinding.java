/*
 * Data binding for a layout whose root is a RoundRectView and whose six child views are passed up
 * to PanelBinding. The public constructor has mapBindings collect seven views. Slot 0 holds the
 * root, and sViewsWithIds places each child id into slots 1 to 6. A single dirty flag tracks
 * pending work: invalidateAll raises it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. No variables or observable fields feed values
 * into the views.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public class RoundRectBinding extends PanelBinding {
   public static final SparseIntArray sViewsWithIds;
   /**
    * Starts at -1, so the binding counts as pending before anything runs. Any nonzero value means
    * pending.
    */
   public long mDirtyFlags = -1L;
   public final RoundRectView roundRect;

   @Override
   public void invalidateAll() {
      // The flag is read and written under the binding's own monitor, so a reset made on one
      // thread is seen by checks on another.
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public boolean setVariable(int index, Object variable) {
      return true;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public RoundRectBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
   }

   private RoundRectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each slot index must match the value mapped in sViewsWithIds. For example, the id mapped
      // to 5 is the view cast to AppCompatImageView as the first child argument.
      super(bindingComponent, root, 0, (AppCompatImageView)bindings[5], (AppCompatImageView)bindings[2], (LinearLayoutCompat)bindings[6], (LinearLayoutCompat)bindings[1], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[3]);
      this.roundRect = (RoundRectView)bindings[0];
      this.roundRect.setTag((Object)null);
      this.setRootTag(root);
      // Raises the dirty flag so the first rebind runs executeBindings and clears it.
      this.invalidateAll();
   }

   static {
      // Keys are view ids and values are slot positions in the array filled by mapBindings.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131297488, 1);
      sViewsWithIds.put(2131297300, 2);
      sViewsWithIds.put(2131298430, 3);
      sViewsWithIds.put(2131298407, 4);
      sViewsWithIds.put(2131297271, 5);
      sViewsWithIds.put(2131297468, 6);
   }
}
