/*
 * Translates the OCR word positions of a captured image in parallel, then paints the result. run()
 * submits one TranslateTask per entry of ocrBean.wordpostion to the fragment's executor, and all
 * tasks share one CountDownLatch and one BooleanRef. It blocks until the latch reaches zero. If
 * fragment.fileSize still equals the size read at the start, it composites the source image with
 * an OcrOverlayRenderer overlay, stores the result in fragment.resultBitmap and posts it to the
 * views. Through the shared flag, at most one task's result code reaches the user as feedback.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import com.hd.trans.db.bean.SolneRoLanguage
import com.zalnonix.palmtranslator.DynamicInvoker
import com.zalnonix.palmtranslator.OcrOverlayRenderer
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrBean
import com.zalnonix.palmtranslator.ui.dialog.CommonTitleTipDialog
import java.io.File
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

class TextTranslateRunnable(val fragment: CameraTransFragment, val ocrBean: RCOcrBean): Runnable {
    override fun run() {
        // The length is read before translating so it can be compared with fragment.fileSize
        // afterwards. A different size means the image file changed in the meantime.
        val fileTemp = File(fragment.needRefreshUserInfo)
        val fileSizeTemp = fileTemp.length()
        val wordpostion = ocrBean.wordpostion
        wordpostion?.also {
            val size = it.size
            if (size > 0) {
                // Shared by every task's callback. It starts true and becomes false in the first
                // callback that reaches handleTranslateResult.
                val needContinue = Ref.BooleanRef()
                needContinue.element = true
                // One count per word position: five positions give a latch of five. The same latch
                // is handed to each task.
                val countDownLatch: CountDownLatch = CountDownLatch(size)
                for ((index, wordsPosition) in it.withIndex()) {
                    val zt = TranslateTask(this, countDownLatch, needContinue)
                    zt.wordsPosition = wordsPosition
                    zt.callback = { type: Int, result: String -> handleTranslateResult(needContinue, type, result) }
                    fragment.executor?.execute(zt)
                }
                // Blocks the calling thread until the count reaches zero, so run() must be called
                // off the main thread.
                countDownLatch.await()
                //避免在图片翻译过程中改变了原图片就忽略掉已经翻译好的图片
                if (fragment.fileSize == fileSizeTemp) {
                    //翻译完成后给截图加上翻译的遮罩
                    val path = fragment.needRefreshUserInfo
                    //获取遮罩图片流
                    val ocrOverlay = OcrOverlayRenderer().renderOverlay(path, ocrBean)
                    var srcBitmap: Bitmap? = null
                    try {
                        // A missing file gives null, and a decode exception is printed and also
                        // leaves null. A null source later disables the image view.
                        srcBitmap = if (File(path).exists()) BitmapFactory.decodeFile(path) else null
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val targetBitmap: Bitmap? = if (srcBitmap != null) {
                        // A new ARGB_8888 bitmap the size of the source holds the composite, so
                        // the overlay is drawn over a copy rather than over the decoded source.
                        val bitmap2 = Bitmap.createBitmap(
                            srcBitmap!!.width,
                            srcBitmap!!.height,
                            Bitmap.Config.ARGB_8888
                        )
                        val cv = Canvas(bitmap2)
                        val paint = Paint()
                        cv.drawBitmap(srcBitmap!!, 0f, 0f, paint)
                        // The overlay is drawn at the origin, so it lines up only if it matches
                        // the source's size. With a null overlay the result is a plain copy.
                        ocrOverlay?.let { cv.drawBitmap(it, 0f, 0f, paint) }
                        cv.save()
                        cv.restore()
                        // Recycled once its pixels are in bitmap2, so it must not be used after
                        // this line.
                        srcBitmap!!.recycle()
                        bitmap2
                    } else {
                        null
                    }
                    fragment.resultBitmap = targetBitmap
                    // View updates are posted to the image view's thread because run() executes on
                    // an executor thread.
                    fragment.mDataBinding.imageView.post {
                        fragment.mDataBinding.imageView.isEnabled = fragment.resultBitmap != null
                        fragment.mDataBinding.imageView.setImageBitmap(fragment.resultBitmap)
                        fragment.mDataBinding.thumbView.setImageBitmap(fragment.resultBitmap)
                    }
                    fragment.mDataBinding.textureView.updateTexture(ocrOverlay)
                }
                // Cleared whether or not the result was applied, but only when there was at least
                // one word position.
                fragment.isProcessing = false
            }
        }
    }

    // Only the first result reported by any of the parallel tasks is shown
    private fun handleTranslateResult(ref: Ref.BooleanRef, type: Int, result: String) {
        // Once the flag is cleared, later calls from the other tasks return without doing
        // anything.
        if (ref.element) {
            ref.element = false
            // Codes 1001 to 1003 show a toast, 1004 may open a dialog and 1005 is ignored. Any
            // other code shows result itself as a toast.
            when (type) {
                1001 -> {
                    ViewUtils.showToast(fragment.getString(R.string.login_from_offline))
                }

                1002 -> {
                    // The source language's name is appended to a decoded prefix. A null name is
                    // appended as the text "null".
                    ViewUtils.showToast(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                + (DynamicInvoker.invoke(byteArrayOf(), byteArrayOf(), fragment.mDataModel.languageFrom) as SolneRoLanguage?)?.name
                    )
                }

                1003 -> {
                    // Same as 1002, but it uses the target language, languageTo.
                    ViewUtils.showToast(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                + (DynamicInvoker.invoke(byteArrayOf(), byteArrayOf(), fragment.mDataModel.languageTo) as SolneRoLanguage?)?.name
                    )
                }

                1004 -> {
                    // The dialog opens only when result equals the decoded string. Otherwise this
                    // code still uses up the shared flag and nothing is shown.
                    if (result == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                        val dialog = CommonTitleTipDialog(
                            fragment.mActivity,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        // The left button starts TaskOfflineInitLanguage on a new thread. It
                        // passes single-element lists holding languageApi's source and target
                        // languages.
                        dialog.onLeftClickAction = {
                            Thread(
                                TaskOfflineInitLanguage(
                                    listOf(fragment.languageApi.languageFrom),
                                    listOf(fragment.languageApi.languageTo)
                                )
                            ).start()
                        }
                        dialog.show()
                    }
                }

                1005 -> {
                }

                else -> {
                    ViewUtils.showToast(result)
                }
            }
        }
    }
}
