/*
 * Caches the three texts of a points-record row, found by id in the constructor: what the record
 * was for, when, and how many points. Since the layout binds nothing, hasPendingBindings stays
 * false and the other hooks do nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout item_point_record: one points record, what it was for, when, and the points. */
public class ItemPointRecordBinding extends ViewDataBinding {
  public final TextView tvTitle;
  public final TextView tvTime;
  public final TextView tvPoints;

  public ItemPointRecordBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    this.tvTitle = root.findViewById(R.id.tv_title);
    this.tvTime = root.findViewById(R.id.tv_time);
    this.tvPoints = root.findViewById(R.id.tv_points);
    // The root's plain tag is cleared; setRootTag then attaches this binding to the view.
    root.setTag(null);
    setRootTag(root);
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
