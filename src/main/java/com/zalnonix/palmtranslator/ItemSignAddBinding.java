package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The view of layout item_sign_add: the blank row after the pages (a tap there leaves editing). */
public class ItemSignAddBinding extends ViewDataBinding {

  /**
   * This layout has no views with ids, so the binding has no fields.
   */
  public ItemSignAddBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The plain tag is cleared, then the binding is tied to the root.
    root.setTag(null);
    setRootTag(root);
  }

  /**
   * No variables, so every id is refused.
   */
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
