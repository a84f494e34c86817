/*
 * Shows download progress for the download run by the SoDownloadManager singleton. If a download
 * is already running, show attaches a DownloadProgressPresenter built around this dialog as the
 * manager's listener, then displays the dialog. Otherwise a tip dialog appears first. Its left
 * button either shows an information dialog (network type 1) or restarts the download and shows
 * this dialog half a second later. Dismissing clears the manager's listener, so every setListener
 * call here is paired with the clear in onDismiss.
 */
package com.zalnonix.palmtranslator.so

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import app.network.LanguageConfig
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.BaseDialog
import com.zalnonix.palmtranslator.DownloadListener
import com.zalnonix.palmtranslator.DownloadProgressPresenter
import com.zalnonix.palmtranslator.ProgressLayoutBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ui.dialog.CommonOneButtonDialog
import com.zalnonix.palmtranslator.ui.dialog.CommonTitleTipDialog

internal class SoDownloadProgressDialog(
    context: Context,
    cancelable: Boolean = true
) :
BaseDialog<ProgressLayoutBinding>(
    context,
    LayoutInflater.from(context).inflate(R.layout.progress_layout, null),
    cancelable = cancelable
) {

    /**
     * Bound to the main looper, so the delayed show below runs on the UI thread.
     */
    var mainHandler = Handler(Looper.getMainLooper())

    /**
     * Created once per dialog, so every registration hands the manager the same presenter.
     */
    val progressListener: DownloadListener = DownloadProgressPresenter(this)

    override fun show() {
        // Only a running download attaches the listener at once; otherwise nothing is registered
        // until the user picks the left button.
        if (SoDownloadManager.getInstance().downloading) {
            //说明正在进行下载
            with(SoDownloadManager.getInstance()) {
                setListener(progressListener)
            }
            super.show()
        } else {
            //当前没有在下载，显示提示信息
            CommonTitleTipDialog(
                context,
                title = "",
                content = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                leftText = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                rightText = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ).apply {
                // Network type 1 only shows an information dialog and starts nothing; any other
                // value restarts the download from the stored response.
                onLeftClickAction = {
                    val networkState = LanguageConfig.getNetworkType(this@SoDownloadProgressDialog.context)
                    if (networkState == 1) {
                        CommonOneButtonDialog(this@SoDownloadProgressDialog.context
                            , title = this@SoDownloadProgressDialog.context.getString(R.string.thanks_your_update)
                            , content = this@SoDownloadProgressDialog.context.getString(R.string.upload_so_with_wifi)
                            , btnText = this@SoDownloadProgressDialog.context.getString(R.string.got_it)
                        )
                            .show()
                    } else {
                        //点击之后，重新开始下载
                        SoDownloadManager.getInstance().startDownload(AppPreferences.soDownloadResp)
                        //稍后显示下载进度对话框
                        mainHandler.postDelayed({
                            // Runs 500 ms after startDownload is called, attaching the listener
                            // before the base show so progress reaches this dialog.
                            SoDownloadManager.getInstance().setListener(progressListener)
                            // Calls the base show directly, so the downloading check in this
                            // override is not run again.
                            super.show()
                        }, 500)
                    }
                }
            }.show()
        }
    }

    override fun onDismiss() {
        with(SoDownloadManager.getInstance()) {
            // Detaches the presenter so the manager stops sending progress to a dismissed dialog.
            setListener(null)
        }
        super.onDismiss()
    }

}
