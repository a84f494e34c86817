package com.zalnonix.palmtranslator

import android.webkit.WebChromeClient

/** The preview page's chrome client: the WebView's own handling of dialogs, titles and progress. */
class PreviewWebChromeClient : WebChromeClient()
