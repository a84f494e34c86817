/*
 * Finds the one image view of a filter preview row when the binding is made, so the adapter can
 * load the preview straight into imageView. No variables exist, so the binding never has pending
 * work.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** The views of layout item_filter: one filter preview. */
public class ItemFilterBinding extends ViewDataBinding {
    public final ImageView imageView;

    public ItemFilterBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Null if the layout lacks iv_filter.
        this.imageView = root.findViewById(R.id.iv_filter);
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
