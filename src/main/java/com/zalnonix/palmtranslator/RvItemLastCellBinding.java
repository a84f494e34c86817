/*
 * Looks up the add cell's single label once, when the binding is built. The binding has no
 * variables, so each override either does nothing or reports false.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout rv_item_last_cell: the "add" cell closing the ID-card list. */
public class RvItemLastCellBinding extends ViewDataBinding {
    public final TextView tvLabel;

    public RvItemLastCellBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.tvLabel = root.findViewById(R.id.tv_label);
        // The root's plain tag is cleared, and setRootTag then marks the root as belonging to this
        // binding.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables exist here, so every variable id is refused.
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
