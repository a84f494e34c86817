/*
 * Wraps a PopupWindowDelegate built from a Params object and forwards release, dismiss and show to
 * it, skipping each call when impl is null. The constructor copies the anchor view, context,
 * permission callback and click handler out of Params into its own fields. It refuses a null
 * context before building the delegate.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;
import android.view.View;

import org.jetbrains.annotations.Nullable;

public final class PopupController implements FloatWindow2 {
    public FloatWindow2 impl;
    @Nullable
    public PermissionCallback2 callbackHolder;
    @Nullable
    public ClickHandler layoutHolder;
    @Nullable
    public View anchorView;
    @Nullable
    public Context context;
    /**
     * targetClass and cancelable are not copied into fields here; they exist only on this object,
     * which the delegate also receives.
     */
    public final Params params;

    @Override
    public void release() {
        FloatWindow2 impl = this.impl;
        if (impl != null) {
            impl.release();
        }
    }

    @Override
    public void dismiss() {
        FloatWindow2 impl = this.impl;
        if (impl != null) {
            impl.dismiss();
        }
    }

    @Override
    public void show() {
        FloatWindow2 impl = this.impl;
        if (impl != null) {
            impl.show();
        }
    }


    public PopupController(Params params) {
        this.params = params;
        View anchorView = this.params.anchorView;
        this.anchorView = anchorView;
        Context context = this.params.context;
        this.context = context;
        this.callbackHolder = this.params.callbackHolder;
        this.layoutHolder = this.params.layoutHolder;
        // A null context throws IllegalArgumentException, so no delegate is built and no
        // controller is returned.
        if (context == null) {
            throw new IllegalArgumentException("context should not be null....");
        } else {
            this.impl = new PopupWindowDelegate(params);
        }
    }

    /**
     * Mutable settings holder; every field starts null or false until the caller fills it.
     */
    public static final class Params {
        @Nullable
        public Class<?> targetClass;
        @Nullable
        public ClickHandler layoutHolder;
        public boolean cancelable;
        @Nullable
        public Context context;
        @Nullable
        public PermissionCallback2 callbackHolder;
        @Nullable
        public View anchorView;

    }
}
