/*
 * Collects the views of the quick-transform page into final fields, each found once by id in the
 * constructor. It sets no text, listener or visibility: the owning page drives the file icons,
 * language pickers, pay and start buttons, and the progress bar with its text. All data-binding
 * hooks are empty, so setVariable refuses every variable and no rebind is ever pending.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** The views of layout fragment_quick_transform (one document conversion: file icons, languages, progress, start). */
public class QuickTransformBinding extends ViewDataBinding {
  public final TextView typeDescText;
  public final TextView fileNameText;
  public final RelativeLayout languageLayout;
  /**
   * The two language labels are AppCompatTextView. Each lookup is cast to its field's type, so a
   * mismatching view class under an id throws during construction.
   */
  public final AppCompatTextView fromLanguageText;
  public final ImageView swapIcon;
  public final AppCompatTextView toLanguageText;
  public final TextView languageText;
  public final TextView payButton;
  public final LinearLayout fileTypeLayout;
  public final TextView fileTypeText;
  public final LinearLayout recognizeLayout;
  public final ProgressBar progressBar;
  public final TextView progressText;
  public final TextView statusText;
  public final TextView startButton;
  public final ImageView sourceFileIcon;
  public final ImageView arrowIcon;
  public final ImageView targetFileIcon;
  /**
   * Back needs only a plain View, so any view class under back_icon fits.
   */
  public final View backIcon;

  public QuickTransformBinding(Object bindingComponent, View root) {
    super(bindingComponent, root, 0);
    this.typeDescText = root.findViewById(R.id.type_desc_text);
    this.fileNameText = root.findViewById(R.id.file_name_text);
    this.languageLayout = root.findViewById(R.id.language_layout);
    this.fromLanguageText = root.findViewById(R.id.from_language_text);
    this.swapIcon = root.findViewById(R.id.swap_icon);
    this.toLanguageText = root.findViewById(R.id.to_language_text);
    this.languageText = root.findViewById(R.id.language_text);
    this.payButton = root.findViewById(R.id.pay_button);
    this.fileTypeLayout = root.findViewById(R.id.file_type_layout);
    this.fileTypeText = root.findViewById(R.id.file_type_text);
    this.recognizeLayout = root.findViewById(R.id.recognize_layout);
    this.progressBar = root.findViewById(R.id.progress_bar);
    // A missing id leaves its field null with no error here; the failure shows later, when the
    // page touches that field.
    this.progressText = root.findViewById(R.id.progress_text);
    this.statusText = root.findViewById(R.id.status_text);
    this.startButton = root.findViewById(R.id.start_button);
    this.sourceFileIcon = root.findViewById(R.id.source_file_icon);
    this.arrowIcon = root.findViewById(R.id.arrow_icon);
    this.targetFileIcon = root.findViewById(R.id.target_file_icon);
    this.backIcon = root.findViewById(R.id.back_icon);
    // Clears the root's own tag before setRootTag attaches this binding to the root.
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
