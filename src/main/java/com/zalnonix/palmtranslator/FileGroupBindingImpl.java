/*
 * Binds the file_group layout by looking up its five views by id once, in the constructor, and
 * passing them to the base binding; with no variables or observed fields, every binding hook does
 * nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

/** The views of layout file_group: the file list, its loading animation, the empty note and its action. */
public class FileGroupBindingImpl extends FileGroupBinding {

    public FileGroupBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, null, null, root.findViewById(R.id.ll_empty),
                root.findViewById(R.id.loading_layout), root.findViewById(R.id.lottie_view),
                root.findViewById(R.id.recycler_view), root.findViewById(R.id.text_copy));
        // Clears the plain tag the inflated root carries; setRootTag then attaches this binding to
        // the root.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variable id is recognised, so any value passed in is ignored and false is returned.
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
