/*
 * Data binding for a LinearLayout row holding three TextViews and no bound variables, so binding
 * only clears the dirty flag.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TextItemBinding extends TextItemBindingBase {
   /**
    * Maps three view ids to slots 1 to 3 of the four-slot array from mapBindings; slot 0 is the
    * root.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;
   public final LinearLayout rootLayout;

   static {
      sViewsWithIds.put(2131298537, 1);
      sViewsWithIds.put(2131298345, 2);
      sViewsWithIds.put(2131298470, 3);
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   public TextItemBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
   }

   private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots reach the base constructor in the order 2, 3, 1.
      super(bindingComponent, root, 0, (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[1]);
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Sets the single dirty bit so hasPendingBindings reports true until executeBindings
         // runs.
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean handled = true;
      return handled;
   }
}
