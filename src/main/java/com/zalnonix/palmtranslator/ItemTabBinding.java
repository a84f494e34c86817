/*
 * Holds the single text view of a choice row, found by its id when the binding is built. There are
 * no variables, so the binding has nothing pending or to execute, and setVariable turns every id
 * away.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout item_tab: one choice's text. */
public class ItemTabBinding extends ViewDataBinding {
    public final TextView textView;

    public ItemTabBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.textView = root.findViewById(R.id.textView);
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Returning false tells the data binding runtime the variable was not taken. Text is set
     * through textView instead.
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
