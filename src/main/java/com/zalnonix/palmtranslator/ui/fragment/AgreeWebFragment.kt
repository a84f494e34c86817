/*
 * Shows a web page, filters the titles it reports, and lets page script close the activity or set
 * the title. Both title paths reach the parent handler on the main thread through one lazy
 * main-looper handler. A load error sets the argument URL again while the bound URL differs from
 * it, and shows the error view once they match or when no URL was given.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.WebViewBinding

@Route(path = "/app/PATH_AGREE_WEB")
class AgreeWebFragment : RCSuggestionFragment() {
    companion object {
        const val INITIAL_VALUE = 0
    }

    private val handlerLazy = lazy { Handler(Looper.getMainLooper()) }
    val mHandler: Handler
        get() = handlerLazy.value

    /**
     * Empty when there are no arguments or the key is missing, so every load error then shows the
     * error view.
     */
    private val urlLazy = lazy {
        arguments?.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ""
    }

    override fun onTitleReceived(title: String?) {
        // Titles with the decoded prefix or suffix, or equal to the decoded value, never reach the
        // parent.
        if (title?.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == true ||
                title?.endsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == true) {
            return
        }

        if (title == StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return

        mHandler.post {
            super.onTitleReceived(title)
        }
    }

    override fun showErrorPage(errorCode: Int, description: String?) {
        val url = urlLazy.value
        if (TextUtils.isEmpty(url)) {
            showErrorView(errorCode, description)
            errorShown = true
        } else {
            // the shown url differs from the original one: set it again
            if (urlLiveData.value != url) {
                urlLiveData.value = url
                (mDataBinding as WebViewBinding).webView.postDelayed({
                    (mDataBinding as WebViewBinding).webView.clearHistory()
                }, 200L)
            } else {
                showErrorView(errorCode, description)
                errorShown = true
            }
        }
    }

    /**
     * Called from page script, so finishing the activity is posted to the main thread.
     */
    @JavascriptInterface
    fun jsCloseWebViewActivity() {
        mHandler.post { mActivity.finish() }
    }

    @JavascriptInterface
    fun updateWebViewActivityTitle(title: String) {
        Log.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + title)
        mHandler.post {
            super.onTitleReceived(title)
        }
    }
}
