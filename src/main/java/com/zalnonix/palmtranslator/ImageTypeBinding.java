/*
 * Keeps the image-format picker's views, found by id on the inflated root, so its callers can read
 * the wheel and set the two buttons' clicks. The layout binds no variables, so setVariable turns
 * down every id and the other binding hooks do nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.ui.view.ImageTypeWheelView;

/** The views of layout image_type: the wheel of image formats and its cancel and confirm buttons. */
public class ImageTypeBinding extends ViewDataBinding {
    public final ImageTypeWheelView wheelPublic;
    public final TextView btnCancel;
    public final TextView btnConfirm;

    public ImageTypeBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.wheelPublic = root.findViewById(R.id.wheel_public);
        this.btnCancel = root.findViewById(R.id.btn_cancel);
        this.btnConfirm = root.findViewById(R.id.btn_confirm);
        // Clearing the tag first leaves room for setRootTag to store this binding on the root
        // view.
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
