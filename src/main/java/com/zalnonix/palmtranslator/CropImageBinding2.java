/*
 * Binding for one page of the crop pager. It looks up a single crop view by id and does no data
 * binding.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.ui.view.CropView;

/** The views of layout crop_image: one page of the crop pager, the crop view of one picture. */
public class CropImageBinding2 extends ViewDataBinding {
  public final CropView cropImageView;

  public CropImageBinding2(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // The layout id here is crop_view, not the crop_image_view used by the crop screen's own
    // layout.
    this.cropImageView = root.findViewById(R.id.crop_view);
    root.setTag(null);
    setRootTag(root);
  }

  /**
   * No layout variables exist, so every variable is refused.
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
