/*
 * Finds the single view with id title once in the constructor; a layout without that id leaves
 * title null. Callers such as TipsAdapter set its text directly. No variables are bound, so each
 * data-binding hook is a no-op and nothing is ever pending.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of the tools page's one-text rows (layouts tool_item_menu, item_tool_header, item_tools_tip). */
public class ToolItemBinding extends ViewDataBinding {
    public final TextView title;

    public ToolItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.title = root.findViewById(R.id.title);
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
