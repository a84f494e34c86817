/*
 * Holds a single text view found by id and binds no variables, so each ViewDataBinding override is
 * a no-op or reports false.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

/** The binding of layout abstract_text_view: one text view, no variables. */
public class AbstractTextViewBindingImpl extends AbstractTextViewBinding {

    public AbstractTextViewBindingImpl(Object bindingComponent, View root) {
        // Zero local fields; the text_view lookup is passed to AbstractTextViewBinding's
        // constructor.
        super(bindingComponent, root, 0, root.findViewById(R.id.text_view));
        // Clears the plain tag before setRootTag links the root to this binding.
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
