/*
 * Holds direct references to the image conversion page's views, each found once by id on the
 * inflated root. setHandler gives one listener to the back, action and convert views, so that
 * listener must tell them apart by view id. The layout binds no variables, so the data-binding
 * hooks report nothing pending and accept no variable.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of layout fragment_image_convert (several images: compress, scale or convert); [handler] gets the clicks. */
public class ImageConvertBinding extends ViewDataBinding {
  public final TextView ivBack;
  public final TextView titleText;
  public final RecyclerView recyclerView;
  public final View rlMiddle;
  public final EditText etPercent;
  public final View rlBottom;
  public final TextView tvAction;
  public final TextView btnConvert;

  public ImageConvertBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    this.ivBack = root.findViewById(R.id.iv_back);
    this.titleText = root.findViewById(R.id.tv_title);
    this.recyclerView = root.findViewById(R.id.recycler_view);
    this.rlMiddle = root.findViewById(R.id.rl_middle);
    this.etPercent = root.findViewById(R.id.et_percent);
    this.rlBottom = root.findViewById(R.id.rl_bottom);
    this.tvAction = root.findViewById(R.id.tv_action);
    this.btnConvert = root.findViewById(R.id.btn_convert);
    root.setTag(null);
    setRootTag(root);
  }

  /**
   * Calling this again replaces the listener on all three views, and passing null clears their
   * clicks. The edit field and the list get no listener here.
   */
  public void setHandler(View.OnClickListener handler) {
    ivBack.setOnClickListener(handler);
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
