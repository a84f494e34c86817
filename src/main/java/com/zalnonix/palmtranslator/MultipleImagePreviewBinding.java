/*
 * Binding with no variables that finds a view pager, a page index label, an icon and four text
 * buttons by id in the inflated root.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/** The views of layout activity_multiple_image_preview: the image pager, its page index and the actions on the shown image. */
public class MultipleImagePreviewBinding extends ViewDataBinding {
  public final ViewPager viewPager;

  public final TextView pageIndex;

  public final ImageView vipIcon;

  public final TextView reOcrButton;

  public final TextView deleteButton;

  public final TextView editButton;

  public final TextView ocrButton;

  public MultipleImagePreviewBinding(Object bindingComponent, View root) {
    // Zero local fields: nothing here is observed.
    super(bindingComponent, root, 0);
    this.viewPager = root.findViewById(R.id.view_pager);
    this.pageIndex = root.findViewById(R.id.tv_page_index);
    this.vipIcon = root.findViewById(R.id.iv_vip);
    // reOcrButton comes from btn_ocr while ocrButton comes from tv_ocr; keep the two ids apart
    // when changing either.
    this.reOcrButton = root.findViewById(R.id.btn_ocr);
    this.deleteButton = root.findViewById(R.id.tv_delete);
    this.editButton = root.findViewById(R.id.tv_edit);
    this.ocrButton = root.findViewById(R.id.tv_ocr);
    root.setTag(null);
    setRootTag(root);
  }

  /**
   * One listener serves all four buttons, so it has to tell them apart by the clicked view; the
   * pager, the page index and the icon get none. Passing null clears all four listeners.
   */
  public void setClick(View.OnClickListener click) {
    reOcrButton.setOnClickListener(click);
    deleteButton.setOnClickListener(click);
    editButton.setOnClickListener(click);
    ocrButton.setOnClickListener(click);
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
