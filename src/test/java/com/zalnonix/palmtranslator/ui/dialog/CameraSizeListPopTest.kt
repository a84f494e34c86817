/*
 * Gives CameraSizeListPop six camera sizes and checks which ones it lists, the collapsed and
 * expanded counts, and what a tap hands on.
 */
package com.zalnonix.palmtranslator.ui.dialog

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.zalnonix.palmtranslator.CameraSize
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Camera picture sizes: sizes under one megapixel are dropped, four show until expanded, a tap hands the size on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CameraSizeListPopTest {

    @Test
    fun listsLargeSizesAndHandsTheChoiceOn() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val chosen = mutableListOf<CameraSize>()
        val pop = CameraSizeListPop(activity) { chosen += it }
        val sizes = listOf(640 to 480, 1280 to 960, 1920 to 1080, 2560 to 1440, 3264 to 2448, 4000 to 3000).map { CameraSize(it.first, it.second) }
        // sizes[2], 1920x1080, is passed as the current size.
        pop.updateSizes(sizes, sizes[2])
        // Worked example: 640x480 is 307,200 pixels, under one megapixel, so five sizes remain.
        // Collapsed, the list shows 4 of them, and expandButton shows all 5.
        assertEquals(4, pop.viewModel.sizeCount())
        pop.binding.expandButton.performClick()
        assertEquals(5, pop.viewModel.sizeCount())
        // Index 4 of the expanded list is 4000x3000, the last kept size. It reaches the callback
        // exactly once and becomes the selection.
        pop.viewModel.onItemClickListener.onItemClick(pop.viewModel, 4, pop.binding.recyclerView)
        assertEquals(listOf(CameraSize(4000, 3000)), chosen)
        assertEquals(CameraSize(4000, 3000), pop.viewModel.selected)
    }
}
