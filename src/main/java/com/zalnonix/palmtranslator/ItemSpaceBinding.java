/*
 * Binds a row layout that has no named views and no variables. The constructor only ties the
 * binding to its root, and each override reports nothing pending and takes no variable.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The view of layout item_space: an empty row (SpaceItemDecoration). */
public class ItemSpaceBinding extends ViewDataBinding {

    public ItemSpaceBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's plain tag is cleared. setRootTag then stores this binding on the root, so the
        // view can be mapped back to it.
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
