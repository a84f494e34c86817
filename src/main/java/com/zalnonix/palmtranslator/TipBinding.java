/*
 * Finds the tip text view once by id and keeps it in tipText, where the caller sets the text. The
 * layout has no binding variables, so setVariable refuses each id, hasPendingBindings is always
 * false and executeBindings does nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout dialog_tip: the tip text. */
public class TipBinding extends ViewDataBinding {
    public final TextView tipText;

    public TipBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tipText = root.findViewById(R.id.tip_text);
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
