/*
 * Checks MultiplePreviewViewModel.cameraScan over proxies made by a reified helper that log method
 * names into one shared list. A page whose recognised line text is non-empty must be published and
 * then saved. A page with empty text must be neither published nor saved. The list is cleared
 * between the two cases so that each can be checked on its own.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.app.Application
import android.os.Looper
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The screens' jobs through their view models, over repositories that record their calls. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreenViewModelsTest {

    /**
     * The list is shared by both repositories in a test, so the assertions see their calls in
     * order.
     */
    private val calls = mutableListOf<String>()

    @Before
    fun setUp() {
        ViewUtils.app = RuntimeEnvironment.getApplication()
    }

    /**
     * reified gives the helper T's class at runtime for the proxy. Each call is logged by name and
     * answered from the map, or with null when the name has no entry.
     */
    private inline fun <reified T> repository(answers: Map<String, Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            calls.add(method.name)
            answers[method.name]
        } as T

    /**
     * Runs everything queued on the main looper before the assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aScannedPageIsSavedAndShownOnlyWhenTextWasRecognised() {
        val page = RCOcrResultBean(recordId = "r", txtContentLine = "hello")
        // Recognition answers with the same page, whose txtContentLine is "hello".
        val vm = MultiplePreviewViewModel(repository(emptyMap()), repository(mapOf("ocrResultCameraScan" to page)))
        vm.cameraScan(page)
        idle()
        assertEquals(page, vm.result.value)
        // The save comes after recognition and only after it.
        assertEquals(listOf("ocrResultCameraScan", "saveOcrResultArray"), calls)

        // Clearing the list keeps the first case's calls out of the second case.
        calls.clear()
        val empty = RCOcrResultBean(recordId = "r", txtContentLine = "")
        val vm2 = MultiplePreviewViewModel(repository(emptyMap()), repository(mapOf("ocrResultCameraScan" to empty)))
        vm2.cameraScan(empty)
        idle()
        // With empty text the result stays unset, and no save call follows recognition.
        assertNull(vm2.result.value)
        assertEquals(listOf("ocrResultCameraScan"), calls)
    }
}
