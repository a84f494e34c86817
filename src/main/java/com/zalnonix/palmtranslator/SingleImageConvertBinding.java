/*
 * Holds the views of the single-image page, each looked up by id once in the constructor, plus two
 * hand-kept variables. Setting the title writes it to the title text at once. Setting the handler
 * attaches that one listener to the back, pick, clear, action and convert views, so the listener
 * must tell them apart by the view it gets. No data-binding expressions run: the overrides report
 * nothing pending and ignore variables.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** The views of layout fragment_single_image_convert (one image: compress, resize or convert); [title] is the bar's text, [handler] gets the clicks. */
public class SingleImageConvertBinding extends ViewDataBinding {
  /** The title bar: its back button. */
  public static final class TitleBar {
    public final View ivBack;

    TitleBar(View ivBack) {
      this.ivBack = ivBack;
    }
  }

  public final TitleBar titleBar;
  public final TextView titleText;
  public final AppCompatImageView ivPick;
  public final AppCompatImageView ivPreview;
  public final AppCompatImageView ivClear;
  public final AppCompatTextView tvSize;
  public final RelativeLayout rlTop;
  public final EditText etFileSize;
  public final View rlMiddle;
  public final EditText etWidth;
  public final EditText etHeight;
  public final RelativeLayout rlBottom;
  public final TextView tvAction;
  public final TextView btnConvert;
  private String mTitle;
  private View.OnClickListener mHandler;

  /**
   * Each findViewById result is stored as is, so an id missing from the inflated layout leaves
   * that field null, and a later setter then throws on it.
   */
  public SingleImageConvertBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    this.titleBar = new TitleBar(root.findViewById(R.id.iv_back));
    this.titleText = root.findViewById(R.id.tv_title);
    this.ivPick = root.findViewById(R.id.iv_pick);
    this.ivPreview = root.findViewById(R.id.iv_preview);
    this.ivClear = root.findViewById(R.id.iv_clear);
    this.tvSize = root.findViewById(R.id.tv_size);
    this.rlTop = root.findViewById(R.id.rl_top);
    this.etFileSize = root.findViewById(R.id.et_file_size);
    this.rlMiddle = root.findViewById(R.id.rl_middle);
    this.etWidth = root.findViewById(R.id.et_width);
    this.etHeight = root.findViewById(R.id.et_height);
    this.rlBottom = root.findViewById(R.id.rl_bottom);
    this.tvAction = root.findViewById(R.id.tv_action);
    this.btnConvert = root.findViewById(R.id.btn_convert);
    // Clears the root's tag before setRootTag stores this binding on the root, so the view can
    // later be mapped back to its binding.
    root.setTag(null);
    setRootTag(root);
  }

  public String getTitle() {
    return mTitle;
  }

  public void setTitle(String title) {
    this.mTitle = title;
    titleText.setText(title);
  }

  public View.OnClickListener getHandler() {
    return mHandler;
  }

  /**
   * Passing null removes the click listeners from all five views.
   */
  public void setHandler(View.OnClickListener handler) {
    this.mHandler = handler;
    titleBar.ivBack.setOnClickListener(handler);
    ivPick.setOnClickListener(handler);
    ivClear.setOnClickListener(handler);
    tvAction.setOnClickListener(handler);
    btnConvert.setOnClickListener(handler);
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
