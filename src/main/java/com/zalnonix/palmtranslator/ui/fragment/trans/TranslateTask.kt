/*
 * Translates one text segment offline and reports the outcome to waiting threads and the UI. run
 * reads the source and target translate codes from the fragment's data model. It passes
 * wordsPosition.words to offlineManager.translateOffline with a TaskCallback bound to this task. A
 * words result overwrites wordsPosition.words, while a segment result is posted to the fragment's
 * handler, where CallbackRunnable hands it to callback. Each callback method counts the shared
 * latch down once, and wordsPosition must be set before run because it is lateinit.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import com.hd.trans.db.bean.SolneRoLanguage
import com.zalnonix.palmtranslator.Function2
import com.zalnonix.palmtranslator.LiveDataReader
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TranslateCallback2
import com.zalnonix.palmtranslator.Unit
import com.zalnonix.palmtranslator.model.bean.RCWordsPosition
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

class TextTranslateTask(
    private val outer: TextTranslateJob,
    private val latch: CountDownLatch,
    isRTL: Ref.BooleanRef
) : Runnable {
    /**
     * Receives the segment index and translated text on the handler's thread; while null, posted
     * results are dropped.
     */
    var callback: Function2<Int, String?, Unit>? = null
    lateinit var wordsPosition: RCWordsPosition

    class TaskCallback(
        val translateTask: TextTranslateTask
    ) : TranslateCallback2 {
        override fun onWordsResult(
            result: String?,
            sourceLanguage: String?,
            eString: String?,
            isLatin: Boolean
        ) {
            // A null result is stored as an empty string, so words never becomes null here.
            translateTask.wordsPosition.words = result ?: ""
            translateTask.latch.countDown()
        }

        override fun onSegmentTranslated(segmentIndex: Int, translated: String?) {
            // The result is queued before the latch is released, but it may not have been
            // delivered yet when waiters resume.
            translateTask.outer.fragment.handler.post(CallbackRunnable(this, segmentIndex, translated))
            translateTask.latch.countDown()
        }

    }

    class CallbackRunnable(val taskCallback: TaskCallback, private val segmentIndex: Int, private val translated: String?): Runnable {
        override fun run() {
            taskCallback.translateTask.callback?.invoke(segmentIndex, translated)
        }

    }

    override fun run() {
        val translateCode =
            (LiveDataReader.getLiveDataValue(byteArrayOf(), byteArrayOf(), outer.fragment.mDataModel.languageFrom) as SolneRoLanguage).translateCode
        val toTranslateCode =
            (LiveDataReader.getLiveDataValue(byteArrayOf(), byteArrayOf(), outer.fragment.mDataModel.languageTo) as SolneRoLanguage).translateCode
        var sloT: String? = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        var sloName: String? = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        var eloName: String? = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // TaskCallback(this) links the offline result back to this task's wordsPosition, latch and
        // callback.
        outer.fragment.offlineManager.translateOffline(
            wordsPosition.words,
            translateCode,
            toTranslateCode,
            TaskCallback(this)
        )
    }

}
