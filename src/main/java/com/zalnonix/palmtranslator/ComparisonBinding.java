/*
 * Binds a RelativeLayout root holding a text view, a ComparisonImageView and an included inner
 * binding, and pushes the text and click listener into them. Setters record changed values as bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, updates only the affected views, then runs the included binding. The included binding
 * shares the lifecycle owner and counts toward pending bindings.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonix.palmtranslator.ui.view.ComparisonImageView;

public class ComparisonBinding extends FragmentPictureProcessingResultPreviewBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
   public static final SparseIntArray sViewsWithIds;
   /**
    * Bit 1 marks a change reported by the included binding, 2 the text, 4 the click listener and 8
    * a full invalidation; the starting value -1 sets every bit.
    */
   public long mDirtyFlags = -1L;
   public final RelativeLayout mboundView0;

   static {
      sIncludes.setIncludes(0, new String[]{}, new int[]{}, new int[]{});
      sViewsWithIds = new SparseIntArray();
      // Maps a view id that has no binding expression to slot 3 of the bindings array, where the
      // ComparisonImageView is read.
      sViewsWithIds.put(2131296694, 3);
   }

   public ComparisonBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   private ComparisonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (AppCompatTextView) bindings[1], (ComparisonImageView) bindings[3],
            (ComparisonInnerBinding) bindings[2]);
      // Tags placed on views for mapBindings are cleared once the views are taken from the
      // bindings array.
      this.textView.setTag(null);
      this.setContainedBinding(this.includedBinding);
      this.mboundView0 = (RelativeLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void setText(String text) {
      this.text = text;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(9);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      String textValue = this.text;
      View.OnClickListener clickListenerValue = this.clickListener;
      // Text depends on bits 2 and 8 (mask 10) and the listener on bits 4 and 8 (mask 12); after
      // setText alone the flags are 2, so 10 & 2 = 2 updates the text while 12 & 2 = 0 leaves the
      // listeners.
      long textDirty = 10L & dirtyFlags;
      if ((dirtyFlags & 12L) != 0L) {
         this.textView.setOnClickListener(clickListenerValue);
         this.includedBinding.setClickListener(clickListenerValue);
      }

      if (textDirty != 0L) {
         this.includedBinding.setText(textValue);
      }

      ViewDataBinding.executeBindingsOn(this.includedBinding);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.includedBinding.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         // Bit 8 lies in both masks, so the next executeBindings applies both text and listener.
         this.mDirtyFlags = 8L;
      }

      this.includedBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Local field 0 is the included binding; a change it reports with field id 0 sets bit 1 and
      // returns true, and any other id returns false.
      if (localFieldId == 0) {
         ComparisonInnerBinding binding = (ComparisonInnerBinding) object;
         if (fieldId == 0) {
            synchronized (this) {
               this.mDirtyFlags |= 1L;
               changed = true;
            }
         }
      }

      return changed;
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.includedBinding.setLifecycleOwner(owner);
   }

   @Override
   public boolean setVariable(int variableId, Object value) {
      boolean handled;
      // Ids 9 and 2 match the ids the setters pass to notifyPropertyChanged; any other id is
      // unhandled and returns false.
      if (9 == variableId) {
         this.setText((String) value);
         handled = true;
      } else if (2 == variableId) {
         this.setClickListener((View.OnClickListener) value);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setClickListener(View.OnClickListener clickListener) {
      this.clickListener = clickListener;
      synchronized (this) {
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(2);
      super.requestRebind();
   }
}
