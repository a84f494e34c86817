/*
 * Builds the binding by finding text_view and recycler_view by id and passing them, with null as
 * the third view, to the TextRecyclerBinding constructor. The layout has no variables or
 * expressions, so its data-binding hooks do nothing and report nothing pending.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

/** The views of layout text_recycler: the language list and its cancel button. */
public class TextRecyclerBindingImpl extends TextRecyclerBinding {

    public TextRecyclerBindingImpl(Object bindingComponent, View root) {
        // Because the third view argument is null, whichever TextRecyclerBinding field receives it
        // stays null for this layout.
        super(bindingComponent, root, 0, root.findViewById(R.id.text_view), root.findViewById(R.id.recycler_view), null);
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
