/*
 * Finds the signature screen's views by id and binds no variables. setClick puts one listener on
 * five of them, and every ViewDataBinding override is empty or returns false because nothing is
 * deferred.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of layout activity_set_and_preview_sign: title row (back, name, rename, VIP mark, save), the pages with their signatures, the page count, and the signature row (add, list, empty text). */
public class ActivitySetAndPreviewSignBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final TextView tvRecordName;

  public final ImageView ivEditName;

  public final TextView ivVip;

  public final TextView tvSave;

  public final RecyclerView rvPages;

  public final AppCompatTextView tvPageCount;

  public final LinearLayout llAddSign;

  public final RecyclerView rvSigns;

  public final TextView tvEmptySign;

  public ActivitySetAndPreviewSignBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    this.ivBack = root.findViewById(R.id.iv_back);
    this.tvRecordName = root.findViewById(R.id.tv_record_name);
    this.ivEditName = root.findViewById(R.id.iv_edit_name);
    this.ivVip = root.findViewById(R.id.iv_vip);
    this.tvSave = root.findViewById(R.id.tv_save);
    this.rvPages = root.findViewById(R.id.rv_pages);
    this.tvPageCount = root.findViewById(R.id.tv_page_count);
    this.llAddSign = root.findViewById(R.id.ll_add_sign);
    this.rvSigns = root.findViewById(R.id.rv_signs);
    this.tvEmptySign = root.findViewById(R.id.tv_empty_sign);
    // Clears the plain tag before setRootTag links the root to this binding.
    root.setTag(null);
    setRootTag(root);
  }

  /**
   * The listener is not stored and there is no getter. Only the back, record-name, edit-name, save
   * and add-sign views receive it; the VIP mark, both lists, the page count and the empty text get
   * none. Passing null removes it from all five.
   */
  public void setClick(View.OnClickListener click) {
    ivBack.setOnClickListener(click);
    tvRecordName.setOnClickListener(click);
    ivEditName.setOnClickListener(click);
    tvSave.setOnClickListener(click);
    llAddSign.setOnClickListener(click);
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    // setClick acts at once, so there are never pending bindings.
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
