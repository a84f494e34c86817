/*
 * Concrete data binding that only resolves its views: the static table maps view ids to slots,
 * mapBindings fills a 13-slot array from the root, and the constructor hands those views to the
 * superclass. It binds no variables, so its dirty flag only records whether a requested rebind has
 * run.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public class ScanItemBinding extends RecordItemSelectBinding {

   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   public ScanItemBinding(DataBindingComponent bindingComponent, View root) {
      // The 13 slots are numbered 0 to 12, and the ids in sViewsWithIds fill slots 1 to 12.
      this(bindingComponent, root, bindViews(bindingComponent, root, 13));
   }

   private ScanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the superclass parameter order, not slot order (slot 11 comes first), so
      // reordering these casts would pass the wrong views.
      super(bindingComponent, root, 0, (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[10], (CardView) bindings[1],
            (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[2], (RoundRectView) bindings[6], (RoundRectView) bindings[8],
            (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[3], (AppCompatImageView) bindings[4], (TextView) bindings[5],
            (View) bindings[12]);
      this.mDirtyFlags = -1L;
      this.rootLayout.setTag((Object) null);
      this.setRootTag(root);
      // invalidateAll replaces the initial -1 with 1 and schedules the first rebind.
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
		synchronized(this) {
			// Synchronizing on this keeps flag writes here and in executeBindings from
			// interleaving with reads in hasPendingBindings.
			this.mDirtyFlags = 1L;
		}

		this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
		synchronized(this) {
			return this.mDirtyFlags != 0L;
		}
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Reports every variable id as accepted and ignores the value; this binding stores no
      // variables.
      return true;
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
   }

   @Override
   public void executeBindings() {
		synchronized(this) {
			// Running the bindings only clears the flag and changes no view.
			this.mDirtyFlags = 0L;
		}
   }

   private static Object[] bindViews(DataBindingComponent bindingComponent, View root, int numViews) {
      return ViewDataBinding.mapBindings(bindingComponent, root, numViews, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds);
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      ids.put(2131296772, 1);
      ids.put(2131297301, 2);
      ids.put(2131298430, 3);
      ids.put(2131298431, 4);
      ids.put(2131298565, 5);
      ids.put(2131297971, 6);
      ids.put(2131298338, 7);
      ids.put(2131297972, 8);
      ids.put(2131298355, 9);
      ids.put(2131296540, 10);
      ids.put(2131296458, 11);
      ids.put(2131298718, 12);
      sViewsWithIds = ids;
   }
}
