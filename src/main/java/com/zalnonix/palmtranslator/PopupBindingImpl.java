/*
 * Builds the popup binding by finding its one text view and passing it to PopupBinding's
 * constructor with zero observed fields; the hooks do nothing since there are no variables.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/** The binding of layout popup: one text line (the debug request count notice). */
public class PopupBindingImpl extends PopupBinding {

    public PopupBindingImpl(Object bindingComponent, View root) {
        // The cast throws if textView is not an AppCompatTextView, while a missing view passes on
        // as null.
        super(bindingComponent, root, 0, (AppCompatTextView) root.findViewById(R.id.textView));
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
