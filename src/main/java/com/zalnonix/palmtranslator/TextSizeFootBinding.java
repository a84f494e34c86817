/*
 * A binding for a layout with no bound views: the constructor only clears the root's tag and
 * records the binding on the root with setRootTag. Every data-binding hook is a no-op, so
 * setVariable refuses each id and nothing is ever pending.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Layout text_size_foot_layout: the empty space below a simultaneous interpretation panel. */
public class TextSizeFootBinding extends ViewDataBinding {

    public TextSizeFootBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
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
