/*
 * Shows a web page in a fragment that ARouter registers under /app/qiyu. In initArgs it builds the
 * URL from decoded pieces and the current user's uid, nickname, bound mobile and VIP date. The
 * title bar has a back icon and a decoded title, and its left button closes the activity. The
 * pause, resume and destroy callbacks are passed on to the bound WebView.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.hd.trans.R
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.SoftInputHelper
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TitleConfig
import com.zalnonix.palmtranslator.WebFragment
import com.zalnonix.palmtranslator.WebViewBinding

@Route(path = "/app/qiyu")
open class RCQiyuFragment : WebFragment() {

    lateinit var title: String

    /**
     * The title is read lazily on the first getTitleConfig call, which must come after initArgs
     * sets it, or the lateinit access throws.
     */
    private val titleConfigLazy = lazy {
        TitleConfig(R.mipmap.black_back, title)
    }

    override fun getTitleConfig(): TitleConfig? {
        return titleConfigLazy.value
    }

    override fun getStatusBarColor(): Int {
        return getColor(2131100058)
    }

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        title = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val user = AppPreferences.currentUser
        url = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + user.uid + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    user.nickname + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + user.bindmobile + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + user.vipDate
    }

    override fun leftClick() {
        mActivity.finish()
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pan mode keeps the page from resizing when the keyboard opens, and the keyboard starts
        // out hidden.
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        SoftInputHelper(mActivity)
    }
}
