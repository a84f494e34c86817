/*
 * Drives the job methods of several screen view models over repository fakes made by the shared
 * repository helper. Each fake is told which method names answer with what, and it logs into a
 * calls list that the tests compare by method name. Each test starts one job and waits with
 * idleUntil for the live value or callback the job ends in. It then checks both the outcome and
 * the order of the repository calls. The AI chat test uses an in-memory AiChatDao instead, so its
 * history can be saved, read back and cleared without a database.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.app.Application
import android.os.Looper
import com.tencent.mmkv.MMKV
import com.zalnonix.palmtranslator.AppHelper
import com.zalnonix.palmtranslator.IdPhotoRepository
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.idleUntil
import com.zalnonix.palmtranslator.model.bean.RCOcrBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.SpecInfo
import com.zalnonix.palmtranslator.model.bean.SpecResp
import com.zalnonix.palmtranslator.AiAnswerRepository
import com.zalnonix.palmtranslator.model.bean.AiChatType
import com.zalnonix.palmtranslator.AiChatDao
import com.zalnonix.palmtranslator.model.bean.RCAiChatBean
import com.zalnonix.palmtranslator.repository
import com.zalnonix.palmtranslator.ui.fragment.ai.data.AiAnswer
import com.zalnonix.palmtranslator.ui.fragment.ai.data.AiChatViewModel
import com.zalnonix.palmtranslator.ui.fragment.ai.data.AiDataType
import com.zalnonix.palmtranslator.ui.fragment.home.ToolsSearchViewModel
import com.zalnonix.palmtranslator.ui.fragment.identification.SearchSpecViewModel
import com.zalnonix.palmtranslator.ui.fragment.identification.SpecsViewModel
import com.zalnonix.palmtranslator.ui.fragment.pdf.SplitViewModel
import com.zalnonix.palmtranslator.ui.fragment.trans.ARTransViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The jobs of the home, identification, pdf, trans and ai screens, through the view models they call. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FolderScreensJobsTest {

    @Before
    fun setUp() {
        // setUp runs before every test, so ViewUtils.app and MMKV are in place before any view
        // model in a test body is built.
        val app = RuntimeEnvironment.getApplication()
        ViewUtils.app = app
        MMKV.initialize(app)
    }

    @Test
    fun idPhotoSpecsComeFromTheServerWhenNoneAreStoredAndAreStoredAndGroupedByTab() {
        // Both repositories write to this one list, so the assertion below checks the order of
        // calls across the local store and the server together.
        val calls = mutableListOf<String>()
        val a = SpecInfo(1, tab = 0, name = "one inch")
        val b = SpecInfo(2, tab = 1, name = "visa")
        // The stored list is empty, which is the case that must fall through to the server.
        // saveSpecInfos has no entry in either answer map, but the test still expects it to be
        // called.
        val vm = SpecsViewModel(
            repository(IdPhotoRepository::class.java, mapOf("getSpec" to SpecResp(listOf(a, b))), calls),
            repository(LocalRepository::class.java, mapOf("getAllSpecInfos" to emptyList<SpecInfo>()), calls))
        vm.getSpecs()
        idleUntil { vm.specs.value != null }
        // Stored specs are read first, then the server is asked, then its answer is saved, in that
        // order.
        assertEquals(listOf("getAllSpecInfos", "getSpec", "saveSpecInfos"), calls)
        // The specs are grouped by their tab field: a has tab 0 and b has tab 1, so the map is {0:
        // [a], 1: [b]}.
        assertEquals(mapOf(0 to listOf(a), 1 to listOf(b)), vm.specs.value)
    }

    @Test
    fun idPhotoSpecsStoredBeforeAreShownWithoutAskingTheServer() {
        val calls = mutableListOf<String>()
        val a = SpecInfo(1, tab = 2, name = "passport")
        // The server repository is given no answers at all. The call list below, holding only
        // getAllSpecInfos, shows it is never reached when stored specs exist.
        val vm = SpecsViewModel(repository(IdPhotoRepository::class.java, emptyMap(), calls),
            repository(LocalRepository::class.java, mapOf("getAllSpecInfos" to listOf(a)), calls))
        vm.getSpecs()
        idleUntil { vm.specs.value != null }
        assertEquals(listOf("getAllSpecInfos"), calls)
        // A single stored spec with tab 2 gives a map whose only key is 2.
        assertEquals(mapOf(2 to listOf(a)), vm.specs.value)
    }

    @Test
    fun idPhotoSizeSearchShowsTheStoredSizesOfTheTypedName() {
        val calls = mutableListOf<String>()
        val visa = SpecInfo(3, name = "visa")
        val vm = SearchSpecViewModel(repository(LocalRepository::class.java, mapOf("getSpecInfos" to listOf(visa)), calls))
        // The answer map is keyed by method name only. This checks that what getSpecInfos returns
        // reaches specs, not how "vi" is matched against "visa".
        vm.searchByKey("vi")
        idleUntil { vm.specs.value != null }
        assertEquals(listOf("getSpecInfos"), calls)
        assertEquals(listOf(visa), vm.specs.value)
    }

    @Test
    fun pdfSplitOfAFileThatCannotBeReadReportsError20012() {
        val vm = SplitViewModel(repository(LocalRepository::class.java, emptyMap(), mutableListOf()))
        // No file is written at this path under cacheDir, so reading it must fail.
        vm.getPdfPages(RuntimeEnvironment.getApplication().cacheDir.path + "/missing.pdf", null)
        idleUntil { vm.getException().value != null }
        // The failure surfaces as an exception value carrying this error code, and pages is never
        // set.
        assertEquals(20012, vm.getException().value!!.errorCode)
        assertEquals(null, vm.pages.value)
    }

    @Test
    fun arTranslateShowsTheRecognisedTextAndReportsAnEmptyOneAsFailed() {
        // The map is mutable so that the second ocr call below can be given a different answer.
        val answers = mutableMapOf<String, Any?>("ocrImage" to RCOcrBean("hello"))
        val vm = ARTransViewModel(repository(LocalRepository::class.java, emptyMap(), mutableListOf()),
            repository(OcrRepository::class.java, answers, mutableListOf()))
        val outcomes = mutableListOf<Boolean>()
        vm.ocr("/sdcard/a.jpg", "en") { ok, _ -> outcomes.add(ok) }
        idleUntil { outcomes.size == 1 }
        assertEquals("hello", vm.result.value!!.txtcontent)
        // An empty recognised text is expected to report false to the callback and to leave the
        // earlier "hello" result in place.
        answers["ocrImage"] = RCOcrBean("")
        vm.ocr("/sdcard/b.jpg", "en") { ok, _ -> outcomes.add(ok) }
        idleUntil { outcomes.size == 2 }
        assertEquals(listOf(true, false), outcomes)
        assertEquals("hello", vm.result.value!!.txtcontent)
    }

    @Test
    fun aiChatHistoryIsStoredOncePerAnswerReadBackAndCleared() {
        // the database's own tables are made by hidden SQL, so the rows are kept in a list here
        val rows = mutableListOf<RCAiChatBean>()
        // The DAO keeps rows in a list and filters or removes them by aiChatType. This mirrors
        // what the test needs from storage.
        val dao = object : AiChatDao {
            override suspend fun insert(bean: RCAiChatBean) { rows.add(bean) }
            override suspend fun getByType(aiChatType: AiChatType) = rows.filter { it.aiChatType == aiChatType }
            override suspend fun deleteByType(aiChatType: AiChatType) { rows.removeAll { it.aiChatType == aiChatType } }
        }
        val vm = AiChatViewModel(dao, repository(AiAnswerRepository::class.java, emptyMap(), mutableListOf()))
        val answer = AiAnswer("hello")
        // The same answer is passed twice, plus a COMM_TIPS entry. The read-back below expects
        // exactly one id, so neither the duplicate nor the tip may come back.
        vm.saveList(listOf(answer, answer, AiAnswer("tip", dataType = AiDataType.COMM_TIPS)), AiChatType.AiEnglish)
        var read: List<AiAnswer>? = null
        // getList is asked again on every pass, with the main looper idled after it, because the
        // save may not have landed on the first read. The wait ends at the first non-empty list.
        idleUntil { vm.getList(AiChatType.AiEnglish) { read = it }; shadowOf(Looper.getMainLooper()).idle(); read?.isNotEmpty() == true }
        assertEquals(listOf(answer.id), read!!.map { it.id })
        assertEquals("hello", read!![0].output)
        var cleared = false
        vm.deleteList(AiChatType.AiEnglish) { cleared = true }
        // Each pass advances the main looper by 200 ms, which lets delayed work run until the
        // delete callback sets cleared.
        idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); cleared }
        read = null
        vm.getList(AiChatType.AiEnglish) { read = it }
        idleUntil { read != null }
        // After deleteByType has removed every AiEnglish row, getByType filters to nothing, so an
        // empty list is read.
        assertEquals(emptyList<AiAnswer>(), read)
    }

    @Test
    fun toolsSearchListsEveryToolByItsTitleAndRestoresSavedMenusByName() {
        val vm = ToolsSearchViewModel()
        var ready = false
        vm.init { ready = true }
        idleUntil { ready }
        // The tool is picked by its menu's ocrType, and its display name is then checked against
        // the title.
        val voice = vm.allItems.first { it.menu.ocrType == RCOcrType.VoiceTranslate }
        assertEquals("Voice translate", voice.name)
        // Names are matched against tool titles, and the unknown name is dropped. Both the live
        // menu list and AppHelper's menuItems end up holding only the voice tool's menu.
        vm.findByFunName(listOf("Voice translate", "no such tool"))
        idleUntil { vm.homeMenuItems.value != null }
        assertEquals(listOf(voice.menu), vm.homeMenuItems.value)
        assertEquals(listOf(voice.menu), AppHelper.INSTANCE.menuItems)
    }
}
