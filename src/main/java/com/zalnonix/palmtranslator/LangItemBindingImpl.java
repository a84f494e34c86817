/*
 * Builds a language row's binding by looking up the title text and divider views and passing them
 * to the LangItemBinding constructor, with null in two other slots. No variables are bound, so the
 * row's contents are set by whoever holds the binding.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

/** The views of layout lang_item: a language's name and the mark of the selected one. */
public class LangItemBindingImpl extends LangItemBinding {

    public LangItemBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, null, null, root.findViewById(R.id.title_text), root.findViewById(R.id.divider));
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
