package com.zalnonix.palmtranslator.model.bean

import androidx.core.os.bundleOf
import com.zalnonix.palmtranslator.ui.fragment.RCPagesFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** RCOcrType's order: the card scan page opens on the card kind that the type's ordinal (4-10) names. */
@RunWith(RobolectricTestRunner::class)
class OcrTypeRoutingTest {
    @Test
    fun cardScanPageOpensOnTheAskedCard() {
        val types = listOf(RCOcrType.PapersIdForeground, RCOcrType.PagersBankCard, RCOcrType.PagersBusiness,
            RCOcrType.PagersPassport, RCOcrType.PagersDriver, RCOcrType.PagersDriving)
        // The types in declared order must map to pages 0 to 5, so reordering RCOcrType shifts
        // which card page opens.
        val pages = types.map { type -> RCPagesFragment().apply { initArgs(bundleOf("" to type)) }.pageType }
        assertEquals(listOf(0, 1, 2, 3, 4, 5), pages)
    }
}
