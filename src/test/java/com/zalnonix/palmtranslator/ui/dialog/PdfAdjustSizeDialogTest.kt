/*
 * Shows PdfAdjustSizeDialog for a config whose size is A4, taps A5 in the size list and confirms.
 * The dialog's sizeVm holds the size items and the selected position, and the confirm callback
 * receives an RCPdfConfig.
 */
package com.zalnonix.palmtranslator.ui.dialog

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.tencent.mmkv.MMKV
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCPdfConfig
import com.zalnonix.palmtranslator.model.bean.RCPdfSize
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** PDF page size: the dialog marks the record's size, a tapped size becomes the choice, confirm hands the config on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PdfAdjustSizeDialogTest {

    @Test
    fun marksTheCurrentSizeAndHandsTheTappedOneOn() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // ViewUtils.app and MMKV are set before the dialog is created and shown.
        ViewUtils.app = activity.application
        MMKV.initialize(activity)
        val chosen = mutableListOf<RCPdfConfig>()
        val dialog = PdfAdjustSizeDialog(RCPdfConfig(size = RCPdfSize.A4)) { chosen += it }
        dialog.show(activity.supportFragmentManager, "size")
        // Idling commits the fragment transaction, so the binding and sizeVm are ready to read.
        shadowOf(Looper.getMainLooper()).idle()
        // The first selection comes from the config passed in, so the item at selectedPosition
        // must be A4.
        assertEquals(RCPdfSize.A4, dialog.sizeVm.items[dialog.sizeVm.selectedPosition])
        // A5's index is looked up, not hard-coded, so the test does not depend on list order.
        val a5 = dialog.sizeVm.items.indexOf(RCPdfSize.A5)
        dialog.sizeVm.onItemClickListener.onItemClick(dialog.sizeVm, a5, dialog.dataBinding.recyclerView)
        // subtitleView acts as the confirm control; single() requires exactly one callback, and
        // that callback must carry A5.
        dialog.dataBinding.subtitleView.performClick()
        assertEquals(RCPdfSize.A5, chosen.single().size)
        assertEquals(a5, dialog.sizeVm.selectedPosition)
    }
}
