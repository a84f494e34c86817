/*
 * Wraps the single view of the box-to-choose page, found by id in the inflated root. The binding
 * has no variables or expressions, so its overrides are empty and the page reaches the image only
 * through boxImage.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.ui.view.BoxToChoseImageView;

/** The view of layout fragment_box_to_chose: one page's picture with its recognized words boxed to choose. */
public class FragmentBoxToChoseBinding extends ViewDataBinding {
  public final BoxToChoseImageView boxImage;

  public FragmentBoxToChoseBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The id is box_to_chose_image, and the field stays null if the layout lacks it.
    this.boxImage = root.findViewById(R.id.box_to_chose_image);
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
