/*
 * Caches the views of one editable page, each found by id at construction: the RelativeLayout
 * frame, the page image and five SignView fields. The sign views are separate fields, not an
 * array, so code that walks them must name each of signView1 through signView5. No variables are
 * bound, so the binding hooks stay empty.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.ui.view.sign.SignView;

/** The views of layout item_page_preview_edit: a page picture and the five signature views over it. */
public class ItemPagePreviewEditBinding extends ViewDataBinding {
  public final RelativeLayout rlPage;

  public final ImageView ivPage;

  public final SignView signView1;

  public final SignView signView2;

  public final SignView signView3;

  public final SignView signView4;

  public final SignView signView5;

  public ItemPagePreviewEditBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    this.rlPage = root.findViewById(R.id.rl_page);
    this.ivPage = root.findViewById(R.id.iv_page);
    // Each SignView comes from its own id, sign_view1 to sign_view5; a missing id leaves its field
    // null.
    this.signView1 = root.findViewById(R.id.sign_view1);
    this.signView2 = root.findViewById(R.id.sign_view2);
    this.signView3 = root.findViewById(R.id.sign_view3);
    this.signView4 = root.findViewById(R.id.sign_view4);
    this.signView5 = root.findViewById(R.id.sign_view5);
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
