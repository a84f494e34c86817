/*
 * Click handler bound to one OCR result item: it reports a click event, then hands the adapter's
 * selectionListener a new one-element list holding that item; if no listener is set, only the
 * event is reported.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.MultipleImageAdapter
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean

class MultipleImageVmOnBindDataLambda2(
    val adapter: MultipleImageAdapter,
    val data: RCOcrResultBean
) : Function0<Unit> {
    override fun invoke() {
        SensorsReporter.trackClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        adapter.selectionListener?.invoke(mutableListOf(data))
    }
}
