package com.zalnonix.palmtranslator.ui.viewmodel

import android.app.Application
import android.os.Looper
import com.tencent.mmkv.MMKV
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.zalnonix.palmtranslator.model.repository.impl.LocalRepositoryImpl
import java.io.File
import java.lang.reflect.Proxy
import java.util.zip.ZipFile

/** The rules the record screens rest on, through RecordViewModel and a repository that records its calls. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecordViewModelTest {

    /**
     * Shared by every proxy in a test. JUnit makes a new test instance per test, so each test
     * starts with an empty list.
     */
    private val calls = mutableListOf<String>()

    @Before
    fun setUp() {
        ViewUtils.app = RuntimeEnvironment.getApplication()
        MMKV.initialize(ViewUtils.app)
    }

    /**
     * Each call returns null, which suits DAO methods that return nothing; the test only looks at
     * the recorded names.
     */
    private fun <T> dao(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ -> calls.add(method.name); null })

    /**
     * A suspend method reached through the proxy returns its answer without suspending. A name
     * missing from answers gives null.
     */
    private fun repository(answers: Map<String, Any?>): LocalRepository =
        Proxy.newProxyInstance(LocalRepository::class.java.classLoader, arrayOf(LocalRepository::class.java)) { _, method, _ ->
            calls.add(method.name)
            val answer = answers[method.name]
            // A Throwable answer is thrown, so any repository method can be made to fail by its
            // name.
            if (answer is Throwable) throw answer else answer
        } as LocalRepository

    /** The real local repository over DAOs that only record their calls. */
    private fun localRepository() = LocalRepositoryImpl(dao(com.zalnonix.palmtranslator.OcrRecordRepository::class.java),
        dao(com.zalnonix.palmtranslator.LanguageDao::class.java), dao(com.zalnonix.palmtranslator.SettingsDao::class.java),
        dao(com.zalnonix.palmtranslator.NotificationDao::class.java), dao(com.zalnonix.palmtranslator.HistoryDao::class.java),
        dao(com.zalnonix.palmtranslator.FileListDao::class.java), dao(com.zalnonix.palmtranslator.BitmapFileSaver::class.java))

    /**
     * Runs the work posted to the main looper, where the view model's results are delivered.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aRecordAskedForByIdIsShownToTheScreen() {
        val record = RCOcrRecordBean("scan", RCOcrType.CameraWords)
        val vm = RecordViewModel(repository(mapOf("getRecordById" to record)))
        // Only the repository's getRecordById answer can supply the record, so recordDataLive must
        // carry that same object.
        vm.getRecordById(record.id)
        idle()
        assertEquals(record, vm.recordDataLive.value)
    }

    @Test
    fun aFailedRenameIsReportedToTheScreenAndAsTheViewModelsException() {
        val vm = RecordViewModel(repository(mapOf("updateRecord" to IllegalStateException("disk full"))))
        var renamed: Boolean? = null
        // rename reports its outcome to the callback; the updateRecord failure must arrive as
        // false and not as an exception in the test.
        vm.rename(RCOcrRecordBean("scan", RCOcrType.CameraWords)) { renamed = it }
        idle()
        assertEquals(false, renamed)
        assertNotNull(vm.getException().value)
    }

    @Test
    fun deletingResultsDeletesTheRecordOnlyWhenNoneAreLeft() {
        val vm = RecordViewModel(repository(emptyMap()))
        // With childSize 2, removing one result leaves one behind.
        val record = RCOcrRecordBean("scan", RCOcrType.CameraWords).apply { childSize = 2 }
        val one = listOf(RCOcrResultBean(recordId = record.id))
        // The same record is passed both times, so the second call sees what the first did to it.
        runBlocking { vm.deleteResult(record, one) }
        // With a result left, the record is saved again and not deleted.
        assertEquals(listOf("deleteOcrResults", "insertOrUpdateRecord"), calls)
        calls.clear()
        runBlocking { vm.deleteResult(record, one) }
        // After the second removal none are left, so the record itself is deleted.
        assertEquals(listOf("deleteOcrResults", "deleteRecord"), calls)
    }

    @Test
    fun theFilesPagesOldestFirstSortPutsTheOldestRecordFirst() {
        val vm = RecordViewModel(repository(emptyMap()))
        val old = RCOcrRecordBean("old", RCOcrType.CameraWords, createTime = 1L)
        val new = RCOcrRecordBean("new", RCOcrType.CameraWords, createTime = 2L)
        // The list starts newest first, so a sort that leaves it unchanged fails.
        vm.recordList.value = arrayListOf(new, old)
        // The completion callback is ignored; the sorted list is expected in recordList when the
        // call returns.
        vm.sortRecordList(com.hd.trans.files.sort.ISort.SortMethod.createTimeOld2New) {}
        assertEquals(listOf(old, new), vm.recordList.value)
    }

    @Test
    fun aNewRecordNameGetsTheFirstFreeIndex() {
        val vm = RecordViewModel(repository(emptyMap()))
        val taken = listOf("scan", "scan_1").map { RCOcrRecordBean(it, RCOcrType.CameraWords) }
        // "scan" and "scan_1" are taken, so the next free index is 2, joined with "_".
        assertEquals("scan_2", vm.uniqueRecordName("scan", 0, "_", taken))
        // An untaken name is returned unchanged.
        assertEquals("other", vm.uniqueRecordName("other", 0, "_", taken))
    }

    @Test
    fun sharingARecordZipsItsImagesUnderTheRecordsName() {
        // The image has to exist on disk for it to be zipped.
        val image = File(RuntimeEnvironment.getApplication().filesDir, "page1.jpg").apply { writeText("jpeg") }
        val record = RCOcrRecordBean("receipts", RCOcrType.CameraWords)
        record.ocrResult = listOf(RCOcrResultBean(recordId = record.id, cropFile = image.path))
        val repository = localRepository()
        var shared: String? = null
        // Runs through LocalRepositoryImpl over the recording DAOs; the callback receives the path
        // of the zip.
        RecordViewModel(repository).shareFile(record) { shared = it }
        val end = System.currentTimeMillis() + 5000
        while (shared == null && System.currentTimeMillis() < end) { idle(); Thread.sleep(10) }
        // The zip is named after the record and holds one entry named after the image file.
        assertEquals("receipts.zip", File(shared!!).name)
        ZipFile(shared).use { zip -> assertEquals(listOf("page1.jpg"), zip.entries().toList().map { it.name }) }
    }

    @Test
    fun aCopiedRecordGoesIntoTheFolderUnderAFreeNameWithItsResults() {
        val folder = RCOcrRecordBean("folder", RCOcrType.CameraWords)
        val source = RCOcrRecordBean("scan", RCOcrType.CameraWords)
        val saved = mutableListOf<Array<Any?>>()
        // queryRecord reports a "scan" already in the folder, so the copy cannot keep that name.
        // insertOrUpdateRecord stores its arguments for inspection.
        val repository = Proxy.newProxyInstance(LocalRepository::class.java.classLoader, arrayOf(LocalRepository::class.java)) { _, method, args ->
            when (method.name) {
                "queryRecord" -> listOf(RCOcrRecordBean("scan", RCOcrType.CameraWords, parentId = folder.id))
                "getOcrResults" -> listOf(RCOcrResultBean(recordId = source.id))
                "insertOrUpdateRecord" -> { saved.add(args); Unit }
                else -> null
            }
        } as LocalRepository
        var done = false
        RecordViewModel(repository).copyRecord(folder, listOf(source)) { done = true }
        val end = System.currentTimeMillis() + 5000
        while (!done && System.currentTimeMillis() < end) { idle(); Thread.sleep(10) }
        // single requires exactly one insert; its first argument is the new record.
        val copy = saved.single()[0] as RCOcrRecordBean
        assertEquals(folder.id, copy.parentId)
        assertNotEquals("scan", copy.recordName)
        // The fourth argument holds the copied results, which must point at the copy's id and not
        // the source's.
        assertEquals(copy.id, ((saved.single()[3] as Array<*>).single() as RCOcrResultBean).recordId)
        // The copy is a new record with its own id, not the source saved again under a new parent.
        assertNotEquals(source.id, copy.id)
    }

    @Test
    fun aRecordSavedWithoutResultsIsSavedNotDeleted() {
        val repository = localRepository()
        // The record has no ocrResult, and both flags are true.
        runBlocking { repository.insertOrUpdateRecord(RCOcrRecordBean("ticket", RCOcrType.CameraWords), true, true) }
        // the record DAO's saveRecords runs its deletion adapter (deleteRecord's call)
        assertEquals(listOf("saveRecord"), calls)
    }
}
