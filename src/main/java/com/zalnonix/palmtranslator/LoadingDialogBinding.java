/*
 * Holds a Lottie loading animation and a close text view as final fields for a dialog binding.
 * Because the class is abstract, it gets both views from a subclass constructor.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/** Binding of better_dialog_loading: the loading animation and its close text. */
public abstract class LoadingDialogBinding extends ViewDataBinding {
    public final LottieAnimationView lvLoading;
    public final TextView tvClose;

    /**
     * The caller passes views it has already found, so this constructor does no lookup of its own.
     */
    protected LoadingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView lvLoading, TextView tvClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lvLoading = lvLoading;
        this.tvClose = tvClose;
    }
}
