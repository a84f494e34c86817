/*
 * Builds the media grid cell binding by finding five views by id and passing them to the
 * ItemMediaBinding constructor. Their order here must match that constructor's parameter order.
 * The layout has no variables, so every rebind hook is empty.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

/** Layout album_vm_media (a cell of the picker's grid): check button, preview button, image, check number, cover. */
public class ItemMediaBindingImpl extends ItemMediaBinding {

    public ItemMediaBindingImpl(Object bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.btn_check), root.findViewById(R.id.btn_preview),
                root.findViewById(R.id.iv_image), root.findViewById(R.id.tv_check), root.findViewById(R.id.view_cover));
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
