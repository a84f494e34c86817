/*
 * Shows the HTML generated for an OCR record in a WebView, with share, rename and back actions.
 * initArgs reads the record from the arguments bundle into needRefreshOnResume, and initView asks
 * the activity-scoped view model to fetch that record again by id. Each record emitted by
 * recordDataLive updates the name label and requests its HTML path. Each non-null htmlPath shows
 * loading and loads the WebView with a prefix plus that path. Back and the system back button
 * navigate through the same router call.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.graphics.PixelFormat
import android.os.Bundle
import android.view.WindowManager
import android.webkit.WebSettings
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.PdfPreviewBinding
import com.zalnonix.palmtranslator.PdfPreviewCallbacks
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.PreviewWebChromeClient
import com.zalnonix.palmtranslator.PreviewWebViewClient
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.RenameDialog2
import com.zalnonix.palmtranslator.Router2
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean

/**
 * Registered with the router under this path so other screens can open it by path.
 */
@Route(path = "/app/pdf2HtmlPreview")
class Pdf2HtmlPreviewFragment : BaseBindingFragment<PdfPreviewBinding>() ,PdfPreviewCallbacks{

    override fun getLayoutId(): Int {
        return R.layout.pdf_preview
    }

    /**
     * Current record; share and rename do nothing while it is null, and initView then skips the
     * fetch.
     */
    var needRefreshOnResume: RCOcrRecordBean? = null
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance.
     */
    val previewViewModel: Pdf2HtmlPreviewViewModel by activityViewModels()


    /**
     * The view model prepares the file and hands the result to ViewUtils.shareFile in its
     * callback.
     */
    override  fun share() {
        needRefreshOnResume?.apply {
            previewViewModel.shareFile(this) {
                ViewUtils.shareFile(mActivity,it)
            }
        }
    }

    override  fun editName() {
        needRefreshOnResume?.apply {
            // On rename the callback stores the dialog's record and sets the label directly.
            RenameDialog2(mActivity,this,previewViewModel){
                needRefreshOnResume = this
                mDataBinding.recordNameView.text = recordName
            }.show()
        }
    }

    /**
     * Sends a boolean false and an int 0 with the route; onBackPressed makes the same call.
     */
    override fun back() {
        Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            .withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
            .navigation(mActivity)
    }

    override  fun initArgs(bundle: Bundle) {
        super.initArgs(bundle)
        needRefreshOnResume =
            bundle.getParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun initView(binding: PdfPreviewBinding) {
        binding.callbacks = this
        mDataBinding.apply {
            // These window changes apply to the whole activity, not only the WebView.
            mActivity.window.setFormat(PixelFormat.TRANSLUCENT)
            mActivity.window.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
            mDataBinding.webView.apply {
                val webSettings = settings

                webSettings.allowFileAccess = true

                webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS


                settings.apply {

                    webSettings.setSupportZoom(true) //支持缩放

                    webSettings.builtInZoomControls = true //设置内置的缩放控件。若为false，则该WebView不可缩放

                    webSettings.useWideViewPort =
                        true

                    webSettings.setSupportMultipleWindows(false) // 多窗口


                    // Scripts run in the loaded page, and DOM storage below is enabled for it.
                    webSettings.javaScriptEnabled = true;

                    webSettings.setAppCacheMaxSize(Long.MAX_VALUE);

                    webSettings.setAppCacheEnabled(true);

                    webSettings.domStorageEnabled = true;

                    webSettings.setGeolocationEnabled(true);

                    webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);


                    // Lets page media start playing without a user tap.
                    webSettings.mediaPlaybackRequiresUserGesture = false


                }

                webSettings.apply {

                    settings.setLoadWithOverviewMode(true) //如果页面的尺寸超过屏幕尺寸，就将页面缩放到当前屏幕尺寸

                    settings.setDisplayZoomControls(false) //隐藏缩放控件

                }

            }
            mDataBinding.webView.apply {
                webChromeClient = PreviewWebChromeClient()
                // The client receives this fragment, which implements PdfPreviewCallbacks.
                webViewClient = PreviewWebViewClient(this@Pdf2HtmlPreviewFragment)

            }
            observe(previewViewModel)
            // Steps chain in order: record, then label, then HTML path request.
            observe(previewViewModel.recordDataLive) {
                needRefreshOnResume = it
                mDataBinding.recordNameView.text = it.recordName
                previewViewModel.getHtmlPath(it)
            }
            observe(previewViewModel.htmlPath) {
                // A null path is ignored and the previous page stays.
                it?.apply {
                    previewViewModel.showLoading()
                    mDataBinding.webView.apply {
                        loadUrl(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it)
                    }
                }
            }
            // Runs after the observers above are registered, so they can react to what this fetch
            // produces.
            needRefreshOnResume?.run {
                previewViewModel.getRecordById(id)
            }


        }
    }


    override fun onBackPressed(): Boolean {
        Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            .withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
            .navigation(mActivity)
        // Returning true reports the back press as handled after navigating.
        return true
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
