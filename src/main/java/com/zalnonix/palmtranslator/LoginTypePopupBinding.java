/*
 * Binds a popup layout whose root is the only view it keeps. There are no child views, variables
 * or observed fields, so each ViewDataBinding override returns false or does nothing.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of layouts login_ad_login_type_popup and login_rc_login_type_popup: a tip with no views bound. */
public class LoginTypePopupBinding extends ViewDataBinding {

    public LoginTypePopupBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells callers that no variable id is accepted.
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
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
