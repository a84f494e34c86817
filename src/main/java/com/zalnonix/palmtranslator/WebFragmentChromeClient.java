/*
 * Forwards each title the WebView reports to the web page fragment, after WebChromeClient's
 * default handling has run.
 */
package com.zalnonix.palmtranslator;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** Hands the page's title to the web page fragment. */
public class WebFragmentChromeClient extends WebChromeClient {
    private final WebFragment fragment;
    private final WebViewBinding binding;

    public WebFragmentChromeClient(WebFragment fragment, WebViewBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // This runs on every title change, including titles of later pages loaded in the same
        // view, so the fragment's title follows navigation.
        fragment.onTitleReceived(title);
    }
}
