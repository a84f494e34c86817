/*
 * Shows the outcome of a picture translation and drives the retry flow around it. A lazily built
 * FileTranslateManager reports task status to the loading dialog and stores the task id. When a
 * download completes for that task, it checks the result files, records them and reloads the
 * translated image. Two lazily built dialogs offer a retry through executeTrans, or a return to
 * the camera. transTaskId filters every callback, drawableOriginal and drawableTrans decide where
 * cancelling leads, and most UI work from callbacks is queued through mXHandler.
 */
package com.hd.trans.ui.activity

import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.text.TextUtils
import android.util.Log
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.hd.trans.R
import com.hd.trans.framework.click.XClickUtil
import com.hd.trans.framework.dialog.TipsNormalDlg
import com.hd.trans.network.component.FileTranslateCallback
import com.hd.trans.network.component.FileTranslateManager
import com.hd.trans.share.DownloadArg
import com.hd.trans.ui.base.TransInit
import com.hd.trans.utils.PermissionCallback
import com.hd.trans.utils.ToastUtils
import com.zalnonix.palmtranslator.ViewStringHelper
import lib.trans.common.util.DateFormatter
import app.base.core.common.listener.OnNegativeClickListener
import app.base.core.common.listener.OnPositiveClickListener

class PictureTransResultActivity : BaseTransActivity(){

    /**
     * Cleared on the first successful completion for a VIP user, so the switch hint and shake play
     * once per activity instance; non-VIP users get the unlock hint after every completion.
     */
    private var isFirstTips = true
    /**
     * When either drawable is null and the screen was not opened from history, cancelling either
     * tip dialog sends the user to the camera.
     */
    private var drawableOriginal: Drawable? = null
    private var drawableTrans: Drawable? = null
    /**
     * Holds the first entry of the matching download's targetFileAbsPaths, logged right after it
     * is set.
     */
    private var transFilePath: String? = null
    /**
     * The factory object serves as the lazy initializer, so the dialog and its listeners are built
     * on first access and the same instance is shown on every later call.
     */
    private val dangerTipDialog by lazy(DangerTipDialogFactory(this))

    private val failureTipDialog by lazy(FailureTipDialogFactory(this))
    private val mFileTranslateManager by lazy(FileTranslateManagerFactory(this))

    /**
     * Queued through mXHandler rather than shown inside the calling callback; every failure path
     * in the translate callback reaches the failure dialog this way, unlike the danger dialog.
     */
    private fun showFailureTips() {
        mXHandler.post { failureTipDialog.show(supportFragmentManager, "failureTipDialog") }
    }

    private val isDangerTipDialog: TipsNormalDlg
        get() = dangerTipDialog


    private fun doShakeAnimation() {
        // A repeatCount of 2 adds two repeats to the first run, so the jump plays three times
        // before the end callback cancels it.
        val jumpUpAnim: Animation =
            AnimationUtils.loadAnimation(this, R.anim.jump_up_and_down_animation);
        // 设置动画监听器
        val cancel =CancelOnAnimationEndListener();
        // 设置重复次数为两次
        jumpUpAnim.repeatCount = 2
        // 启动向上跳动的动画
        mDataBinding.s.startAnimation(jumpUpAnim)
        jumpUpAnim.setAnimationListener(cancel)
    }

    private class CancelOnAnimationEndListener : Animation.AnimationListener {

        override fun onAnimationStart(animation: Animation) {}

        override fun onAnimationEnd(animation: Animation) {
            animation.cancel()
        }

        override fun onAnimationRepeat(animation: Animation) {}

    }

    /**
     * Its () -> Unit shape fits the lambda parameter of both permission callbacks. Capture waits
     * 200 ms after posting, and the gallery toast appears only when saveBitmapFromView returns a
     * non-empty path.
     */
    private inner class DelayedSaveAction(private val activity: PictureTransResultActivity): () -> Unit {
        override fun invoke() {
            mDataBinding.c.postDelayed({
                val imagePath = saveBitmapFromView(mDataBinding.l)
                if (!TextUtils.isEmpty(imagePath)) {
                    // Registers the saved file with the media scanner so it can show up in the
                    // gallery; both the MIME types and the completion listener are passed as null.
                    MediaScannerConnection.scanFile(
                        TransInit.getTransApplicationContext(),
                        arrayOf(imagePath), null,
                        null
                    )
                    ToastUtils.showNormal("已保存到相册")
                }
            }, 200)
        }
    }

