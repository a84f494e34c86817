/*
 * Passes the two views it looks up under the root to BaseTextBinding, with zero observed fields;
 * the layout has no variables, so every binding hook is empty or answers false.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

/** The views of layout dialog_camera_guide, found by id. */
public class BaseTextBindingImpl extends BaseTextBinding {

    public BaseTextBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.ll_root), root.findViewById(R.id.tv_title));
        // Clears any old tag before setRootTag stores this binding on the root.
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
