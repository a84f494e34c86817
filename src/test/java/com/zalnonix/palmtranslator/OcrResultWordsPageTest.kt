/*
 * Binds the fragment_ocr layout to an OcrResultFragment whose listener supplies a single result
 * bean and records each correction flag. It checks that initView fills the edit box from the bean
 * and that later edits are written back to the bean's tempText.
 */
package com.zalnonix.palmtranslator

import android.app.Application
import android.view.LayoutInflater
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A words page of the OCR result: shows the recognised text of its page, keeps edits and tells the screen whether correction applies. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OcrResultWordsPageTest {
    @Test
    fun recognisedTextIsShownAndEditsAreKeptForCorrection() {
        val app = RuntimeEnvironment.getApplication()
        val bean = RCOcrResultBean(recordId = "r").apply { textContent = "hello"; tempText = "hello" }
        val states = mutableListOf<Boolean>()
        val page = OcrResultFragment()
        page.listener = object : OcrResultActions {
            override fun getResultBean(position: Int) = bean
            override fun setCorrectionEnabled(enable: Boolean) { states.add(enable) }
        }
        // The binding is built straight from the inflated view, so an application context is
        // enough and no activity is started.
        val binding = FragmentOcrBinding(null, LayoutInflater.from(app).inflate(R.layout.fragment_ocr, null))
        page.initView(binding)
        assertEquals("hello", binding.contentEdit.text.toString())
        // Clearing the text and then typing gives the flags false, then true. Correction is
        // reported off for empty text and on again once there is text.
        binding.contentEdit.setText("")
        binding.contentEdit.setText("world")
        assertEquals("world", bean.tempText)
        assertEquals(listOf(false, true), states)
    }
}
