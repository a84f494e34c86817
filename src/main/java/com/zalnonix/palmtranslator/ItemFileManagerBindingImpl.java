/*
 * Builds the file-manager row binding by passing its parent the root itself as the row and two
 * children found by id. The layout has no variables, so nothing is ever pending and each rebind
 * hook is empty.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of layout item_file_manager: the row, its icon and its name. */
public class ItemFileManagerBindingImpl extends ItemFileManagerBinding {

    public ItemFileManagerBindingImpl(Object bindingComponent, View root) {
        // The cast needs the layout's root to be a ConstraintLayout, or it throws
        // ClassCastException.
        super(bindingComponent, root, 0, (ConstraintLayout) root, root.findViewById(R.id.img_item_file_manager),
                root.findViewById(R.id.txt_item_file_manager));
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
