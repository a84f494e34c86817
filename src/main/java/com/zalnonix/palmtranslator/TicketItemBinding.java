/*
 * Holds a ticket field row's title, editable content and delete text, each found once by id in the
 * constructor. Both layouts that use it need all three ids, or the matching field is null. It
 * binds no variables, so its data-binding hooks do nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layouts item_edit_info and item_edit_extra_info: a ticket field's title, its content to edit and its delete word. */
public class TicketItemBinding extends ViewDataBinding {
  public final TextView tvTitle;

  /**
   * TicketFocusListener reports this view to the page when it gains focus and copies its text into
   * the ticket info when it loses focus.
   */
  public final EditText etContent;

  public final TextView tvDelete;

  public TicketItemBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    this.tvTitle = root.findViewById(R.id.tv_ticket_item_title);
    this.etContent = root.findViewById(R.id.et_ticket_item_content);
    this.tvDelete = root.findViewById(R.id.tv_ticket_item_delete);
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
