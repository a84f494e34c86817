package com.zalnonix.palmtranslator;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/** Binding of the frame's web page layout: its web view. */
public abstract class WebViewBinding extends ViewDataBinding {
    public final WebView webView;

    protected WebViewBinding(Object bindingComponent, View root, int localFieldCount, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        // Set once here, so the binding keeps the same web view for its whole life.
        this.webView = webView;
    }
}
