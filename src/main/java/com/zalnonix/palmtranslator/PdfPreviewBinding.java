package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PdfPreviewBinding extends ViewDataBinding {

    public final android.widget.LinearLayout container;
    public final androidx.appcompat.widget.AppCompatImageView backImage;
    public final androidx.appcompat.widget.AppCompatImageView closeImage;
    public final android.widget.TextView titleText;
    public final com.zalnonix.frame.views.FixedWebView webView;

    @androidx.annotation.Nullable
    public com.zalnonix.palmtranslator.PdfPreviewCallbacks viewModel;

    public abstract void setViewModel(
            @androidx.annotation.Nullable com.zalnonix.palmtranslator.PdfPreviewCallbacks viewModel);

    public PdfPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout container, android.widget.RelativeLayout emptyContainer, androidx.appcompat.widget.AppCompatImageView backImage, androidx.appcompat.widget.AppCompatImageView closeImage, android.widget.TextView titleText, com.zalnonix.frame.views.FixedWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.webView = webView;
    }
}
