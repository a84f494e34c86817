/*
 * Binding for a layout whose only view passed on is its recycler_view, handed to SpecTabBinding.
 * With no variables, setVariable declines every id.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SpecTabBindingImpl extends SpecTabBinding {
    public SpecTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.recycler_view));
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        // Unlike the other hooks this asks for a rebind, but executeBindings is empty, so the
        // rebind changes no view.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
