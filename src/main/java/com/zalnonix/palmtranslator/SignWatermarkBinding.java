/*
 * Data binding for a signature and watermark layout. A static table maps thirteen view ids to
 * slots in a 14-slot array that mapBindings fills from the root, and the private constructor
 * passes those slots to the base class by index. The dirty flag only records that a rebind is due,
 * and executeBindings clears it without binding anything.
 */
package com.zalnonix.palmtranslator;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import org.pytorch.R;

public class SignWatermarkBinding extends SignWatermarkBindingBase {
  /**
   * Ids come from the imported org.pytorch.R class. The indexes must match the bindings[]
   * subscripts in the private constructor: R.id.et_input maps to 10, which is passed as the
   * TextView argument.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cl_sign, 1);
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.sign_view1, 3);
    sViewsWithIds.put(R.id.sign_view2, 4);
    sViewsWithIds.put(R.id.sign_view3, 5);
    sViewsWithIds.put(R.id.sign_view4, 6);
    sViewsWithIds.put(R.id.sign_view5, 7);
    sViewsWithIds.put(R.id.watermark_view, 8);
    sViewsWithIds.put(R.id.ll_input, 9);
    sViewsWithIds.put(R.id.et_input, 10);
    sViewsWithIds.put(R.id.tv_complete, 11);
    sViewsWithIds.put(R.id.iv_resert, 12);
    sViewsWithIds.put(R.id.iv_open_sign, 13);
  }
  // views
  public final android.widget.LinearLayout rootLayout;

  public SignWatermarkBinding(DataBindingComponent bindingComponent, View root) {
    // Allocates 14 slots, one more than the table's largest index of 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private SignWatermarkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.zalnonix.palmtranslator.ui.view.WaterMarkView) bindings[8]
        , (com.zalnonix.palmtranslator.ui.view.sign.SignView) bindings[3]
        , (com.zalnonix.palmtranslator.ui.view.sign.SignView) bindings[4]
        , (com.zalnonix.palmtranslator.ui.view.sign.SignView) bindings[5]
        , (com.zalnonix.palmtranslator.ui.view.sign.SignView) bindings[6]
        , (com.zalnonix.palmtranslator.ui.view.sign.SignView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        );
    // Slot 0 is not in the table and holds the root view, which is cast to LinearLayout; its tag
    // is cleared before setRootTag links the binding.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting flags with 1 and requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are written under this binding's lock, as are the read in hasPendingBindings
        // and the reset in executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
