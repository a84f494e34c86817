/*
 * Holds the single-picture crop screen's views, looked up by id in an inflated root. setClick
 * hands one listener to the mode, turn and save buttons. No data binding runs: the overrides
 * accept no variables, report no pending work and ignore field changes.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.ui.view.CropView;

/** The views of layout crop_image_activity: the picture to crop (cropView and cropImageView are one view), the mode tip, and the mode, turn and save buttons. */
public class CropImageBinding extends ViewDataBinding {
  public final CropView cropView;

  public final CropView cropImageView;

  public final TextView tipText;

  public final ImageView tipImage;

  public final View toggleModeButton;

  public final View rotateLeftButton;

  public final View rotateRightButton;

  public final View saveButton;

  /**
   * Set only by setClick and returned by getClick. Changing it elsewhere would not rewire the
   * buttons.
   */
  private View.OnClickListener click;

  public CropImageBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    this.cropView = root.findViewById(R.id.crop_image_view);
    // Assigned from cropView rather than looked up again, so both names always refer to the same
    // object.
    this.cropImageView = cropView;
    this.tipText = root.findViewById(R.id.tv_crop_image_tip);
    this.tipImage = root.findViewById(R.id.iv_crop_image_tip);
    this.toggleModeButton = root.findViewById(R.id.tv_crop_image_mode);
    this.rotateLeftButton = root.findViewById(R.id.tv_crop_image_left);
    this.rotateRightButton = root.findViewById(R.id.tv_crop_image_right);
    this.saveButton = root.findViewById(R.id.tv_crop_image_save);
    root.setTag(null);
    setRootTag(root);
  }

  public View.OnClickListener getClick() {
    return click;
  }

  /** Hands the buttons' clicks to [listener]. */
  public void setClick(View.OnClickListener listener) {
    // The one listener must tell the four buttons apart by view id. tipText, tipImage and the crop
    // view get no click handler.
    this.click = listener;
    toggleModeButton.setOnClickListener(listener);
    rotateLeftButton.setOnClickListener(listener);
    rotateRightButton.setOnClickListener(listener);
    saveButton.setOnClickListener(listener);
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
