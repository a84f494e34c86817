package com.zalnonix.palmtranslator;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.hd.trans.R;

public class ScanCaptureBindingImpl extends ScanCaptureBinding {
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.camera_view, 1);
    sViewsWithIds.put(R.id.topLayout, 2);
    sViewsWithIds.put(2131297210, 3);
    sViewsWithIds.put(R.id.btn_back, 4);
    sViewsWithIds.put(R.id.edit_text_layout, 5);
    sViewsWithIds.put(R.id.logo_view, 6);
    sViewsWithIds.put(R.id.text_view, 7);
    sViewsWithIds.put(R.id.hintView, 8);
    sViewsWithIds.put(R.id.viewfinder_view, 9);
  }
  // views
  public final android.widget.RelativeLayout rootLayout;

  public ScanCaptureBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private ScanCaptureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (androidx.camera.view.PreviewView) bindings[1]
        , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[8]
        , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (com.king.zxing.ViewfinderView) bindings[2]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
