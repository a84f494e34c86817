/*
 * Passes the ID photo mask page's views, found by id in the inflated root, to the parent
 * FragmentIdPhotoMaskBinding constructor. This class adds no fields, and its binding overrides do
 * nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The views of layout fragment_id_photo_mask, found by id. */
public class FragmentIdPhotoMaskBindingImpl extends FragmentIdPhotoMaskBinding {

    public FragmentIdPhotoMaskBindingImpl(Object bindingComponent, View root) {
        // The order is iv_left, iv_right, menuContainerView, rl_root, matching the parent
        // constructor's parameters.
        super(bindingComponent, root, 0, root.findViewById(R.id.iv_left), root.findViewById(R.id.iv_right),
            root.findViewById(R.id.menuContainerView), root.findViewById(R.id.rl_root));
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
