package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views of layout item_id_card_empty: the cards list with no card yet (the whole row is its button). */
public class EmptyViewBinding extends ViewDataBinding {
    /**
     * Holds no view fields, since only the root is used.
     */
    public EmptyViewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Sets this binding as the root's tag so it can be found from the row view.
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
