/*
 * Looks up the album row's views on the inflated root and hands them to IconLabelBinding in the
 * order its constructor takes them. Nothing is bound from data, so every binding hook here does
 * nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

/** Layout album_vm (an album row): check mark, divider, cover, count and name. */
public class IconLabelBindingImpl extends IconLabelBinding {

    public IconLabelBindingImpl(Object bindingComponent, View root) {
        // Views are found by id on the root, so an id missing from this layout reaches the parent
        // as null.
        super(bindingComponent, root, 0, root.findViewById(R.id.iv_check), root.findViewById(R.id.line),
                root.findViewById(R.id.iv_cover), root.findViewById(R.id.tv_num), root.findViewById(R.id.tv_text));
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
