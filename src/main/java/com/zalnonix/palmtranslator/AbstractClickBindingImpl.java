/*
 * Wires the views straight to a PageViewModel when setViewModel is called, not through deferred
 * bindings, so the ViewDataBinding overrides stay empty. The views come from id lookups handed to
 * AbstractClickBinding's constructor in its parameter order, where each cast fixes the type
 * expected at that id.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/** The binding of layout fragment_translate_upload: language labels, swap icon and upload area click to the view model. */
public class AbstractClickBindingImpl extends AbstractClickBinding {

    public AbstractClickBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0,
                (LinearLayout) root.findViewById(R.id.layout_container),
                (AppCompatImageView) root.findViewById(R.id.image_view_prompt),
                (AppCompatImageView) root.findViewById(R.id.image_view),
                (RelativeLayout) root.findViewById(R.id.layout_nothing),
                (AppCompatTextView) root.findViewById(R.id.title_text),
                (AppCompatTextView) root.findViewById(R.id.subtitle_text),
                (AppCompatTextView) root.findViewById(R.id.action_text),
                (AppCompatTextView) root.findViewById(R.id.footer_text),
                (TextView) root.findViewById(R.id.description_text));
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setViewModel(PageViewModel viewModel) {
        // The lambdas capture the viewModel argument, not the field, so the listeners keep calling
        // the model passed here until setViewModel runs again.
        this.viewModel = viewModel;
        // actionText and titleText both reach onFromLanguageClick, so either view leads to the
        // same handler.
        actionText.setOnClickListener(v -> viewModel.onFromLanguageClick());
        titleText.setOnClickListener(v -> viewModel.onFromLanguageClick());
        subtitleText.setOnClickListener(v -> viewModel.onToLanguageClick());
        imageView.setOnClickListener(v -> viewModel.animateLanguageLabels());
        // Looked up again by id on each call rather than read from a field.
        getRoot().findViewById(R.id.layout_nothing).setOnClickListener(v -> viewModel.onUploadClick());
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id: the model arrives only through setViewModel.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
