/*
 * Concrete binding with no variables that finds two views by id, hands them to the parent
 * constructor and does no binding work.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

/** Binding of layout ocr_first_guide: the guide image and its button found by id. */
public class OcrFirstGuideBindingImpl extends OcrFirstGuideBinding {
  public OcrFirstGuideBindingImpl(Object bindingComponent, View root) {
    // Order matters: action_button goes into the parent's first view parameter and close_icon into
    // its second.
    super(bindingComponent, root, 0, root.findViewById(R.id.action_button), root.findViewById(R.id.close_icon));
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
