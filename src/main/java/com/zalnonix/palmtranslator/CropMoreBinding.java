/*
 * Holds the crop-more page's views, each looked up by id in an inflated root. setClick gives one
 * listener to the page's buttons, and the pager and zoom frame are left for the page to drive. No
 * data binding runs: the overrides accept no variables, report no pending work and ignore field
 * changes.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.ui.view.LockableViewPager;

/** The views of layout fragment_crop_more: the pager of pictures to crop (in a frame that zooms out while a filter is chosen), its page counter, the tools, the language bar and the confirm button. */
public class CropMoreBinding extends ViewDataBinding {
  /**
   * The inflated root itself, kept so the page can post work to run after layout.
   */
  public final View rootView;

  public final View zoomView;

  public final LockableViewPager pager;

  public final TextView pageCounterView;

  public final View backButton;

  public final View doneButton;

  public final View bottomPanel;

  public final View rotateButton;

  public final View resetButton;

  public final View filterButton;

  public final View addImageButton;

  public final View deleteButton;

  public final ImageView ocrToggleIcon;

  public final TextView ocrToggleText;

  public final View bottomBar;

  public final TextView langNameView;

  public final View confirmButton;

  public final TextView confirmText;

  public CropMoreBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Assigned directly rather than looked up, because the root is the view itself.
    this.rootView = root;
    this.zoomView = root.findViewById(R.id.fl_crop_more_zoom);
    this.pager = root.findViewById(R.id.vp_crop_more);
    this.pageCounterView = root.findViewById(R.id.txt_page_crop_more);
    this.backButton = root.findViewById(R.id.iv_crop_more_back);
    this.doneButton = root.findViewById(R.id.tv_crop_more_done);
    // Its height is what CropMorePagerRunnable subtracts from the zoom frame's height to get the
    // zoomed-out scale.
    this.bottomPanel = root.findViewById(R.id.ll_crop_more_bottom);
    this.rotateButton = root.findViewById(R.id.tv_crop_more_rotate);
    this.resetButton = root.findViewById(R.id.tv_crop_more_reset);
    this.filterButton = root.findViewById(R.id.tv_crop_more_filter);
    this.addImageButton = root.findViewById(R.id.tv_crop_more_add);
    this.deleteButton = root.findViewById(R.id.img_del_crop_more);
    this.ocrToggleIcon = root.findViewById(R.id.iv_crop_more_ocr_toggle);
    this.ocrToggleText = root.findViewById(R.id.tv_crop_more_ocr_toggle);
    // The whole language bar takes clicks, not just the langNameView text inside it.
    this.bottomBar = root.findViewById(R.id.ll_crop_more_lang);
    this.langNameView = root.findViewById(R.id.tv_crop_more_lang);
    this.confirmButton = root.findViewById(R.id.fl_crop_more_confirm);
    this.confirmText = root.findViewById(R.id.tv_crop_more_confirm);
    root.setTag(null);
    setRootTag(root);
  }

  /** Hands the clicks of the page's buttons to [listener]. */
  public void setClick(View.OnClickListener listener) {
    // Nine views share the listener, which must tell them apart by id. zoomView, pager,
    // pageCounterView, bottomPanel, the OCR toggle icon and text, langNameView and confirmText get
    // no handler here. Calling setClick again replaces the listener on all nine.
    for (View view : new View[]{backButton, doneButton, rotateButton, resetButton, filterButton, addImageButton, deleteButton, bottomBar, confirmButton}) {
      view.setOnClickListener(listener);
    }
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
