/*
 * Finds the single menu RecyclerView once from the inflated root. There are no layout variables,
 * so every data-binding hook is a no-op and the caller drives the list through rvMenu.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** The views of layout fragment_menu_list: the menu row. */
public class FragmentMenuListBinding extends ViewDataBinding {
    public final RecyclerView rvMenu;

    public FragmentMenuListBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById returns null rather than throwing if the layout has no rv_menu view.
        this.rvMenu = root.findViewById(R.id.rv_menu);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for any id, because this class handles no layout variable.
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
