/*
 * Looks up the one text view of a picture-size row when the binding is built, so an adapter can
 * write the size label straight into sizeText. The layout declares no variables, so nothing is
 * ever pending and every rebind hook is empty.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout item_camera_size: one picture size. */
public class ItemCameraSizeBinding extends ViewDataBinding {
    public final TextView sizeText;

    public ItemCameraSizeBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.sizeText = root.findViewById(R.id.tv_size);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false reports that the id is not a variable of this layout.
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
