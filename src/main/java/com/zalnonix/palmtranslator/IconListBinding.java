/*
 * Binds a layout of 25 view slots, one of which is an included header layout held as liveOrder. A
 * dirty mask records what needs refreshing: setters and change callbacks set bits and request a
 * rebind, and executeBindings later consumes the mask to attach one shared click listener to eight
 * views and to run the header's bindings. Invalidation and the lifecycle owner are forwarded to
 * the header so both bindings stay in step.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.hd.trans.R;
import com.zalnonix.frame.views.title.ImageTextView;
import com.zalnonix.palmtranslator.ui.view.OverScrollLayout;

public class IconListBinding extends FragmentHomeBinding {
   /**
    * Declares that slot 0, the root, contains one included layout, stored in binding slot 9 under
    * the given layout resource id. The size 25 matches the slot count passed to mapBindings.
    */
   public static final ViewDataBinding.IncludedLayouts INCLUDES;
   /**
    * Maps view ids to binding slots 10 through 24, for views that are found by id rather than by
    * binding tag.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   // bit 1: included header changed, bit 2: click listener set, bit 4: full rebind
   public long mDirtyFlags;
   public final LinearLayout rootLayout;

   static {
      INCLUDES = new ViewDataBinding.IncludedLayouts(25);
      INCLUDES.setIncludes(0, new String[]{StringDecoder.decode(new byte[]{-105, 114, -126, 124, -114, 103, -92, 123, -108, 126, -98, 76, -113, 122, -113, 127, -98}, new byte[]{-5, 19})}, new int[]{9}, new int[]{2131493247});
      sViewsWithIds.put(2131296713, 10);
      sViewsWithIds.put(2131297290, 11);
      sViewsWithIds.put(2131297470, 12);
      sViewsWithIds.put(2131297995, 13);
      sViewsWithIds.put(2131297891, 14);
      sViewsWithIds.put(2131298388, 15);
      sViewsWithIds.put(2131298413, 16);
      sViewsWithIds.put(2131298496, 17);
      sViewsWithIds.put(2131298422, 18);
      sViewsWithIds.put(2131296714, 19);
      sViewsWithIds.put(2131297092, 20);
      sViewsWithIds.put(R.id.iv_no_collection, 21);
      sViewsWithIds.put(2131298571, 22);
      sViewsWithIds.put(2131297746, 23);
      sViewsWithIds.put(2131297997, 24);
   }

   public IconListBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 25, INCLUDES, sViewsWithIds));
   }

   private IconListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Local field count 1 is the header binding watched through onFieldChange. Each cast must
      // match the view found in its slot, or a ClassCastException is thrown.
      super(bindingComponent, root, 1, (ImageView)bindings[7], (ImageView)bindings[1], (ImageView)bindings[2], (ConstraintLayout)bindings[3], (ConstraintLayout)bindings[4], (ImageView)bindings[5], (ImageView)bindings[6], (TextView)bindings[8], (ConstraintLayout)bindings[10], (ConstraintLayout)bindings[19], (ImageTextView)bindings[20], (ImageView)bindings[11], (ImageView)bindings[21], (LinearLayout)bindings[12], (HomeHeaderBinding)bindings[9], (OverScrollLayout)bindings[23], (RelativeLayout)bindings[14], (RecyclerView)bindings[13], (RecyclerView)bindings[24], (TextView)bindings[15], (TextView)bindings[16], (TextView)bindings[18], (TextView)bindings[17], (TextView)bindings[22]);
      this.mDirtyFlags = -1L;
      this.backButton.setTag((Object)null);
      this.imageFirst.setTag((Object)null);
      this.imageSecond.setTag((Object)null);
      this.imageThird.setTag((Object)null);
      this.animationView.setTag((Object)null);
      this.container.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.translateImage.setTag((Object)null);
      // Registers the header as a child binding, so its changes and rebinds are coordinated with
      // this one.
      this.setContainedBinding(this.liveOrder);
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      // invalidateAll replaces the -1 with 4, so the first executeBindings attaches the listeners.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      long dirtyFlags = 0L;
      // The mask is read and reset under the lock, so bits that another thread sets while binding
      // runs are kept for the next pass.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      android.view.View.OnClickListener clickCallback = this.ListenerCallback;
      // Mask 6 covers click bit 2 and full-rebind bit 4. For example, after setClick the flags are
      // 2, 2&6=2, and the listeners are set; a header-only change gives 1&6=0 and skips them.
      if ((dirtyFlags & 6L) != 0L) {
         this.backButton.setOnClickListener(clickCallback);
         this.imageFirst.setOnClickListener(clickCallback);
         this.imageSecond.setOnClickListener(clickCallback);
         this.imageThird.setOnClickListener(clickCallback);
         this.animationView.setOnClickListener(clickCallback);
         this.container.setOnClickListener(clickCallback);
         this.titleText.setOnClickListener(clickCallback);
         this.translateImage.setOnClickListener(clickCallback);
      }

      // Runs whatever the mask holds, so the included header always applies its own pending
      // changes.
      executeBindingsOn(this.liveOrder);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if(this.liveOrder.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 4L;
      }

      this.liveOrder.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field 0 is the header. Only its fieldId 0 sets bit 1 and returns true to report a
      // recorded change; any other id is ignored.
      switch(localFieldId) {
      case 0:
         HomeHeaderBinding header = (HomeHeaderBinding)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
            }
            return true;
         }
         return false;
      default:
         return false;
      }
   }

   @Override
   public void setClick(android.view.View.OnClickListener Click) {
      this.ListenerCallback = Click;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      // Property id 1 is the same id that setVariable routes to setClick.
      this.notifyPropertyChanged(1);
      super.requestRebind();
   }

   @Override
   public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.liveOrder.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Only variable id 1 is accepted. A value that is not an OnClickListener fails the cast with
      // a ClassCastException.
      if(1 == variableId) {
         this.setClick((android.view.View.OnClickListener)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }
}
