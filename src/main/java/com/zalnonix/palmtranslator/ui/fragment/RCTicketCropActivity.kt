/*
 * Hosts one ticket-cropping fragment built from the launch intent's extras. A later intent
 * delivered to this activity carries a record and OCR results, which are pushed into that same
 * fragment before its pager is rebuilt.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.content.Intent

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import dagger.hilt.android.AndroidEntryPoint

@Route(path = "/app/crop")
@AndroidEntryPoint
class RCTicketCropActivity : Hilt_RCTicketCropActivity() {

    /**
     * Lazy, so onNewIntent updates the instance that createFragmentFromIntent returned. Its
     * arguments come only from the first intent.
     */
    private val cropFragment by lazy {
        TicketCropFragment().apply {
            arguments = intent.extras
        }
    }

    override fun createFragmentFromIntent(): Fragment {
        return cropFragment
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val recordBean = intent.getParcelableExtra<RCOcrRecordBean>(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        ))
        // A missing list becomes empty, but the record may still be null.
        val ocrResults = intent.getParcelableArrayListExtra<RCOcrResultBean>(StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        ) ?: arrayListOf()
        // Hand the new record and results to the existing fragment and refresh it
        cropFragment.apply {
            // Fields are set before initViewPager so the pager uses the new data.
            confirmOnBack = false
            this.recordBean = recordBean
            this.ocrResults = ocrResults
            initViewPager()
        }
    }

}
