/*
 * Drives the text translation, ticket crop and file manager view models as their screens would,
 * and checks what each one passes to its repositories and what it publishes. Each test builds its
 * repositories with repository(...) and gives them one shared calls list, so a single assertion
 * checks the argument list of every repository call, in order. The test then waits with idleUntil
 * on the LiveData or callback value that marks the end of the job. setUp must run before any view
 * model is built, because it gives ViewUtils the application and initialises MMKV.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.app.Application
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.idleUntil
import com.zalnonix.palmtranslator.model.bean.RCFileBean
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.RCShareBean
import com.zalnonix.palmtranslator.model.bean.RCShareType
import com.zalnonix.palmtranslator.model.bean.RCTranLangType
import com.tencent.mmkv.MMKV
import com.zalnonix.palmtranslator.FileListDao
import com.zalnonix.palmtranslator.RecordFileLister
import com.zalnonix.palmtranslator.repository
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The jobs of the ui/fragment screens, through the view models the screens call. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreensJobsTest {
    /**
     * Set by setUp before each test. Only the unreadable-folder test reads it, to place its folder
     * path under the app's files directory.
     */
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // The view models read the application through ViewUtils.app and read stored values
        // through MMKV, so both are set before any test builds one.
        ViewUtils.app = app
        MMKV.initialize(app)
    }

    @Test
    fun textTranslateSendsTheTextWithBothLanguagesAndShowsTheAnswer() {
        // Both repositories share this list, so the assertion below also proves that no other
        // repository call was made.
        val calls = mutableListOf<List<Any?>>()
        val vm = TextTranslateViewModel(repository(LocalRepository::class.java, "", null, calls),
            repository(OcrRepository::class.java, "startTran", "hola", calls))
        vm.setTargetLanguage(RCTranLangType.EN)
        vm.translate("hello")
        idleUntil { vm.translatedTextLive.value != null }
        // Only the target language is set, so the source stays RCTranLangType.AUTO. The arguments
        // arrive as the source value, the target value, then the text.
        assertEquals(listOf(listOf<Any?>(RCTranLangType.AUTO.value, RCTranLangType.EN.value, "hello")), calls)
        assertEquals("hola", vm.translatedTextLive.value)
    }

    @Test
    fun textTranslateReportsAnEmptyAnswerAsError20013() {
        val calls = mutableListOf<List<Any?>>()
        val vm = TextTranslateViewModel(repository(LocalRepository::class.java, "", null, calls),
            repository(OcrRepository::class.java, "startTran", "", calls))
        vm.translate("hello")
        idleUntil { vm.getException().value != null }
        // An empty answer from startTran is treated as a failure: the view model publishes an
        // exception with code 20013 and leaves translatedTextLive unset.
        assertEquals(20013, vm.getException().value!!.errorCode)
        assertNull(vm.translatedTextLive.value)
    }

    @Test
    fun textTranslateSharesTheResultAsASystemShareFile() {
        val calls = mutableListOf<List<Any?>>()
        val vm = TextTranslateViewModel(repository(LocalRepository::class.java, "createShareFile",
            RCShareBean(RCShareType.SYSTEM, "/cache/share/result.txt"), calls),
            repository(OcrRepository::class.java, "", null, calls))
        // share reports the path through its callback rather than through LiveData, so the test
        // waits on this variable, which the callback sets.
        var shared: String? = null
        vm.share("result", "hola", "txt") { shared = it }
        idleUntil { shared != null }
        // createShareFile gets the name, the share type SYSTEM, the content and the extension, in
        // that order.
        assertEquals(listOf(listOf<Any?>("result", RCShareType.SYSTEM, "hola", "txt")), calls)
        assertEquals("/cache/share/result.txt", shared)
    }

    @Test
    fun ticketCropSavesEachPageOfTheRecordAndShowsTheRecord() {
        val calls = mutableListOf<List<Any?>>()
        // saveImage answers every page with the same empty RCOcrRecordBean. What matters is that
        // each result page of the record is passed once, front before back, with the flag false.
        val vm = CropTicketViewModel(repository(LocalRepository::class.java, "saveImage", RCOcrRecordBean(), calls))
        val front = RCOcrResultBean(recordId = "r1")
        val back = RCOcrResultBean(recordId = "r1")
        val record = RCOcrRecordBean(id = "r1", ocrType = RCOcrType.PapersIdForeground, ocrResult = listOf(front, back))
        // saveResult is a suspending call, so runBlocking runs it to the end and no idle wait is
        // needed before the assertions.
        runBlocking { vm.saveResult(record, false) }
        assertEquals(listOf(listOf<Any?>(front, false), listOf<Any?>(back, false)), calls)
        // result holds the record instance passed in, not the beans that saveImage returned.
        assertSame(record, vm.result.value)
    }

    @Test
    fun fileManagerListsTheFilesOfTheChosenFolder() {
        val calls = mutableListOf<List<Any?>>()
        val files = arrayListOf(RCFileBean(1, "a.pdf", "/sdcard/Download/a.pdf", false, 0))
        val vm = FileManagerViewModel(repository(LocalRepository::class.java, "getFiles", files, calls))
        // Setting the folder starts the listing, and getFiles receives the path exactly as it was
        // given.
        vm.setSDFile("/sdcard/Download")
        idleUntil { vm.files.value != null }
        assertEquals(listOf(listOf<Any?>("/sdcard/Download")), calls)
        assertEquals(files, vm.files.value)
    }

    @Test
    fun fileManagerListsNothingForAFolderItCannotRead() {
        // File.listFiles() gives null for a path that is no readable folder
        val lister: FileListDao = RecordFileLister()
        // The folder name does not exist under filesDir, so the lister must return an empty
        // ArrayList rather than null or an exception.
        val missing = File(app.filesDir, "no-such-folder").path
        assertEquals(arrayListOf<RCFileBean>(), runBlocking { lister.listRecordFiles(missing) })
    }
}
