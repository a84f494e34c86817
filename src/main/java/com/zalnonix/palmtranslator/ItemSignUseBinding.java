/*
 * Holds the two image views of a saved-signature row, each found once by id when the binding is
 * built and kept in final fields. The layout declares no variables, so every binding method either
 * does nothing or reports nothing, and the adapter fills the row through these fields.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** The views of layout item_sign_use: a saved signature and its delete mark. */
public class ItemSignUseBinding extends ViewDataBinding {
  public final ImageView ivSign;

  public final ImageView ivDelete;

  public ItemSignUseBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    this.ivSign = root.findViewById(R.id.iv_sign);
    this.ivDelete = root.findViewById(R.id.iv_delete);
    // The root's plain tag is cleared. setRootTag then records this binding on the root, so the
    // row view leads back to this object.
    root.setTag(null);
    setRootTag(root);
  }

  /**
   * Returns false for every id, because this binding takes no variables.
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