    private class ImageTooSmallToastRunnable: Runnable {
        override fun run() {
            DateFormatter.showToast("图片尺寸太小或已损坏", 0)
        }

    }

    /**
     * Built for the failure code 110 branch of onTranslateFailed. Touching outside cannot dismiss
     * it, so the user must either retry or cancel.
     */
    private inner class DangerTipDialogFactory(private val activity: PictureTransResultActivity): () -> TipsNormalDlg {

        override fun invoke(): TipsNormalDlg {
            val b1 = TipsNormalDlg.TipsDlgData.TipsDlgBuilder()
            b1.content = activity.getString(R.string.trans_content_error)
            b1.cancelText = resources.getString(R.string.cancel)
            b1.confirmText = activity.getString(R.string.trans_re_trans)
            b1.canceledOnTouchOutside = false
            val dialog = TipsNormalDlg.newInstance(TipsNormalDlg.TipsDlgData(b1))
            dialog.setOnPositiveClick(object : OnPositiveClickListener {
                override fun onPositiveClick() {
                    executeTrans()
                }
            })
            dialog.setOnNegativeClick(object : OnNegativeClickListener {
                override fun onNegativeClick() {
                    // For example, after a fresh capture with drawableTrans still null, cancel
                    // opens the camera; from history, or once both drawables are set, cancel does
                    // nothing further.
                    if (!fromHistory && (drawableOriginal == null || drawableTrans == null)) {
                        toCamera()
                    }
                }
            })
            return dialog
        }

    }

    /**
     * Same buttons and cancel rule as the danger dialog, with failure text; showFailureTips is its
     * only caller here.
     */
    private inner class FailureTipDialogFactory(private val activity: PictureTransResultActivity): () -> TipsNormalDlg {

        override fun invoke(): TipsNormalDlg {
            val b1 = TipsNormalDlg.TipsDlgData.TipsDlgBuilder()
            b1.content = activity.getString(R.string.trans_translation_failed)
            b1.cancelText = resources.getString(R.string.cancel)
            b1.confirmText = activity.getString(R.string.trans_re_trans)
            b1.canceledOnTouchOutside = false
            val dialog = TipsNormalDlg.newInstance(TipsNormalDlg.TipsDlgData(b1))
            dialog.setOnPositiveClick(object : OnPositiveClickListener {
                override fun onPositiveClick() {
                    executeTrans()
                }
            })
            dialog.setOnNegativeClick(object : OnNegativeClickListener {
                override fun onNegativeClick() {
                    if (!fromHistory && (drawableOriginal == null || drawableTrans == null)) {
                        toCamera()
                    }
                }
            })
            return dialog
        }

    }

    /**
     * 权限通过后执行回调
     */
    private class CheckPermissionsCallback2(private val callback: () -> Unit): PermissionCallback{
        /**
         * Both callback classes just run the stored lambda when doNext fires and differ only in
         * name.
         */
        override fun doNext() {
            callback()
        }
    }

    /**
     * 权限通过后执行回调
     */
    private class CheckPermissionsCallback1(private val callback: () -> Unit): PermissionCallback{
        override fun doNext() {
            callback()
        }
    }

