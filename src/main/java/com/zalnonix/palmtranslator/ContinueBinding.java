/*
 * Binds the continue-recognising card and its VIP icon. Callers reach both views through the
 * public fields to set clicks and visibility.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** The views of layout continue_: the "continue recognising" card and its VIP mark. */
public class ContinueBinding extends ViewDataBinding {
    public final View continueLayout;
    public final ImageView vipIcon;

    public ContinueBinding(Object bindingComponent, View root) {
        // Zero local fields means nothing is observed and executeBindings stays empty.
        super(bindingComponent, root, 0);
        this.continueLayout = root.findViewById(R.id.continue_layout);
        this.vipIcon = root.findViewById(R.id.vip_icon);
        // The root tag is cleared, then this binding is stored on the root through setRootTag.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any variable id is declined by returning false.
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
