/*
 * Opens the OCR result screen for a chosen result item, passing the fragment's activity and
 * record, the index fixed at construction, and a list built from the item's id.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.Function1
import com.zalnonix.palmtranslator.ListUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.router.RouterUtils
import kotlin.jvm.internal.Lambda

class WordsItemLambda(
    val index: Int,
    val fragmentList: ArrayList<*>,
    val fragment: OCRResultPreViewFragment,
    val list: ArrayList<*>,
) : Lambda<Unit>(1), Function1<RCOcrResultBean, Unit> {
    override fun invoke(p1: RCOcrResultBean) {
        RouterUtils.openOcrResult(
            fragment.mActivity,
            fragment.record,
            index,
            ListUtils.toList(
                p1.id
            )
        )
    }
}
