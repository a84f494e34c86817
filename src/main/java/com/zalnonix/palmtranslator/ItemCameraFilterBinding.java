/*
 * Wraps a camera filter row and looks up its single text view once, so callers can set the
 * filter's name without searching the view tree again. The layout has no variables or observed
 * fields, so every binding hook below does nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

/** The views of layout item_camera_filter: one filter. */
public class ItemCameraFilterBinding extends ViewDataBinding {
    public final TextView nameText;

    public ItemCameraFilterBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.nameText = root.findViewById(R.id.tv_filter);
        // The root's plain tag is cleared before setRootTag attaches this binding to the root.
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
