/*
 * Checks signatures on pages. The first test runs SetSignViewModel over a LocalRepository proxy
 * that logs method names: it loads the saved signatures, deletes one and checks the calls. The
 * second test checks an RCOcrResultBean's signature rules: once five different signatures are
 * added, canAddSign is false. It also checks that SignDeleteCallback removes a signature from the
 * page and turns vertical scrolling back on.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.app.Application
import android.os.Looper
import com.tencent.mmkv.MMKV
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.SignDeleteCallback
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCSign
import com.zalnonix.palmtranslator.utils.ScrollControlLinerLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** Putting signatures on a record's pages: the saved signatures, the page's rules, removing one from a page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SetSignTest {

    /**
     * JUnit makes a new instance for each test, so every test starts with an empty log.
     */
    private val calls = mutableListOf<String>()

    @Before
    fun setUp() {
        ViewUtils.app = RuntimeEnvironment.getApplication()
        MMKV.initialize(ViewUtils.app)
    }

    /**
     * Each call is logged by method name and answered from the map, or with null when the name has
     * no entry.
     */
    private fun repository(answers: Map<String, Any?>): LocalRepository =
        Proxy.newProxyInstance(LocalRepository::class.java.classLoader, arrayOf(LocalRepository::class.java)) { _, method, _ ->
            calls.add(method.name)
            answers[method.name]
        } as LocalRepository

    @Test
    fun theSavedSignaturesAreShownAndADeletedOneIsRemovedFromStorage() {
        val sign = RCSign(path = "/files/sign/a.png", width = 300, height = 100)
        val vm = RCSetSignFragment.SetSignViewModel(repository(mapOf("getSigns" to listOf(sign))))
        // Both jobs are started before the main looper is idled. The asserted order shows getSigns
        // reaching the repository before deleteSign.
        vm.loadSigns()
        vm.deleteSign(sign)
        shadowOf(Looper.getMainLooper()).idle()
        // signs still holds what getSigns returned. The deletion is checked only as a deleteSign
        // call on the repository.
        assertEquals(listOf(sign), vm.signs.value)
        assertEquals(listOf("getSigns", "deleteSign"), calls)
    }

    @Test
    fun aPageTakesFiveDifferentSignaturesAndTheDeleteMarkTakesOneOff() {
        val page = RCOcrResultBean(recordId = "r1")
        // Each signature gets its own path, which makes them five different signatures.
        val signs = (1..5).map { RCSign(path = "/files/sign/$it.png", width = 300, height = 100) }
        signs.forEach { page.addSign(it) }
        // After five additions the page takes no more. containsSign looks a signature up by its
        // id.
        assertFalse(page.canAddSign())
        assertTrue(page.containsSign(signs[0].id))

        // Vertical scrolling starts off so the test can see the callback switch it back on.
        val layoutManager = ScrollControlLinerLayoutManager(ViewUtils.app).apply { verticalScrollEnabled = false }
        val adapter = RCSetSignFragment.PagePreviewAdapter(layoutManager = layoutManager)
        // The callback is built for the page's first signature, and the click removes it.
        SignDeleteCallback(page.signs[0], adapter, null, page, null, 0).onIconClick()
        assertEquals(4, page.signs.size)
        assertFalse(page.containsSign(signs[0].id))
        // Removing the signature also turns vertical scrolling back on in the adapter's layout
        // manager.
        assertTrue(layoutManager.verticalScrollEnabled)
    }
}
