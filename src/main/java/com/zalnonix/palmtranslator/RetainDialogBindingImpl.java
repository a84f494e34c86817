/*
 * Data binding for a dialog layout that wires four buttons to a RetainActions view model. The
 * constructor maps the layout's views into slots and marks everything dirty; setViewModel sets a
 * dirty bit and requests a rebind; executeBindings then snapshots and clears the flags, reuses or
 * creates one action object per button, points each at the current view model and installs it as
 * the click handler. Dirty flags are read and written only inside synchronized blocks.
 */
package com.zalnonix.palmtranslator;

import kotlin.Unit;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RetainDialogBindingImpl extends RetainDialogBinding {
   /**
    * Maps view ids to indices 5 to 15 of the 16-slot array that mapBindings fills.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final RelativeLayout rootLayout;
   /**
    * Action objects are created on first bind and reused afterwards; only their viewModel field
    * changes.
    */
   public RetainDialogBindingImpl.CloseAction closeAction;
   public RetainDialogBindingImpl.DisableAction disableAction;
   public RetainDialogBindingImpl.EnableAction enableAction;
   public RetainDialogBindingImpl.ResetAction resetAction;
   /**
    * Bit 1 marks a new view model, bit 2 a full invalidation; -1 sets every bit until the
    * constructor's invalidateAll replaces it with 2.
    */
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(2131297232, 5);
      sViewsWithIds.put(2131297454, 6);
      sViewsWithIds.put(2131298413, 7);
      sViewsWithIds.put(2131298496, 8);
      sViewsWithIds.put(2131298428, 9);
      sViewsWithIds.put(2131297527, 10);
      sViewsWithIds.put(2131297166, 11);
      sViewsWithIds.put(2131297106, 12);
      sViewsWithIds.put(2131298456, 13);
      sViewsWithIds.put(2131298455, 14);
      sViewsWithIds.put(2131298598, 15);
   }

   @Override
   public void executeBindings() {
      long flags;
      // Flags are copied and cleared under the lock, so changes made during binding set fresh bits
      // for the next pass.
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      RetainActions viewModel = this.viewModel;
      // Only bits 1 and 2 matter; for example flags 2 from invalidateAll give changed 2 and rebind
      // all four buttons.
      long changed = flags & 3L;
      RetainDialogBindingImpl.ResetAction resetAction = null;
      RetainDialogBindingImpl.EnableAction enableAction = null;
      RetainDialogBindingImpl.DisableAction disableAction = null;
      RetainDialogBindingImpl.CloseAction closeAction = null;
      // With a null view model all four actions stay null, so the buttons get null handlers.
      if (changed != 0L && viewModel != null) {
         RetainDialogBindingImpl.CloseAction close = this.closeAction;
         if (close == null) {
            close = new RetainDialogBindingImpl.CloseAction();
            this.closeAction = close;
         }

         closeAction = close;
         close.viewModel = viewModel;
         RetainDialogBindingImpl.ResetAction reset = this.resetAction;
         if (reset == null) {
            reset = new RetainDialogBindingImpl.ResetAction();
            this.resetAction = reset;
         }

         resetAction = reset;
         reset.viewModel = viewModel;
         RetainDialogBindingImpl.EnableAction enable = this.enableAction;
         if (enable == null) {
            enable = new RetainDialogBindingImpl.EnableAction();
            this.enableAction = enable;
         }

         enableAction = enable;
         enable.viewModel = viewModel;
         RetainDialogBindingImpl.DisableAction disable = this.disableAction;
         if (disable == null) {
            disable = new RetainDialogBindingImpl.DisableAction();
            this.disableAction = disable;
         }

         disableAction = disable;
         disable.viewModel = viewModel;
      }

      // closeButton calls close, enableButton onConfirm, disableButton onAliClicked and
      // resetButton onWechatClicked.
      if (changed != 0L) {
         BindingAdapters.setOnClick(this.closeButton, closeAction);
         BindingAdapters.setOnClick(this.enableButton, enableAction);
         BindingAdapters.setOnClick(this.disableButton, disableAction);
         BindingAdapters.setOnClick(this.resetButton, resetAction);
      }

   }

   public RetainDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
   }

   /**
    * Slot 0 is the root RelativeLayout; the other fifteen slots are cast and passed to
    * RetainDialogBinding in its parameter order.
    */
   private RetainDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (AppCompatImageButton)bindings[1], (LinearLayoutCompat)bindings[4], (AppCompatImageView)bindings[12], (AppCompatImageView)bindings[11], (AppCompatImageView)bindings[5], (LinearLayout)bindings[6], (LinearLayout)bindings[3], (LinearLayout)bindings[10], (LinearLayout)bindings[2], (TextView)bindings[7], (TextView)bindings[9], (AppCompatTextView)bindings[14], (AppCompatTextView)bindings[13], (TextView)bindings[8], (TextView)bindings[15]);
      // Tags on the four buttons and the root are cleared, then the root is tagged with this
      // binding.
      this.closeButton.setTag(null);
      this.enableButton.setTag(null);
      this.disableButton.setTag(null);
      this.resetButton.setTag(null);
      RelativeLayout layout = (RelativeLayout)bindings[0];
      this.rootLayout = layout;
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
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
   public boolean setVariable(int variableId, Object value) {
      boolean handled = true;
      if (2 == variableId) {
         this.setViewModel((RetainActions)value);
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public void setViewModel(RetainActions viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(2);
      super.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Each action forwards a click to one RetainActions method and returns null; viewModel must be
    * set first or invoke throws a NullPointerException.
    */
   public static class ResetAction implements ZeroArgFunction<Unit> {
      public RetainActions viewModel;

      @Override
      public Unit invoke() {
         this.viewModel.onWechatClicked();
         return null;
      }
   }

   public static class EnableAction implements ZeroArgFunction<Unit> {
      public RetainActions viewModel;

      @Override
      public Unit invoke() {
         this.viewModel.onConfirm();
         return null;
      }
   }

   public static class DisableAction implements ZeroArgFunction<Unit> {
      public RetainActions viewModel;

      @Override
      public Unit invoke() {
         this.viewModel.onAliClicked();
         return null;
      }
   }

   public static class CloseAction implements ZeroArgFunction<Unit> {
      public RetainActions viewModel;

      @Override
      public Unit invoke() {
         this.viewModel.close();
         return null;
      }
   }
}
