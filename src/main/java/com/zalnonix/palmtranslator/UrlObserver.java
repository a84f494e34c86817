package com.zalnonix.palmtranslator;

import androidx.lifecycle.Observer;

/** Loads each address the web page fragment is given. */
public class UrlObserver implements Observer<String> {
    private final WebFragment fragment;

    public UrlObserver(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String url) {
        // Reset before each load so an error from the previous address does not carry over.
        fragment.errorShown = false;
        ((WebViewBinding) fragment.mDataBinding).webView.loadUrl(url);
    }
}
