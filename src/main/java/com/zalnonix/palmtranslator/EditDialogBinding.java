package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout dialog_edit_ticket: the field title to edit, and the confirm (subtitleText) and cancel words. */
public class EditDialogBinding extends ViewDataBinding {
  public final EditText editText;

  public final TextView subtitleText;

  public final TextView cancelText;

  public EditDialogBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    // Each view is found by id. A missing id leaves its field null.
    this.editText = root.findViewById(R.id.et_edit_ticket_title);
    this.subtitleText = root.findViewById(R.id.tv_edit_ticket_confirm);
    this.cancelText = root.findViewById(R.id.tv_edit_ticket_cancel);
    // Clears the layout's tag, then stores this binding as the root's tag so it can be found from
    // the view.
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // This layout has no binding variables, so nothing is accepted.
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
