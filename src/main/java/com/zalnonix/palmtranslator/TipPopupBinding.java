package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding of login_tip_popup, the login page's privacy tip; it binds no views of its own. */
public abstract class TipPopupBinding extends ViewDataBinding {
    /**
     * Only passes the arguments through; the subclass holds the root view.
     */
    protected TipPopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
