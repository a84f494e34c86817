package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;

/** EditTicketBinding over layout fragment_edit_ticket: back (actionButton), record name (titleText), the fields, add field (contentLayout) and save (shadowLayout). */
public class EditTicketBindingImpl extends EditTicketBinding {

  public EditTicketBindingImpl(Object bindingComponent, View root) {
    // Arguments run in EditTicketBinding's order: add, back, save, recycler and name. The two null
    // views are never set, so they must not be used.
    super(bindingComponent, root, 0,
        (LinearLayout) root.findViewById(R.id.ll_edit_ticket_add),
        (AppCompatImageButton) root.findViewById(R.id.ib_edit_ticket_back),
        (ShadowLayout) root.findViewById(R.id.sl_edit_ticket_save),
        null,
        (RecyclerView) root.findViewById(R.id.rv_edit_ticket),
        (TextView) root.findViewById(R.id.tv_edit_ticket_name),
        null);
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void setClick(View.OnClickListener clickListener) {
    // The same listener serves all four views, so it must tell them apart by the clicked view.
    this.clickListener = clickListener;
    actionButton.setOnClickListener(clickListener);
    titleText.setOnClickListener(clickListener);
    contentLayout.setOnClickListener(clickListener);
    shadowLayout.setOnClickListener(clickListener);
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
