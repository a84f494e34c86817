package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout fragment_ocr (one words page of the OCR result): the editable text, and the name and description of a recognised object, the correction scan. */
public class FragmentOcrBinding extends ViewDataBinding {
  public final EditText contentEdit;

  public final View resultScroll;

  public final TextView nameView;

  public final TextView descriptionView;

  public final com.zalnonix.palmtranslator.ui.view.OcrScanAnimView scanView;

  public FragmentOcrBinding(Object bindingComponent, View root) {
    // This binding sets no listener, text or visibility; it only exposes the five views.
    super(bindingComponent, root, 0);
    this.contentEdit = root.findViewById(R.id.content_edit);
    this.resultScroll = root.findViewById(R.id.result_scroll);
    this.nameView = root.findViewById(R.id.name_view);
    this.descriptionView = root.findViewById(R.id.description_view);
    // The field scanView is looked up by the id scan_animation, not by a name matching the field.
    this.scanView = root.findViewById(R.id.scan_animation);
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
