/*
 * Translates each recognized text region of an OCR result, then builds the translated preview
 * image. run() queues one task per word position on the fragment's executor. Each task translates
 * that position's words offline from the fragment's source language to its target language and
 * writes the result back into the bean. A CountDownLatch sized to the position count makes run()
 * wait until every success or error callback has counted down, and only the first error gives the
 * user feedback. After the wait, the overlay rendered from the updated bean is drawn over the
 * cached image file, stored on the fragment and handed to the camera preview.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint

import com.hd.trans.db.bean.SolneRoLanguage
import com.zalnonix.palmtranslator.ActivityBinding
import com.zalnonix.palmtranslator.OcrOverlayRenderer
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TranslateCallback2
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrBean
import com.zalnonix.palmtranslator.model.bean.RCWordsPosition
import com.zalnonix.palmtranslator.ui.dialog.CommonTitleTipDialog

import java.io.File
import java.util.concurrent.CountDownLatch

/**
 * run() blocks its calling thread until every queued translation reports back, and it rewrites the
 * bean's word positions in place.
 */
class TextTranslateRunnable(
        private val _fragment: ARTransFragment,
        private val _bean: RCOcrBean
) : Runnable {
    override fun run() {
        // A null position list ends run() with nothing rendered or posted; an empty list, checked
        // next, does the same.
        if (_bean.wordpostion == null) {
            return
        }
        if (_bean.wordpostion!!.size > 0) {
            // Shared by all the per-position error callbacks, so only the first failure shows a
            // toast or dialog and later errors show nothing.
            var isFirstBack = true
            // One count per position: three positions give a latch of 3, and each callback,
            // success or error, takes one off, so await() returns only after all three have
            // reported.
            val countDownLatch = CountDownLatch(_bean.wordpostion!!.size)
            for (i in _bean.wordpostion!!.indices) {
                _fragment.executor?.execute(TextTranslateStep(0, object : Runnable {
                    // position and callback are assigned in apply before the task is queued, so
                    // run() can read them whenever the executor starts it.
                    lateinit var position: RCWordsPosition
                    var callback: ((Int, String?) -> Unit)? = null

                    override fun run() {
                        // The language codes are read when each task runs, not when it is queued.
                        val translateCode = (_fragment.mDataModel.languageFrom.value as SolneRoLanguage).getTranslateCode()
                        val translateCode1 = (_fragment.mDataModel.languageTo.value as SolneRoLanguage).getTranslateCode()
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        _fragment.translatorManager.translateOffline(
                            position.words, translateCode, translateCode1,
                            object : TranslateCallback2 {
                                override fun onSuccess(
                                    _text: String?,
                                    _langFrom: String?,
                                    _langTo: String?,
                                    _online: Boolean
                                ) {
                                    // A null translation is stored as an empty string, not null.
                                    position.words = _text ?: ""
                                    countDownLatch.countDown()
                                }

                                override fun onError(code: Int, msg: String?) {
                                    // On error the position keeps its original words, and the
                                    // latch still counts down so the wait does not stall on a
                                    // failed region.
                                    callback?.invoke(code, msg)
                                    countDownLatch.countDown()
                                }
                            })
                    }
                }.apply {
                    position = _bean.wordpostion!![i]
                    callback = { code, msg ->
                            if (isFirstBack) {
                                isFirstBack = false;
                                // The error code picks the feedback: 1005 shows nothing, and any
                                // code not listed shows the message text as a toast.
                                when (code) {
                                    1001 -> {
                                        ViewUtils.showToast(_fragment.getString(R.string.uni_error0))
                                    }

                                    1002 -> {
                                        ViewUtils.showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + _fragment.mDataModel.languageFrom.value?.name)
                                    }

                                    1003 -> {
                                        ViewUtils.showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + _fragment.mDataModel.languageTo.value?.name)
                                    }

                                    1004 -> {
                                        // The dialog appears only when the message equals one
                                        // specific decoded string; any other 1004 message shows
                                        // nothing.
                                        if (msg == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                                            CommonTitleTipDialog(
                                                _fragment.mActivity,
                                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                            ).apply {
                                                onLeftClickAction = {
                                                }
                                            }.show()
                                        }
                                    }

                                    1005 -> {}
                                    else -> ViewUtils.showToast(msg)
                                }
                            }
                    }
                }))
            }

            countDownLatch.await();
            // The overlay is rendered after the wait, so it carries the translated words written
            // back into the bean.
            val _bmp = OcrOverlayRenderer().renderOverlay(_fragment.cachedText, _bean)
            var bitmap: Bitmap? = null
            try {
                // If the file is missing, bitmap stays null; BitmapFactory.decodeFile also returns
                // null for data it cannot decode.
                if (File(_fragment.cachedText).exists()) {
                    bitmap = BitmapFactory.decodeFile(_fragment.cachedText)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Composite bitmap and _bmp if available
            var compositeBitmap: Bitmap? = null
            if (bitmap != null) {
                // The composite takes the cached photo's size, and the overlay is drawn over it
                // from the origin, so any part of the overlay beyond those bounds is clipped.
                compositeBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(compositeBitmap)
                val paint = Paint()
                canvas.drawBitmap(bitmap, 0f, 0f, paint)
                if (_bmp != null) {
                    canvas.drawBitmap(_bmp, 0f, 0f, paint)
                }
                canvas.save()
                canvas.restore()
                // The decoded photo is recycled once it is drawn, since only the composite is
                // kept.
                bitmap.recycle()
            }

            // When the cached image could not be loaded, this sets the fragment's captured bitmap
            // to null, while the preview texture below still receives the bare overlay.
            _fragment.capturedBitmap = compositeBitmap
            (_fragment.mDataBinding as ActivityBinding).roundImage.post(TextTranslateStep(1, this))
            //设置预览界面翻译预览图片
            (_fragment.mDataBinding as ActivityBinding).cameraPreview.updateTexture(_bmp)
        }
    }
}
