/*
 * Looks up the file_manager views by id and passes them to FileManagerBinding, with no observed
 * fields. No variables or expressions exist: setVariable refuses every id and executeBindings does
 * nothing, so setClick is the only wiring.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

/** The views of layout file_manager: the path bar (root button and folder buttons) over the file list. */
public class FileManagerBindingImpl extends FileManagerBinding {

    public FileManagerBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.scroll_view), root.findViewById(R.id.radio_group),
                root.findViewById(R.id.recycler_view), root.findViewById(R.id.title_view));
        // The root's tag is cleared before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setClick(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        // Of the looked-up views only the title view receives the listener.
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
