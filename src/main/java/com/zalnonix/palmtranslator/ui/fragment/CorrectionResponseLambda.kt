/*
 * Reacts to a correction response in a coroutine on the fragment's lifecycle scope. It first
 * counts debug entries over all text items by serialising each item's debuglist with Gson, reading
 * it back as a TreeMap and summing the sizes of its list values. A nonzero count plays a timed
 * sequence of popups, footer states, a scan animation and staged rewrites of the current result
 * text, spaced by 2000 ms delays. A zero count shows one short popup and keeps the real-time text
 * as the corrected text.
 */
package com.zalnonix.palmtranslator.ui.fragment

import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.zalnonix.palmtranslator.CoroutineLauncher
import com.zalnonix.palmtranslator.CorrectionTextFormatter
import com.zalnonix.palmtranslator.DebugCountPopup
import com.zalnonix.palmtranslator.DebugListTypeToken
import com.zalnonix.palmtranslator.ImageRecordFragmentBase
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCCorrectionResponse
import com.zalnonix.palmtranslator.ui.dialog.CorrectingPop
import java.util.TreeMap
import kotlin.jvm.internal.Lambda

class CorrectionResponseLambda(val fragment: OCRResultPreViewFragment) :
    Lambda<Unit>(1),
    Function1<RCCorrectionResponse, Unit> {
    override fun invoke(p1: RCCorrectionResponse) {
        CoroutineLauncher.launch(fragment.lifecycleScope) {
            // total number of debug entries over all text items
            var defRequestCount = 0
            // If anything in the counting throws, defRequestCount is never assigned and stays 0,
            // so the response falls through to the zero-count branch.
            try {
                val textlist = p1.textlist
                defRequestCount =
                    if (textlist != null) {
                        var defReqCount = 0
                        textlist.forEach {
                            val debuglist = it.debuglist
                            if (debuglist != null) {
                                val gson = Gson()
                                // The JSON round trip rebuilds debuglist as the type
                                // DebugListTypeToken describes; the next cast requires a TreeMap
                                // and throws otherwise, which the catch below absorbs.
                                val json = gson.toJson(debuglist)
                                if (json != null) {
                                    val toObj = gson.fromJson<Any>(
                                        json,
                                        DebugListTypeToken().type
                                    )
                                    val treeMap =
                                        toObj as TreeMap<*, *>
                                    // Keys are ignored, list values add their size, and null or
                                    // non-list values add nothing; e.g. lists of sizes 2 and 1 in
                                    // one item plus 3 in another give 6.
                                    for ((_, v) in treeMap) {
                                        if (v != null && v is List<*>) {
                                            defReqCount += v.size
                                        }
                                    }
                                }
                            }
                        }
                        defReqCount
                    } else {
                        0
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The nonzero path suspends about 6 seconds over three delays, with isCorrecting true
            // throughout.
            if (defRequestCount != 0) {
                fragment.viewModel.isCorrecting.value = true
                fragment.setFooterStatus(4)
                fragment.currentFragment?.apply {
                    // Text is rewritten only when a current page and a result at its position
                    // exist; otherwise the step is skipped and the sequence goes on.
                    listener?.getOcrResultAt(position)?.apply {
                        // This pass formats with the last argument false, the pass after the scan
                        // animation with true, so one response is shown in two stages.
                        val s =
                            CorrectionTextFormatter.format(
                                realTimeText,
                                p1,
                                resources.getDimensionPixelSize(2131166463),
                                false
                            )
                        mDataBinding.resultText.setText(s)
                    }
                }
                // The popup is kept in a fragment field so it can be dismissed after the delay.
                fragment.correctingPop = CorrectingPop(fragment.mActivity, defRequestCount)
                fragment.showPopup(fragment.correctingPop!!)
                CoroutineLauncher.delay(2000)
                fragment.correctingPop?.dismiss()
                //to initiate the animation of scanning
                fragment.currentFragment?.startScanAnim()
                CoroutineLauncher.delay(2000)
                fragment.currentFragment?.apply {
                    listener?.getOcrResultAt(position)?.apply {
                        val s =
                            CorrectionTextFormatter.format(
                                realTimeText,
                                p1,
                                resources.getDimensionPixelSize(2131166463),
                                true
                            )
                        mDataBinding.resultText.setText(s)
                    }
                }
                fragment.rootView = DebugCountPopup(fragment.mActivity, defRequestCount)
                fragment.showPopup(fragment.rootView!!)
                fragment.setFooterStatus(5)
                CoroutineLauncher.delay(2000)
                fragment.currentFragment?.apply {
                    ViewUtils.setVisible(mDataBinding.scanAnimView, false)
                }
                fragment.currentFragment?.apply {
                    listener?.getOcrResultAt(position)?.apply {
                        // correctedText is stored on the result itself, so it outlives this
                        // sequence; the view then shows the same extracted text.
                        correctedText = CorrectionTextFormatter.extractText(p1)
                        mDataBinding.resultText.setText(
                            CorrectionTextFormatter.extractText(
                                p1
                            )
                        )
                    }
                }
                fragment.rootView?.dismiss()
                // Cleared only after all three delays and the final text update have run.
                fragment.viewModel.isCorrecting.value = false
            } else {
                // Zero path: no correction is drawn, only a popup held for 2000 ms, and the
                // uncorrected real-time text is saved as the corrected text.
                fragment.pictureDialog = ImageRecordFragmentBase(fragment.mActivity)
                fragment.showPopup(fragment.pictureDialog!!)
                fragment.setFooterStatus(5)
                // If there is no current result, nothing is saved.
                fragment.getCurrentResult()?.apply {
                    correctedText = realTimeText
                }
                CoroutineLauncher.delay(2000)
                fragment.pictureDialog?.dismiss()
            }
        }
    }
}
