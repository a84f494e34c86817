/*
 * Tests how the model layer turns server error codes into exceptions. ApiException and
 * OcrException are built directly to check their codes and messages. A BaseRepository backed by a
 * stub ApiClientProvider runs apiCall blocks that return success, a plain error code and a clock
 * error code.
 */
package com.zalnonix.palmtranslator.model

import android.app.Application
import com.zalnonix.palmtranslator.ApiClientProvider
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCApiData
import com.zalnonix.palmtranslator.model.bean.RCRCApiServerTime
import com.zalnonix.palmtranslator.model.ex.ApiException
import com.zalnonix.palmtranslator.model.ex.OcrException
import com.zalnonix.palmtranslator.model.repository.BaseRepository
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The error results the repositories hand on when a server answers with an error code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModelErrorsTest {
    private lateinit var app: Application

    /**
     * Runs before each test, so exceptions and calls are made only after ViewUtils.app and MMKV
     * are set.
     */
    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        ViewUtils.app = app
        MMKV.initialize(app)
    }

    @Test
    fun serverErrorCodeBecomesApiExceptionWithTheCodeInItsMessage() {
        val error = ApiException("http://127.0.0.1/api/ocr", 10500)
        assertEquals(10500, error.errorCode)
        // the message names the answer by its address and code
        assertEquals(app.getString(R.string.api_request_failed) + "(http://127.0.0.1/api/ocr_10500)", error.message)
    }

    @Test
    fun unknownOcrErrorCodeGivesTheServerErrorText() {
        // Code 20099 is treated as unknown, so the message falls back to the better_error_serer
        // text.
        assertEquals(app.getString(R.string.better_error_serer), OcrException(20099).message)
    }

    /**
     * The stub's getServerTime answers with the current time in seconds and code 10000, and
     * getDownloadRequest always throws, so only the time path is reachable. JUnit makes a new
     * instance for each test, so each test gets its own repository.
     */
    private val repository = BaseRepository(object : ApiClientProvider {
        override suspend fun getServerTime() = RCRCApiServerTime(System.currentTimeMillis() / 1000).apply { code = 10000 }

        override suspend fun getDownloadRequest(url: String): ResponseBody = throw UnsupportedOperationException()
    })

    @Test
    fun successAnswerIsHandedOnAndErrorAnswerThrowsItsCode() {
        val ok = RCApiData(10000, null, "http://127.0.0.1/api/ok")
        // Code 10000 counts as success, and apiCall hands back the very object the block returned.
        assertSame(ok, runBlocking { repository.apiCall { ok } })
        val error = assertThrows(ApiException::class.java) {
            // Any other code, here 10500, is thrown as an ApiException that carries that code.
            runBlocking { repository.apiCall { RCApiData(10500, null, "http://127.0.0.1/api/ocr") } }
        }
        assertEquals(10500, error.errorCode)
    }

    @Test
    fun clockErrorRefreshesTheTimeAndAsksOnceMore() {
        var calls = 0
        val error = assertThrows(ApiException::class.java) {
            // Code 11108 is handled as a clock error: apiCall refreshes the server time through
            // the stub and runs the block once more. The retry answers 11108 again, so calls ends
            // at 2 and the ApiException carries 11108 with no third call.
            runBlocking { repository.apiCall { calls++; RCApiData(11108, null, "http://127.0.0.1/api/ocr") } }
        }
        assertEquals(2, calls)
        assertEquals(11108, error.errorCode)
    }
}
