/*
 * Holds direct references to the views of a dialog layout, looked up once by id when the binding
 * is built. It declares no variables and no observed fields, so every binding callback is a no-op.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnonix.frame.views.ClearEditTextView;

/** The views of layout create_folder_dialog: the title, the name input, cancel and the confirm button (subtitleText). */
public class CreateFolderDialogBinding extends ViewDataBinding {
  public final ClearEditTextView searchInput;

  public final TextView cancelText;

  public final TextView confirmText;

  public final TextView subtitleText;

  public final View divider;

  /**
   * Each field is resolved with findViewById on root, so an id missing from the layout leaves that
   * field null.
   */
  public CreateFolderDialogBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    this.searchInput = root.findViewById(R.id.search_input);
    this.cancelText = root.findViewById(R.id.cancel_text);
    this.confirmText = root.findViewById(R.id.confirm_text);
    this.subtitleText = root.findViewById(R.id.subtitle_text);
    this.divider = root.findViewById(R.id.divider);
    // The root tag is cleared before setRootTag registers this binding on the root view.
    root.setTag(null);
    setRootTag(root);
  }

  /**
   * With no variables declared, every id is rejected.
   */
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
