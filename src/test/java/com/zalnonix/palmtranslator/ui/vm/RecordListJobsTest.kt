/*
 * Tests RecordVm displayed through MultiVmAdapter in a RecyclerView, RecordViewModel.moveRecord
 * against a recording repository, and two view holders bound directly. The repository helper
 * records method names in calls, which idleUntil polls to wait for the asynchronous deletion.
 * RecordVm reports its item count through its last constructor argument, and counts gathers these
 * reports so the shown list can be checked before and after a deletion.
 */
package com.zalnonix.palmtranslator.ui.vm

import android.app.Application
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mmkv.MMKV
import com.zalnonix.palmtranslator.EmptyData
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.MultiVmAdapter
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RecordViewHolder
import com.zalnonix.palmtranslator.SmallEmptyRecordBinding
import com.zalnonix.palmtranslator.SmallEmptyViewHolder
import com.zalnonix.palmtranslator.TwoButtonDialog
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.idleUntil
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCRecordType
import com.zalnonix.palmtranslator.repository
import com.zalnonix.palmtranslator.ui.viewmodel.RecordViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.zalnonix.palmtranslator.themedActivity

/** The records list of the files page, the manager and the folder pages (RecordVm on MultiVmAdapter), and moving records into a folder. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecordListJobsTest {
    @Before
    fun setUp() {
        ViewUtils.app = RuntimeEnvironment.getApplication()
        MMKV.initialize(ViewUtils.app)
    }

    @Test
    fun filesListShowsTheRecordsAndDropsOneDeletedFromItsMenu() {
        val calls = mutableListOf<String>()
        val activity = themedActivity()
        val counts = mutableListOf<Int>()
        // Every count the list reports is appended, so counts.last() is the size after the latest
        // change.
        val recordVm = RecordVm(activity, RecordViewModel(repository(LocalRepository::class.java, emptyMap(), calls)), HandlerType.SHOW, true) { counts.add(it) }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); adapter = MultiVmAdapter(recordVm) }
        activity.setContentView(list)
        val folder = RCOcrRecordBean(recordName = "folder", recordType = RCRecordType.FOLDER)
        val file = RCOcrRecordBean(recordName = "scan")

        recordVm.setData(listOf(folder, file))
        list.measure(1000, 2000)
        // Measure and layout are run by hand so the RecyclerView creates its rows without a frame
        // being drawn.
        list.layout(0, 0, 1000, 2000)
        assertEquals(2, list.childCount)
        // The reported count matches the two rows of setData.
        assertEquals(2, counts.last())

        // The delete from the row menu only shows a TwoButtonDialog; nothing is removed until a
        // button's listener runs.
        recordVm.onRecordDeleted(file, 1)
        (ShadowDialog.getLatestDialog() as TwoButtonDialog).negativeListener!!.invoke()
        // The deletion finishes asynchronously, so the test waits until the repository's
        // deleteRecord has been called.
        idleUntil { "deleteRecord" in calls }
        assertEquals(listOf(folder), recordVm.items)
        // Deletion takes the file off the list and reports the new count of 1.
        assertEquals(1, counts.last())
    }

    @Test
    fun movedRecordsGoIntoTheFolderUnderNamesNotTakenThere() {
        val calls = mutableListOf<String>()
        val target = RCOcrRecordBean(recordName = "folder", recordType = RCRecordType.FOLDER)
        val taken = RCOcrRecordBean(recordName = "scan")
        // queryRecord reports "scan" as already in the target folder, which forces the clash that
        // the rename must avoid.
        val vm = RecordViewModel(repository(LocalRepository::class.java, mapOf("queryRecord" to listOf(taken), "updateRecord" to taken), calls))
        val moved = listOf(RCOcrRecordBean(recordName = "scan"), RCOcrRecordBean(recordName = "notes"))
        var done = false

        vm.moveRecord(target, moved) { done = true }
        // moveRecord changes the passed objects in place, so the assertions read them straight
        // after the callback fires.
        idleUntil { done }
        assertEquals(listOf(target.id, target.id), moved.map { it.parentId })
        // Unlike uniqueRecordName with "_", a clash on a move appends the index directly, giving
        // "scan1"; "notes" does not clash and keeps its name.
        assertEquals(listOf("scan1", "notes"), moved.map { it.recordName })
        // Each moved record is written once, whether or not it was renamed.
        assertEquals(2, calls.count { it == "updateRecord" })
    }

    @Test
    fun aRowReboundFromNoCoverToACoverShowsTheCoverFitted() {
        val activity = themedActivity()
        // The same check runs for the linear and the grid row layouts.
        for (layout in listOf(R.layout.item_record_default_linear, R.layout.item_record_default_grid)) {
            val holder = RecordViewHolder(FrameLayout(activity), null, HandlerType.SHOW, arrayListOf(), layout)
            val cover = holder.itemView.findViewById<ImageView>(R.id.cover)!!

            // A record with no cover shows the default image centred.
            holder.onBindData(RCOcrRecordBean(recordName = "notes"), 0, 0)
            assertEquals(ImageView.ScaleType.CENTER, cover.scaleType)
            holder.onBindData(RCOcrRecordBean(recordName = "scan", cover = "/sdcard/scan.jpg"), 0, 0)
            // Rebinding the same holder with a cover must switch the scale type; otherwise a
            // reused row keeps CENTER from its earlier bind.
            assertEquals(ImageView.ScaleType.FIT_CENTER, cover.scaleType)
        }
    }

    @Test
    fun smallEmptyRowShowsTheTextItIsGiven() {
        val activity = themedActivity()
        // The holder is bound directly, without a list.
        val holder = SmallEmptyViewHolder(FrameLayout(activity), activity, "No scans yet", 0)

        holder.onBindData(EmptyData, 0, 0)
        // The text passed to the constructor is what the binding shows.
        assertEquals("No scans yet", (holder.binding as SmallEmptyRecordBinding).emptyText.text.toString())
    }
}
