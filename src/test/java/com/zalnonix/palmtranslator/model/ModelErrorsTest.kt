package com.zalnonix.palmtranslator.model

import android.app.Application
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.ex.ApiException
import com.zalnonix.palmtranslator.model.ex.OcrException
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

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        ViewUtils.app = app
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
        assertEquals(app.getString(R.string.better_error_serer), OcrException(20099).message)
    }
}
