/*
 * Holds the crop pager page's views, each looked up by id in an inflated root.
 * setCropClickListener turns each button click into a call on a CropClickListener. No data binding
 * runs: the overrides accept no variables, report no pending work and ignore field changes.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.ui.view.LockableViewPager;

/** The views of layout fragment_crop: the pager of pictures to crop, its page index, the whole-picture tip and the buttons. */
public class CropFragmentBinding extends ViewDataBinding {
  public final LockableViewPager viewPager;

  public final TextView pageIndex;

  public final TextView tipsText;

  public final ImageView tipsIcon;

  public final View backButton;

  public final View rotateLeftButton;

  public final View rotateRightButton;

  public final View cropAllButton;

  public final View nextButton;

  /**
   * Kept only so the getter can hand it back. The click lambdas capture the listener passed to the
   * setter, so writing this field would not change where clicks go.
   */
  private CropClickListener cropClickListener;

  public CropFragmentBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    this.viewPager = root.findViewById(R.id.view_pager);
    this.pageIndex = root.findViewById(R.id.tv_page_index);
    this.tipsText = root.findViewById(R.id.tv_tips);
    this.tipsIcon = root.findViewById(R.id.iv_tips);
    this.backButton = root.findViewById(R.id.iv_back);
    this.rotateLeftButton = root.findViewById(R.id.iv_rotate_left);
    this.rotateRightButton = root.findViewById(R.id.iv_rotate_right);
    // The whole-picture tip row (ll_tips) serves as the crop-all button.
    this.cropAllButton = root.findViewById(R.id.ll_tips);
    this.nextButton = root.findViewById(R.id.btn_next);
    root.setTag(null);
    setRootTag(root);
  }

  public CropClickListener getCropClickListener() {
    return cropClickListener;
  }

  /** Hands each button's click to the listener's matching call. */
  public void setCropClickListener(CropClickListener listener) {
    // Calling the setter again replaces the handler on every button with the new listener's calls.
    // pageIndex, tipsText, tipsIcon and viewPager get no handler.
    this.cropClickListener = listener;
    backButton.setOnClickListener(v -> listener.back());
    rotateLeftButton.setOnClickListener(v -> listener.onRotateLeft());
    rotateRightButton.setOnClickListener(v -> listener.onRotateRight());
    cropAllButton.setOnClickListener(v -> listener.onCropAll());
    nextButton.setOnClickListener(v -> listener.next());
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
