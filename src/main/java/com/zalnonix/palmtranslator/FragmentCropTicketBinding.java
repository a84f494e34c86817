/*
 * Keeps the crop-ticket page's views as fields found by id: the crop view, the flip, rotate and
 * switch-side rows, their mode and side labels, and the confirm button. setClick attaches one
 * listener to the four actions and stores nothing. The binding overrides are empty because no
 * variables are accepted.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.ui.view.CropView;

/** The views of layout fragment_crop_ticket: the crop view of one card side, its tool buttons and the confirm button. */
public class FragmentCropTicketBinding extends ViewDataBinding {
  public final CropView cropView;

  /**
   * flipButton, rotateButton and switchSideButton are the row layouts ll_flip, ll_rotate and
   * ll_switch_side, not their icons.
   */
  public final View flipButton;

  public final TextView modeText;

  public final ImageView modeImage;

  public final View rotateButton;

  public final View sideLayout;

  public final View switchSideButton;

  public final TextView sideText;

  public final ImageView sideImage;

  public final TextView confirmButton;

  public FragmentCropTicketBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    this.cropView = root.findViewById(R.id.crop_view);
    this.flipButton = root.findViewById(R.id.ll_flip);
    this.modeText = root.findViewById(R.id.tv_mode);
    this.modeImage = root.findViewById(R.id.iv_mode);
    this.rotateButton = root.findViewById(R.id.ll_rotate);
    this.sideLayout = root.findViewById(R.id.ll_side);
    this.switchSideButton = root.findViewById(R.id.ll_switch_side);
    this.sideText = root.findViewById(R.id.tv_side);
    this.sideImage = root.findViewById(R.id.iv_side);
    this.confirmButton = root.findViewById(R.id.tv_confirm);
    root.setTag(null);
    setRootTag(root);
  }

  /**
   * The listener is not kept and there is no getter, so the caller holds it. sideLayout, the
   * labels and the crop view get no listener.
   */
  public void setClick(View.OnClickListener click) {
    flipButton.setOnClickListener(click);
    rotateButton.setOnClickListener(click);
    switchSideButton.setOnClickListener(click);
    confirmButton.setOnClickListener(click);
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
