/*
 * Keeps the two views of album_vm_check, found once by id. Callers load the image and set the
 * click listener on the fields, since the binding hooks are empty.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** The views of layout album_vm_check: a selected thumbnail of the preview's strip and its click area. */
public class AlbumCheckBinding extends ViewDataBinding {
    public final ImageView ivImage;
    public final View clickArea;

    public AlbumCheckBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.ivImage = root.findViewById(R.id.iv_image);
        this.clickArea = root.findViewById(R.id.click_area);
        // Clears the root's plain tag; setRootTag stores this binding for
        // DataBindingUtil.getBinding.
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
