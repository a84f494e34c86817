/*
 * Looks up the popup's three pen images once, when the binding is built. All their clicks go to
 * one listener, which must tell them apart by the view that was clicked.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** The views of layout select_image_popup: the three pen choices. */
public class SelectImagePopupBinding extends ViewDataBinding {
    public final ImageView ivRDigital;
    public final ImageView ivLDigital;
    public final ImageView ivLChinese;

    public SelectImagePopupBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.ivRDigital = root.findViewById(R.id.iv_r_digital);
        this.ivLDigital = root.findViewById(R.id.iv_l_digital);
        this.ivLChinese = root.findViewById(R.id.iv_l_chinese);
        // The root's plain tag is cleared, and setRootTag then marks the root as belonging to this
        // binding.
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * The listener is not kept. Passing null clears the listener on all three images.
     */
    public void setClick(View.OnClickListener click) {
        ivRDigital.setOnClickListener(click);
        ivLDigital.setOnClickListener(click);
        ivLChinese.setOnClickListener(click);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables exist here, so every variable id is refused.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 local fields, so no observed change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
