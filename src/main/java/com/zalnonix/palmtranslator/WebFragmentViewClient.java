/*
 * Passes page-load errors from a WebView on to its WebFragment, so the fragment can replace a
 * failed page with its error page.
 */
package com.zalnonix.palmtranslator;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Shows the web page fragment's error page when the main page fails to load. */
public class WebFragmentViewClient extends WebViewClient {
    private final WebFragment fragment;

    public WebFragmentViewClient(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Failed images, scripts and subframes are ignored; only a failed top-level document shows
        // the error page.
        if (request.isForMainFrame()) {
            // String.valueOf turns a null description into the text "null".
            fragment.showErrorPage(error.getErrorCode(), String.valueOf(error.getDescription()));
        }
    }
}
