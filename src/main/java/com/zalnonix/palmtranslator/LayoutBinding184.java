/*
 * Data binding for an AI answer item rooted at a RelativeLayout. mapBindings fills an 8-slot array
 * from sViewsWithIds; slots 1 to 7 go to ItemAiAnswerBinding and slot 0 becomes rootLayout. The
 * binding starts dirty, and only mDirtyFlags changes on binding, since executeBindings sets no
 * view values.
 */
package com.zalnonix.palmtranslator;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hd.rectificationlib.R;

public class LayoutBinding184 extends ItemAiAnswerBinding {
  /**
   * Ids come from com.hd.rectificationlib.R, as imported, not from this package's own R class;
   * changing the import changes which ids are looked up.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_head, 1);
    sViewsWithIds.put(R.id.rlHead, 2);
    sViewsWithIds.put(R.id.llHead, 3);
    sViewsWithIds.put(R.id.tvDesc, 4);
    sViewsWithIds.put(R.id.tvName, 5);
    sViewsWithIds.put(R.id.clearButton, 6);
    sViewsWithIds.put(R.id.sttButton, 7);
  }
  public final RelativeLayout rootLayout;

  public LayoutBinding184(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private LayoutBinding184(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order follows ItemAiAnswerBinding's constructor, not the table; e.g. clearButton in
    // slot 6 is passed first.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field starts as all ones; this sets it to 1, and executeBindings then resets it to
        // 0.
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
  public boolean setVariable(int variableId, Object variable) {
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
  public long mDirtyFlags = 0xffffffffffffffffL;
}
