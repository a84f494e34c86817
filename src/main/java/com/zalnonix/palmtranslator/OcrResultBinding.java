/*
 * Holds one OCR result page's picture view and its empty-page note, each looked up once by id when
 * the binding is built. The layout declares no binding variables or expressions, so the
 * data-binding hooks below do nothing and the caller sets both views itself.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout ocr_result: one page's picture and the note shown when nothing was recognized on it. */
public class OcrResultBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView textView;

  public OcrResultBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    this.imageView = root.findViewById(R.id.iv_ocr_result_page);
    this.textView = root.findViewById(R.id.tv_ocr_result_page_empty);
    // The plain tag is cleared first, then setRootTag ties this binding to the root so it can be
    // found from that view later.
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
    // No variable is ever accepted, so any id passed here is reported as unknown.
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
