/*
 * HomeMenuManagerVm is driven as the tools manager drives it. It is given the selected list, and
 * it reports a new order and a removed menu through its two callbacks, which the test captures in
 * order and removed.
 */
package com.zalnonix.palmtranslator.ui.fragment.home

import com.zalnonix.palmtranslator.HomeMenuManagerVm
import com.zalnonix.palmtranslator.model.bean.HomeItemMenu
import com.zalnonix.palmtranslator.ui.vm.CommonFunctionManagerVmNewOnBindData1
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Tools manager: a tool dragged in the home tools grid takes its new place; its mark takes it off the home page. */
@RunWith(RobolectricTestRunner::class)
class ToolsManagerTest {
    @Test
    fun dragMovesAToolAndItsMarkRemovesIt() {
        val (pdf, scan, ocr) = listOf(HomeItemMenu(1, 0, 0), HomeItemMenu(2, 0, 0), HomeItemMenu(3, 0, 0))
        val selected = arrayListOf(pdf, scan, ocr)
        var order: List<HomeItemMenu> = emptyList()
        var removed: HomeItemMenu? = null
        // The order callback copies the list it is handed, so later changes inside the grid cannot
        // alter the captured order.
        val grid = HomeMenuManagerVm(selected, { order = ArrayList(it) }, { removed = it })
        grid.setMenus(selected)

        // Moving position 0 to 2 turns [pdf, scan, ocr] into [scan, ocr, pdf], the order asserted
        // below.
        grid.onMove(0, 2)
        // Runs ocr's mark action directly rather than through a click. Afterwards the grid shows
        // [scan, pdf] while selected holds [pdf, scan].
        CommonFunctionManagerVmNewOnBindData1(grid, ocr).invoke()

        assertEquals(listOf(scan, ocr, pdf), order)
        assertEquals(listOf(scan, pdf), grid.items)
        assertEquals(listOf(pdf, scan), selected)
        assertEquals(ocr, removed)
    }
}
