/*
 * RecordViewModel's folder queries and moves run over a LocalRepository proxy that answers
 * queryRecord by its arguments and logs updateRecord calls. A query by the IDFOLDER type gets the
 * one folder, and a query whose second argument is that folder's id gets the card. Any other query
 * gets one record named "scan". idleUntil waits for the asynchronous results.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import android.app.Application
import com.tencent.mmkv.MMKV
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.idleUntil
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.RCRecordType
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** Records and folders: the files page's card list and moving records, through RecordViewModel as the pages call it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecordFoldersJobsTest {
    private val folder by lazy { RCOcrRecordBean("cards", RCOcrType.PapersIdForeground, recordType = RCRecordType.IDFOLDER) }
    /**
     * card's parentId is folder.id, which is what the second branch of queryRecord matches on.
     */
    private val card by lazy { RCOcrRecordBean("id card", RCOcrType.PapersIdForeground, parentId = folder.id) }
    private val updates = mutableListOf<List<Any?>>()

    private val repository = Proxy.newProxyInstance(LocalRepository::class.java.classLoader, arrayOf(LocalRepository::class.java)) { _, method, args ->
        when (method.name) {
            "queryRecord" -> when {
                args[0] == RCRecordType.IDFOLDER -> listOf(folder)
                args[1] == folder.id -> listOf(card)
                else -> listOf(RCOcrRecordBean("scan", RCOcrType.CameraWords))
            }
            "updateRecord" -> { updates.add(args.toList().dropLast(1)); args[0] }
            else -> null
        }
    } as LocalRepository

    @Before
    fun setUp() {
        ViewUtils.app = RuntimeEnvironment.getApplication()
        MMKV.initialize(ViewUtils.app)
    }

    @Test
    fun theFilesPageCardListShowsTheRecordsOfTheIdFolder() {
        val vm = RecordViewModel(repository)
        vm.queryIdFolderList()
        idleUntil { vm.idCardRecords.value != null }
        assertEquals(listOf(card), vm.idCardRecords.value)
    }

    @Test
    fun aRecordRenamedAsItMovesHasItsFilesRenamedToo() {
        val moved = RCOcrRecordBean("scan", RCOcrType.CameraWords)
        var done = false
        // Queries for the destination answer a record already named "scan", so the moved record,
        // also named "scan", must become "scan1".
        RecordViewModel(repository).moveRecord(RCOcrRecordBean("root", RCOcrType.CameraWords, id = ""), listOf(moved)) { done = true }
        idleUntil { done }
        // Exactly one update, for the moved record, with true as its second argument.
        assertEquals(listOf(listOf<Any?>(moved, true)), updates)
        assertEquals("scan1", moved.recordName)
    }
}
