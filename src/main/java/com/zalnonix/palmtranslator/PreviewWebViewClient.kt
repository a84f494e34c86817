package com.zalnonix.palmtranslator

import android.webkit.WebView
import android.webkit.WebViewClient
import com.zalnonix.palmtranslator.ui.fragment.Pdf2HtmlPreviewFragment

/** Ends the preview's loading state once the converted page has loaded. */
class PreviewWebViewClient(private val fragment: Pdf2HtmlPreviewFragment) : WebViewClient() {
    /**
     * super runs first. hideLoading follows every finished load, so it must tolerate repeat calls.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        fragment.previewViewModel.hideLoading()
    }
}
