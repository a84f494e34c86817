/*
 * Checks that OCRResultViewModel.upDateSqlAction stores the edited record through
 * insertOrUpdateRecord and then runs its callback. This repository helper takes one method name
 * and its answer, and it records each call's arguments as a list. That lets the test inspect what
 * was passed: the record first and its pages as an array.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.app.Application
import com.tencent.mmkv.MMKV
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.repository
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The OCR result screen's save of edited text, through its view model as the screen calls it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OcrResultScreenJobTest {
    @Test
    fun savingStoresTheRecordWithItsPagesThenGoesOn() {
        ViewUtils.app = RuntimeEnvironment.getApplication()
        MMKV.initialize(ViewUtils.app)
        // Each entry is the argument list of one repository call.
        val calls = mutableListOf<List<Any?>>()
        val page = RCOcrResultBean(recordId = "r", txtContentSmart = "edited")
        val record = RCOcrRecordBean(recordName = "scan", ocrResult = listOf(page))
        // insertOrUpdateRecord answers true. The OCR repository gets no answers and its calls are
        // not checked.
        val vm = OCRResultViewModel(repository(LocalRepository::class.java, "insertOrUpdateRecord", true, calls),
            repository(OcrRepository::class.java, emptyMap(), mutableListOf()))
        var done = false
        // runBlocking keeps the test waiting until upDateSqlAction returns, and done is checked
        // after that.
        runBlocking { vm.upDateSqlAction(record) { done = true } }
        assertTrue(done)
        // single() also requires exactly one logged call; its first argument is the record itself.
        assertEquals(record, calls.single()[0])
        // The fourth argument arrives as an array, and its contents must be the record's pages,
        // here the one edited page.
        assertEquals(listOf(page), (calls.single()[3] as Array<*>).toList())
    }
}
