/*
 * Binding with no variables that finds a progress bar and a text view by id in the inflated root;
 * all data-binding hooks are empty or return false.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.*;

import androidx.databinding.ViewDataBinding;

/** The views of layout ocr_progress_pop: the progress and its cancel text. */
public class OcrProgressPopBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final TextView textView;

    public OcrProgressPopBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // An id missing from the layout leaves its field null.
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.textView = root.findViewById(R.id.text_view);
        // The root's plain tag is cleared before the binding is stored on the root.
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