    /**
     * Because the manager is lazy, it and its callback are built on the first
     * mFileTranslateManager access, and every later translation reuses that single callback.
     */
    private inner class FileTranslateManagerFactory(private val activity: PictureTransResultActivity): () -> FileTranslateManager {

        override fun invoke(): FileTranslateManager {
            val  mFileTranslateManager = FileTranslateManager()
            mFileTranslateManager.setFileTranslateCallback(object : FileTranslateCallback {
                override fun startTranslate() {
                    DateFormatter.setViewVisible(activity.mDataBinding.s, false)
                    activity.showLoadingDialog("创建任务")
                }

                // The stored id is the key matched in onDownloadComplete and onDownloadError, and
                // the non-null test in onTranslateFailed.
                override fun onTaskId(taskId: String?) {
                    activity.transTaskId = taskId
                }

                // "success" is treated like "running", so a status of running with progress 40
                // shows 40%; "pending" with a negative position, and any other status, leave the
                // tips unchanged.
                override fun onTaskStatus(status: String?, estimateTime: Long, position: Int, progress: Int) {
                    when(status){
                        "pending" ->{
                            if (position >= 0) {
                                setLoadingTips("等待中...")
                            }
                        }
                        "running","success" ->{
                            setLoadingTips("翻译 $progress%")
                        }
                        "downloading" ->{
                            setLoadingTips("下载中...")
                        }
                    }
                }

                override fun onDownloadStart(args: DownloadArg?) {
                }

                override fun onDownloadProgress(args: DownloadArg?, progress: Int) {
                }

                override fun onDownloadComplete(args: DownloadArg?) {
                    var isSuccess = true
                    // The branch runs only when transTaskId equals args?.taskId: with task "A"
                    // active, a completion for "B" is ignored and the loader stays up.
                    when(activity.transTaskId){
                        args?.taskId -> {
                            if (args != null) {
                                // Returns before hiding the loader whenever isFastDoubleClick
                                // reports true for that view and INTERVAL_MILLIS, so a repeated
                                // completion is dropped.
                                if (XClickUtil.isFastDoubleClick(activity.mDataBinding.i, XClickUtil.INTERVAL_MILLIS)) {
                                    return
                                }
                                activity.hideLoadDialog()
                                // 校验翻译结果文件是否存在
                                for (targetFilePath in args.targetFileAbsPaths) {
                                    if (targetFilePath != null && !ViewStringHelper.fileExists(targetFilePath)) {
                                        isSuccess = false
                                    }
                                }
                                if(!isSuccess){
                                    activity.showFailureTips()
                                    return
                                }
                                activity.makeRecord(args)
                                activity.success()
                                activity.transFilePath = args.targetFileAbsPaths[0]
                                Log.i("transFilePath", activity.transFilePath.toString())
                                // drawableTrans is cleared before
                                // setImageDrawableByFilePath(false) runs, inside the same posted
                                // runnable, so the image is reloaded from the new file.
                                activity.mXHandler.post(Runnable {
                                    activity.drawableTrans = null
                                    activity.setImageDrawableByFilePath(false)
                                })
                                // Non-VIP users see the unlock text and the shake after every
                                // success; VIP users see the switch hint only while isFirstTips is
                                // still true.
                                if (!activity.isVip) {
                                    activity.mXHandler.post(Runnable {
                                        activity.mDataBinding.s.text = activity.resources.getString(R.string.trans_unlock_all)
                                        DateFormatter.setViewVisible(activity.mDataBinding.s, true)
                                        activity.doShakeAnimation()
                                    })
                                } else {
                                    if (activity.isFirstTips) {
                                        activity.isFirstTips = false
                                        //启动动画
                                        activity.mXHandler.post(Runnable {
                                            activity.mDataBinding.s.text = activity.resources.getString(R.string.trans_change_original_or_trans)
                                            DateFormatter.setViewVisible(activity.mDataBinding.s, true)
                                            DateFormatter.setViewVisible(activity.mDataBinding.m, true)
                                            activity.doShakeAnimation()
                                        })
                                    }
                                }
                                activity.mXHandler.post {
                                    ToastUtils.showNormal(activity.resources.getString(R.string.fanyi_success_tip2))
                                }
                            }
                        }
                    }
                }

                // An error for another task shows nothing beyond hiding the loader; the
                // failure dialog appears only when the error's taskId equals transTaskId.
                override fun onDownloadError(args: DownloadArg?) {
                    activity.hideLoadDialog()
                    when(activity.transTaskId){
                        args?.taskId -> activity.showFailureTips()
                        else -> {
                        }
                    }
                }

                override fun onTranslateFailed(code: Int, msg: String?) {
                    activity.hideLoadDialog()
                    // Code 110 shows the danger dialog directly, without going through mXHandler,
                    // and skips the failure dialog.
                    if (code == 110) { //内容错误处理
                        activity.isDangerTipDialog.show(activity.supportFragmentManager, "isDangerTipDialog")
                        return
                    }
                    // With no task id received yet, for example when creating the task failed, the
                    // loader is hidden and no dialog appears.
                    if (activity.transTaskId != null) {
                        activity.showFailureTips()
                    }
                }

                override fun onTranslateCompleted(
                    text1: String?,
                    text2: String?,
                    s2: String?,
                    s3: String?,
                    b: Boolean
                ) {

                }
            })
            return mFileTranslateManager
        }

    }
}
