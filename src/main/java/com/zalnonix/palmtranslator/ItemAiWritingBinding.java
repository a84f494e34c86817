/*
 * Finds an AI writing option's text and indicator once on the inflated root and keeps them in
 * public final fields, so callers change the label and the indicator directly. No variables are
 * bound, so the binding hooks do nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/** The views of layout item_ai_writing: one option of an AI writing input. */
public class ItemAiWritingBinding extends ViewDataBinding {
    public final TextView itemText;
    public final View indicator;

    public ItemAiWritingBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.itemText = root.findViewById(R.id.itemText);
        this.indicator = root.findViewById(R.id.indicator);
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
