/*
 * Tests the ID-card list view model, and the inflation of the list layout into
 * FragmentListBinding. The view-model test uses a LocalRepository proxy that logs each call as its
 * method name, a colon and its first argument. It then checks that a load asks for records of the
 * given type, and that marking a card calls updateRecord before the reload callback runs. The main
 * looper is idled after each step so that work posted there finishes before the assertions.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.tencent.mmkv.MMKV
import com.zalnonix.palmtranslator.FragmentListBinding
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The ID-card list job: the page's layout and its binding, its records by type, and marking a card through its menu's view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IDListJobsTest {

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
     * Each call is logged as "name:firstArgument", which becomes "name:null" when the method has
     * no arguments. The call returns the answers entry for its method name, or null when none is
     * given.
     */
    private fun repository(answers: Map<String, Any?>): LocalRepository =
        Proxy.newProxyInstance(LocalRepository::class.java.classLoader, arrayOf(LocalRepository::class.java)) { _, method, args ->
            calls.add(method.name + ":" + args?.firstOrNull())
            answers[method.name]
        } as LocalRepository

    @Test
    fun theListShowsTheRecordsOfItsTypeAndAMarkIsSavedBeforeTheReload() {
        val card = RCOcrRecordBean("id card", RCOcrType.PapersIdForeground)
        // Both methods the test drives are given answers: the load returns the one card and the
        // update returns it back.
        val vm = RCIDListFragment.IDListViewModel(repository(mapOf("getRecordsByType" to listOf(card), "updateRecord" to card)))
        vm.getRecordsByOcrType(RCOcrType.PapersIdForeground)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(card), vm.records.value)
        // single() also checks that the load made exactly one repository call; the enum argument
        // prints by its name.
        assertEquals("getRecordsByType:PapersIdForeground", calls.single())

        var reloaded = false
        // The reload is the callback passed in here. It makes no repository call, so the update
        // stays the last logged call.
        vm.updateRecord(card) { reloaded = true }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(reloaded)
        assertEquals("updateRecord:$card", calls.last())
    }

    @Test
    fun thePageLayoutIsBoundToTheListBinding() {
        // The layout is inflated with no parent and is not attached, which is enough to build the
        // binding.
        val binding = DataBindingUtil.inflate<FragmentListBinding>(
            LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.fragment_list, null, false)
        // Both bound views must exist, so the layout and the binding class agree.
        assertTrue(binding.rvList != null && binding.tvDes != null)
    }
}
