/*
 * Looks up four views of the recycler layout (the label, the mail button, the page-up button and
 * the list) and hands them to RecyclerLayoutBinding in that order. It then attaches the binding to
 * the root. Nothing is bound from variables, so the overrides below do nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

/** RecyclerLayoutBinding over the views of layout recycler_layout. */
public class RecyclerLayoutBindingImpl extends RecyclerLayoutBinding {

    public RecyclerLayoutBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.labelView), root.findViewById(R.id.mailButton),
                root.findViewById(R.id.pageUpButton), root.findViewById(R.id.recyclerView));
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
