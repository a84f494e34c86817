/*
 * Keeps the image count mask page's back and help buttons, content layout and empty text as fields
 * found by id in the inflated root. No listener is attached and no variables are bound, so the
 * binding overrides do nothing and the page's code reaches these views only through the fields.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** The views of layout fragment_image_count_mask: back and help buttons, the no-model hint and its link. */
public class FragmentImageCountMaskBinding extends ViewDataBinding {
    public final View backButton;
    public final View helpButton;
    public final View contentLayout;
    public final TextView emptyText;

    public FragmentImageCountMaskBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // backButton and helpButton are the views iv_back and iv_help.
        this.backButton = root.findViewById(R.id.iv_back);
        this.helpButton = root.findViewById(R.id.iv_help);
        this.contentLayout = root.findViewById(R.id.ll_content);
        this.emptyText = root.findViewById(R.id.tv_empty);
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
