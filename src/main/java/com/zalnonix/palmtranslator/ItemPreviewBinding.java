/*
 * Keeps a preview cell's frame and page image: the frame is the root itself and the image is found
 * by id. The layout has no variables, so no rebind work is ever pending.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/** The views of layout item_preview: a page's picture in its frame. */
public class ItemPreviewBinding extends ViewDataBinding {
    public final LinearLayout itemLayout;
    public final ImageView image;

    public ItemPreviewBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The cast needs item_preview's root to be a LinearLayout, or the constructor throws
        // ClassCastException.
        this.itemLayout = (LinearLayout) root;
        this.image = root.findViewById(R.id.image);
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
