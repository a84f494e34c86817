/*
 * Fills AlbumDialogBinding's views by looking them up in root and passing them to its constructor;
 * every binding hook is empty.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

/** Layout dialog_album (the picker's first-use guide): animation, content, close text. */
public class AlbumDialogBindingImpl extends AlbumDialogBinding {

    public AlbumDialogBindingImpl(Object bindingComponent, View root) {
        // Passes the views in the order lav_album, ll_content, tv_close, with 0 observed local
        // fields.
        super(bindingComponent, root, 0, root.findViewById(R.id.lav_album), root.findViewById(R.id.ll_content),
                root.findViewById(R.id.tv_close));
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
