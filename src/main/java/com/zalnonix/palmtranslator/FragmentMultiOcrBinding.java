/*
 * Finds the multiple-images page's views once from the inflated root and routes clicks through one
 * shared listener. setClick stores the listener and installs it on twelve views across the title
 * bar, select bar, tip close icon and bottom menu, so the page tells clicks apart by view. There
 * are no observable layout variables, so the data-binding hooks do nothing and all changes are
 * made on the views directly.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of layout fragment_multi_ocr that the multiple-images page finds: title bar, select bar, tip, grid and the bottom menu. */
public class FragmentMultiOcrBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final TextView tvTitle;

  public final TextView tvCancel;

  public final TextView tvSelect;

  public final TextView tvSelectAll;

  /**
   * The tip container takes no click itself; only its close icon, ivCloseTip, receives the
   * listener.
   */
  public final RelativeLayout rlTip;

  public final ImageView ivCloseTip;

  public final RecyclerView recyclerView;

  /**
   * Holds the bottom buttons but is not given a listener itself.
   */
  public final LinearLayout llBottomMenu;

  public final LinearLayout llAddImage;

  public final LinearLayout llDelete;

  public final LinearLayout llStartOcr;

  /**
   * This text sits inside llStartOcr; clicks go to that layout, not to this text.
   */
  public final TextView tvStartOcr;

  public final LinearLayout llPdfPreview;

  public final LinearLayout llImageChat;

  public final LinearLayout llExport;

  /**
   * Kept only for getClick. Calling setClick again replaces the listener on all twelve views.
   */
  private View.OnClickListener click;

  public FragmentMultiOcrBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    this.ivBack = root.findViewById(R.id.iv_back);
    this.tvTitle = root.findViewById(R.id.tv_title);
    this.tvCancel = root.findViewById(R.id.tv_cancel);
    this.tvSelect = root.findViewById(R.id.tv_select);
    this.tvSelectAll = root.findViewById(R.id.tv_select_all);
    this.rlTip = root.findViewById(R.id.rl_tip);
    this.ivCloseTip = root.findViewById(R.id.iv_close_tip);
    this.recyclerView = root.findViewById(R.id.recyclerView);
    this.llBottomMenu = root.findViewById(R.id.ll_bottom_menu);
    this.llAddImage = root.findViewById(R.id.ll_add_image);
    this.llDelete = root.findViewById(R.id.ll_delete);
    this.llStartOcr = root.findViewById(R.id.ll_start_ocr);
    this.tvStartOcr = root.findViewById(R.id.tv_start_ocr);
    this.llPdfPreview = root.findViewById(R.id.ll_pdf_preview);
    this.llImageChat = root.findViewById(R.id.ll_image_chat);
    this.llExport = root.findViewById(R.id.ll_export);
    root.setTag(null);
    setRootTag(root);
  }

  public View.OnClickListener getClick() {
    return click;
  }

  public void setClick(View.OnClickListener click) {
    this.click = click;
    // tvTitle is in the list, so the title text also reports clicks. rlTip, recyclerView,
    // llBottomMenu and tvStartOcr are left out.
    View[] views = {ivBack, tvTitle, tvCancel, tvSelect, tvSelectAll, ivCloseTip, llAddImage, llDelete, llStartOcr,
        llPdfPreview, llImageChat, llExport};
    // Every view must have been found, or this loop throws NullPointerException. A null listener
    // clears the callbacks, but View.setOnClickListener still leaves each view clickable.
    for (View view : views) {
      view.setOnClickListener(click);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // Returns false for any variable id; setClick is the only way to supply the listener.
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
