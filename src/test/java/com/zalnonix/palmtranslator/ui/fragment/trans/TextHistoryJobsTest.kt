/*
 * These are the delete choices of TextTransHistoryFragment's history adapter. While editMode is
 * on, a HistoryCheckListener on a plain CheckBox adds its record to selectedRecords or drops it,
 * and each change is reported through onSelectionChanged. setRecords replaces the items, empties
 * the selection and turns edit mode off.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import android.app.Application
import android.widget.CheckBox
import com.hd.trans.db.bean.TranslateRecord
import com.zalnonix.palmtranslator.HistoryCheckListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The text translation history's choice of records to delete, through its own list and check listener. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TextHistoryJobsTest {
    @Test
    fun checkedRecordsAreCollectedForDeletingAndNewRecordsClearTheChoice() {
        val adapter = TextTransHistoryFragment().HistoryAdapter()
        val states = mutableListOf<Boolean>()
        adapter.onSelectionChanged = { states.add(it) }
        val first = TranslateRecord()
        val second = TranslateRecord()
        adapter.setRecords(listOf(first, second))
        // Edit mode is turned on only after setRecords, since the last part of the test shows that
        // setRecords turns it off.
        adapter.editMode = true
        val box = CheckBox(RuntimeEnvironment.getApplication())
        box.setOnCheckedChangeListener(HistoryCheckListener(adapter, first))

        box.isChecked = true
        assertEquals(listOf(first), adapter.selectedRecords)
        box.isChecked = false
        // The check and the uncheck each give one report, in that order.
        assertEquals(listOf(true, false), states)

        box.isChecked = true
        // The records are replaced while first is still checked. The selection must still come
        // back empty, and edit mode must end.
        adapter.setRecords(listOf(second))
        assertEquals(emptyList<TranslateRecord>(), adapter.selectedRecords)
        assertFalse(adapter.editMode)
        assertEquals(listOf<Any>(second), adapter.items)
    }
}
