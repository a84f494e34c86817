package com.zalnonix.palmtranslator;

import android.view.View;

/**
 * Layout list_fragment: the header (back and title), the photo, its size, the choices and the start button
 * (titleView). The label goes to the header's title; the click listener to back and start.
 */
public class ListBindingImpl extends ListBinding {

    public ListBindingImpl(Object bindingComponent, View root) {
        // The header is a ComparisonInnerBindingImpl on the root_layout view; the slots passed
        // null stay null in this binding.
        super(bindingComponent, root, 0, root.findViewById(R.id.titleView), root.findViewById(R.id.iconView),
                new ComparisonInnerBindingImpl(bindingComponent, root.findViewById(R.id.root_layout)), null, null,
                root.findViewById(R.id.recyclerView), root.findViewById(R.id.footerView), null);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        // The label reaches the header only through this setter.
        headerView.setText(label);
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        headerView.setClickListener(clickListener);
        // Back (through the header) and start share one listener, which must tell them apart by
        // view.
        titleView.setOnClickListener(clickListener);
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
