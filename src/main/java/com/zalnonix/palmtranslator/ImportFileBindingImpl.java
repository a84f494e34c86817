/*
 * Finds the import prompt's three views on the inflated root and passes them up to
 * ImportFileBinding. The layout has no bound variables, so the hooks below accept nothing and do
 * no work.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

/** The binding of layout import_file: the file-kind picture, the close button and the tip. */
public class ImportFileBindingImpl extends ImportFileBinding {

    public ImportFileBindingImpl(Object bindingComponent, View root) {
        // findViewById returns null for an id absent from this root, and that null would reach the
        // parent as is.
        super(bindingComponent, root, 0, root.findViewById(R.id.image), root.findViewById(R.id.placeholder),
                root.findViewById(R.id.caption));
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
