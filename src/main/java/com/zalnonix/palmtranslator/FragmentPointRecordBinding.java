/*
 * Looks up the point-record views by id once, in the constructor. The click listener is the only
 * variable, and setClick forwards it to the back button; the binding hooks do nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.palmtranslator.ui.view.CustomToggleButton;

/** The views of layout fragment_point_record: back button, the two-tab switch, the two record lists and the empty view. */
public class FragmentPointRecordBinding extends ViewDataBinding {
  public final ImageView btnBack;

  public final CustomToggleButton tabToggle;

  public final RecyclerView acquisitionList;

  public final RecyclerView consumptionList;

  public final View emptyView;

  private View.OnClickListener click;

  public FragmentPointRecordBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    this.btnBack = root.findViewById(R.id.btn_back);
    this.tabToggle = root.findViewById(R.id.tab_toggle);
    this.acquisitionList = root.findViewById(R.id.acquisition_list);
    this.consumptionList = root.findViewById(R.id.consumption_list);
    this.emptyView = root.findViewById(R.id.empty_view);
    // The root's plain tag is cleared before setRootTag registers the root with this binding.
    root.setTag(null);
    setRootTag(root);
  }

  public View.OnClickListener getClick() {
    return click;
  }

  /**
   * Only btnBack receives the listener; passing null clears its listener, and the other views are
   * left alone.
   */
  public void setClick(View.OnClickListener click) {
    this.click = click;
    btnBack.setOnClickListener(click);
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
