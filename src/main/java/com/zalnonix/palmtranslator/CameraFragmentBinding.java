/*
 * Connects a camera screen layout of 34 views to the fields inherited from PhotoTransBinding and
 * attaches one shared click listener to seventeen of them. The public constructor finds the views
 * through ViewDataBinding.mapBindings, using the id-to-slot table. The private constructor then
 * passes each slot to the superclass in the order its parameters expect. mDirtyFlags tracks
 * pending work: setClick sets bit 1 and invalidateAll sets bit 2. executeBindings takes and clears
 * those bits under the object lock and reapplies the listener when either bit is set, so listeners
 * change on the next rebind rather than inside setClick.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonix.frame.views.title.ImageTextView;
import com.zalnonix.palmtranslator.ui.view.FilletCameraPreview;
import com.zalnonix.palmtranslator.ui.view.GradientTextView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public class CameraFragmentBinding extends PhotoTransBinding {
   /**
    * Maps view ids to their slot in the bindings array for slots 18 through 33; slots 0 to 17 are
    * not in this table, so mapBindings must locate them by other means.
    */
   public static final SparseIntArray sViewIndexes = new SparseIntArray();
   /**
    * Guarded by this; starting at -1 makes every bit read as dirty before the constructor's
    * invalidateAll runs. Bit value 1 marks the click variable and bit value 2 marks a full
    * invalidation.
    */
   public long mDirtyFlags = -1L;
   public final RelativeLayout rootLayout;

   static {
      sViewIndexes.put(2131296665, 18);
      sViewIndexes.put(2131297157, 19);
      sViewIndexes.put(2131298571, 20);
      sViewIndexes.put(2131297914, 21);
      sViewIndexes.put(2131298383, 22);
      sViewIndexes.put(2131297294, 23);
      sViewIndexes.put(2131298579, 24);
      sViewIndexes.put(2131297373, 25);
      sViewIndexes.put(2131297902, 26);
      sViewIndexes.put(2131298179, 27);
      sViewIndexes.put(2131298046, 28);
      sViewIndexes.put(2131298047, 29);
      sViewIndexes.put(2131297603, 30);
      sViewIndexes.put(2131297904, 31);
      sViewIndexes.put(2131297284, 32);
      sViewIndexes.put(2131296759, 33);
   }

   public CameraFragmentBinding(DataBindingComponent bindingComponent, View root) {
      // 34 is the length of the bindings array (slots 0 to 33), and passing null for included
      // layouts means none are expected.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, (IncludedLayouts)null, sViewIndexes));
   }

   private CameraFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The 0 is the count of observed fields, which agrees with onFieldChange always returning
      // false; reordering these casts would hand the wrong view to a superclass field or throw
      // ClassCastException.
      super(bindingComponent, root, 0, (ImageTextView)bindings[9], (ImageView)bindings[1], (ImageView)bindings[10], (ImageView)bindings[14], (RoundRectView)bindings[15], (ImageView)bindings[17], (ImageTextView)bindings[12], (FilletCameraPreview)bindings[18], (GradientTextView)bindings[33], (ImageView)bindings[19], (ImageView)bindings[32], (ImageView)bindings[13], (ImageView)bindings[23], (ImageView)bindings[3], (ImageView)bindings[25], (LottieAnimationView)bindings[11], (LinearLayout)bindings[30], (LinearLayout)bindings[2], (LinearLayout)bindings[4], (AppCompatImageView)bindings[6], (AppCompatImageView)bindings[5], (AppCompatImageView)bindings[8], (AppCompatImageView)bindings[7], (RelativeLayout)bindings[26], (RelativeLayout)bindings[31], (RelativeLayout)bindings[16], (RelativeLayout)bindings[21], (SeekBar)bindings[28], (SeekBar)bindings[29], (FrameLayout)bindings[27], (TextView)bindings[22], (TextView)bindings[20], (TextView)bindings[24]);
      // Each view that gets the listener has its tag cleared after mapping, and rootLayout is
      // cleared as well below.
      this.clickView1.setTag((Object)null);
      this.clickView2.setTag((Object)null);
      this.clickView3.setTag((Object)null);
      this.needRefreshOnResume.setTag((Object)null);
      this.countDownTimer.setTag((Object)null);
      this.mineViewModel.setTag((Object)null);
      this.cashierViewModel.setTag((Object)null);
      this.needRefreshUserInfo.setTag((Object)null);
      this.userInfo.setTag((Object)null);
      this.liveOrder.setTag((Object)null);
      this.DEFAULT_POSITION.setTag((Object)null);
      this.clickView4.setTag((Object)null);
      this.rootLayout = (RelativeLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.clickView5.setTag((Object)null);
      this.clickView6.setTag((Object)null);
      this.clickView7.setTag((Object)null);
      this.clickView8.setTag((Object)null);
      this.clickView9.setTag((Object)null);
      // Associates this binding with the root view so it can be looked up from that view later.
      this.setRootTag(root);
      // Sets the flags to 2 and schedules a rebind, so the first executeBindings assigns listeners
      // even if setClick is never called, in which case they are set to null.
      this.invalidateAll();
   }

   public void executeBindings() {
      long dirtyFlags;
      // Snapshotting and clearing under the lock means a setClick arriving mid-bind sets a fresh
      // bit and triggers another pass instead of being lost.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      View.OnClickListener click = this.mClick;
      // Mask 3 covers both bits: after setClick alone the flags are 1 and 1 & 3 = 1; after
      // invalidateAll they are 2 and 2 & 3 = 2; either way all seventeen listeners are reassigned.
      if ((3L & dirtyFlags) != 0L) {
         this.clickView1.setOnClickListener(click);
         this.clickView2.setOnClickListener(click);
         this.clickView3.setOnClickListener(click);
         this.needRefreshOnResume.setOnClickListener(click);
         this.countDownTimer.setOnClickListener(click);
         this.mineViewModel.setOnClickListener(click);
         this.cashierViewModel.setOnClickListener(click);
         this.needRefreshUserInfo.setOnClickListener(click);
         this.userInfo.setOnClickListener(click);
         this.liveOrder.setOnClickListener(click);
         this.DEFAULT_POSITION.setOnClickListener(click);
         this.clickView4.setOnClickListener(click);
         this.clickView5.setOnClickListener(click);
         this.clickView6.setOnClickListener(click);
         this.clickView7.setOnClickListener(click);
         this.clickView8.setOnClickListener(click);
         this.clickView9.setOnClickListener(click);
      }

   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         // True while any bit is set, including the initial -1.
         return this.mDirtyFlags != 0L;
      }
   }

   public void invalidateAll() {
      synchronized(this) {
         // Overwrites rather than ORs, which drops bit 1; that loses nothing, because bit 2 drives
         // the same listener work.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so there is never a change to act on.
      return false;
   }

   public void setClick(View.OnClickListener click) {
      // The field is written outside the lock; only the dirty bit update is synchronized.
      this.mClick = click;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      // Notifies observers of variable id 1, the same id setVariable accepts.
      this.notifyPropertyChanged(1);
      super.requestRebind();
   }

   public boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // Only variable id 1 is handled; any other id returns false so the caller can treat it as
      // unknown. A value of the wrong type throws ClassCastException at the cast.
      if (1 == variableId) {
         this.setClick((View.OnClickListener)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
