/*
 * Shows a web page in a WebView under a back-arrow title bar whose text comes from the fragment
 * arguments. initArgs must set mTitle before the lazy title config is first read. The fragment
 * passes its pause, resume and destroy callbacks on to the WebView, and back presses step through
 * page history before reaching the base class.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface

import com.alibaba.android.arouter.facade.annotation.Route
import com.hd.trans.R
import com.zalnonix.palmtranslator.SoftInputHelper
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TitleConfig
import com.zalnonix.palmtranslator.Router2
import com.zalnonix.palmtranslator.WebFragment
import com.zalnonix.palmtranslator.WebViewBinding

@Route(path = "/app/Suggestion")
open class RCSuggestionFragment : WebFragment() {

    /**
     * Reading this before initArgs assigns it throws.
     */
    lateinit var mTitle: String

    /**
     * The config is built once, on first access, so later changes to mTitle never reach the title
     * bar.
     */
    private val mTitleConfig by lazy { TitleConfig(R.mipmap.black_back, mTitle) }

    override fun getTitleConfig(): TitleConfig? = mTitleConfig
    override fun getStatusBarColor(): Int = getColor(2131100058)
    override fun leftClick() = mActivity.onBackPressed()

    // The title comes either from a string resource id or from a plain string argument
    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        val titleRes = args.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DEFAULT_INDEX)
        // A missing, zero or negative id selects the string argument, which falls back to an empty
        // title.
        mTitle = if (titleRes <= 0) {
            args.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        } else {
            resources.getString(titleRes)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SoftInputHelper(mActivity)
    }

    /**
     * Returns true when the WebView goes back one page, and otherwise lets the base class decide.
     */
    override fun onBackPressed(): Boolean {
        if((mDataBinding as WebViewBinding).webView.canGoBack()) {
            (mDataBinding as WebViewBinding).webView.goBack()
            return true
        }

        return super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        (mDataBinding as WebViewBinding).webView.destroy()
    }

    override fun onPause() {
        super.onPause()
        (mDataBinding as WebViewBinding).webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        (mDataBinding as WebViewBinding).webView.onResume()
    }

    // Called from the page when the user logs out; opens another route
    @JavascriptInterface
    fun fdUserAccountLoginOut() {
        (mDataBinding as WebViewBinding).webView.post {
            // Posted to the WebView's thread because JavaScript interface calls arrive on a
            // background thread.
            Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation(mActivity)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
