/*
 * Implements ViewBinding holding nothing; getRoot returns null rather than a root view.
 */
package com.hd.trans.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ToastLayoutSuccessBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}
