/*
 * Binds a text translation page. Eight views, from the back button to share, each pass a tap to
 * one TextTranslateActions method through setListener. sourceEditText, resultEditText and
 * resultLayout get no listener and are left for the page to fill or show. The binding defines no
 * data-binding variables, so setVariable refuses every id and executeBindings has nothing to
 * apply.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** The views of layout fragment_text_translate: the two languages, the source and result texts and the page's buttons. */
public class FragmentTextTranslateBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final AppCompatTextView sourceLanguageText;
    public final ImageView swapIcon;
    public final AppCompatTextView targetLanguageText;
    public final EditText sourceEditText;
    public final ImageView clearButton;
    public final TextView translateButton;
    public final LinearLayout resultLayout;
    public final EditText resultEditText;
    public final TextView copyButton;
    public final TextView shareButton;
    /**
     * Stored only for getListener; the lambdas hold the listener passed to setListener directly.
     */
    private TextTranslateActions listener;

    public FragmentTextTranslateBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.backButton = root.findViewById(R.id.back_button);
        this.sourceLanguageText = root.findViewById(R.id.source_language_text);
        this.swapIcon = root.findViewById(R.id.swap_icon);
        this.targetLanguageText = root.findViewById(R.id.target_language_text);
        this.sourceEditText = root.findViewById(R.id.source_edit_text);
        this.clearButton = root.findViewById(R.id.clear_button);
        this.translateButton = root.findViewById(R.id.translate_button);
        this.resultLayout = root.findViewById(R.id.result_layout);
        this.resultEditText = root.findViewById(R.id.result_edit_text);
        this.copyButton = root.findViewById(R.id.copy_button);
        this.shareButton = root.findViewById(R.id.share_button);
        root.setTag(null);
        setRootTag(root);
    }

    public TextTranslateActions getListener() {
        return listener;
    }

    public void setListener(TextTranslateActions listener) {
        // The listener must be non-null, as every lambda calls it without a check; a second call
        // replaces all eight handlers.
        this.listener = listener;
        backButton.setOnClickListener(v -> listener.back());
        // The two language labels lead to separate methods: the source label calls
        // showPreLanguageDialog and the target label, below, calls showPostLanguageDialog.
        sourceLanguageText.setOnClickListener(v -> listener.showPreLanguageDialog());
        targetLanguageText.setOnClickListener(v -> listener.showPostLanguageDialog());
        swapIcon.setOnClickListener(v -> listener.swapLanguage());
        clearButton.setOnClickListener(v -> listener.clearText());
        translateButton.setOnClickListener(v -> listener.startTranslate());
        copyButton.setOnClickListener(v -> listener.copyText());
        shareButton.setOnClickListener(v -> listener.shareResult());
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
