/*
 * Shows a list of Subsection rows, each holding original and translated text, in one user-chosen
 * text size. displayMode decides whether the translated views and loading spinners appear.
 * buildExportText flattens the same items into newline-separated plain text. Rows are bound
 * through a data binding of the adapter's item layout.
 */
package com.zalnonix.palmtranslator;

import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import com.zalnonix.palmtranslator.model.bean.Subsection;
import com.zalnonix.palmtranslator.ui.vm.TextSizeType;

import org.jetbrains.annotations.NotNull;

public final class TextSizeTopAdapter extends BindingAdapter {

  /**
   * Read from preferences once, when the adapter is built. Assigning a new type affects only rows
   * bound afterwards.
   */
  @NotNull
  public TextSizeType textSizeType = AppPreferences.INSTANCE.getTextSizeType();

  /**
   * Defaults to 0. bindItem hides the translation views only for 1, while buildExportText treats
   * every non-zero value as original-only.
   */
  public int displayMode;

  public TextSizeTopAdapter() {
    super(R.layout.text_size_item_layout);
  }

  /**
   * Every entry ends with a newline, so an empty list yields an empty string. Example: items (a,
   * x) and (b, y) give a\nx\nb\ny\n in mode 0 and a\nb\n in any other mode.
   */
  @NotNull
  public final String buildExportText() {
    String exportText = "";
    StringBuilder builder;
    // Mode 0 exports original and translated text; any other mode exports only the original text
    if (displayMode == 0) {
      for (Subsection subsection : (List<Subsection>) getItems()) {
        builder = new StringBuilder(exportText)
          .append(subsection.getOriginalContent())
          .append("\n")
          .append(subsection.getTranslateContent())
          .append("\n");
        exportText = builder.toString();
      }
    } else {
      for (Subsection subsection : (List<Subsection>) getItems()) {
        builder = new StringBuilder(exportText)
          .append(subsection.getOriginalContent())
          .append("\n");
        exportText = builder.toString();
      }
    }
    return exportText;
  }

  @Override
  public void bindItem(ViewDataBinding binding, Object data, int position, int pageSize) {
    // These casts assume the binding is a ProgressListBinding and every item is a Subsection.
    ProgressListBinding mBinding = (ProgressListBinding) binding;
    Subsection subsection = (Subsection) data;
    NullChecks.checkNotNull(mBinding, StringDecoder.decode(new byte[]{}, new byte[]{}));
    NullChecks.checkNotNull(subsection, StringDecoder.decode(new byte[]{}, new byte[]{}));
    LinearLayout linearLayout = mBinding.container;
    NullChecks.checkViewNotNull(linearLayout, StringDecoder.decode(new byte[]{}, new byte[]{}));
    // container and buttonBar are toggled on isReverse in opposite directions, so exactly one of
    // them is visible.
    ViewUtils.setVisible(linearLayout, !subsection.isReverse());
    LinearLayout linearLayout2 = mBinding.buttonBar;
    NullChecks.checkViewNotNull(linearLayout2, StringDecoder.decode(new byte[]{}, new byte[]{}));
    ViewUtils.setVisible(linearLayout2, subsection.isReverse());
    TextView textView = mBinding.messageText;
    NullChecks.checkViewNotNull(textView, StringDecoder.decode(new byte[]{}, new byte[]{}));
    // messageText and footerText hold the translation, so mode 1 hides both.
    ViewUtils.setVisible(textView, displayMode != 1);
    TextView textView2 = mBinding.footerText;
    NullChecks.checkViewNotNull(textView2, StringDecoder.decode(new byte[]{}, new byte[]{}));
    ViewUtils.setVisible(textView2, displayMode != 1);
    // All four text views take the same sp size from textSizeType.
    mBinding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeType.getSize());
    mBinding.messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeType.getSize());
    mBinding.subtitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeType.getSize());
    mBinding.footerText.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeType.getSize());
    TextView textView3 = mBinding.titleText;
    NullChecks.checkViewNotNull(textView3, StringDecoder.decode(new byte[]{}, new byte[]{}));
    // titleText and subtitleText show the original text; messageText and footerText show the
    // translation.
    textView3.setText(subsection.getOriginalContent());
    TextView textView4 = mBinding.messageText;
    NullChecks.checkViewNotNull(textView4, StringDecoder.decode(new byte[]{}, new byte[]{}));
    textView4.setText(subsection.getTranslateContent());
    TextView textView5 = mBinding.subtitleText;
    NullChecks.checkViewNotNull(textView5, StringDecoder.decode(new byte[]{}, new byte[]{}));
    textView5.setText(subsection.getOriginalContent());
    TextView textView6 = mBinding.footerText;
    NullChecks.checkViewNotNull(textView6, StringDecoder.decode(new byte[]{}, new byte[]{}));
    textView6.setText(subsection.getTranslateContent());
    ProgressBar progressBar = mBinding.progressBar;
    NullChecks.checkViewNotNull(progressBar, StringDecoder.decode(new byte[]{}, new byte[]{}));
    // Spinners appear only while translations are shown and the translation is still null or
    // empty. For example, mode 0 with an empty translation shows them, and mode 1 never does.
    ViewUtils.setVisible(progressBar, displayMode != 1 && TextUtils.isEmpty(subsection.getTranslateContent()));
    ProgressBar progressBar2 = mBinding.secondaryProgressBar;
    NullChecks.checkViewNotNull(progressBar2, StringDecoder.decode(new byte[]{}, new byte[]{}));
    ViewUtils.setVisible(progressBar2, displayMode != 1 && TextUtils.isEmpty(subsection.getTranslateContent()));
  }
}
