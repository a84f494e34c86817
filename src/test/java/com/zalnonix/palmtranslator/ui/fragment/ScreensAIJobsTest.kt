/*
 * Checks the crop pages' view models and one FAQ row binding. CropOneViewModel and
 * CropTranViewModel run over proxies that log method names in order. The tests check that photo
 * repair, OCR and photo translate each call their OCR method and then insertOrUpdateRecord. They
 * also check the fields of the record each job publishes. The last test binds two FAQ rows to see
 * where a section heading shows.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import com.tencent.mmkv.MMKV
import com.zalnonix.palmtranslator.FaqViewModel
import com.zalnonix.palmtranslator.ItemFaqBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCFaqBean
import com.zalnonix.palmtranslator.model.bean.RCLangType
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.RCTranLangType
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** Jobs of the crop pages (photo repair, OCR, photo translate) through their view models, and the common problems list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreensAIJobsTest {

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
     * type.cast checks the proxy against the requested interface. With the default empty map,
     * every method returns null.
     */
    private fun <T> repository(type: Class<T>, answers: Map<String, Any?> = emptyMap()): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            calls.add(method.name)
            answers[method.name]
        })

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun colourisingAPhotoSendsItToColouringAndSavesARecordOfIt() {
        // With no answers, paintBWPhoto returns null, yet the record is still saved.
        val vm = CropOneViewModel(repository(LocalRepository::class.java), repository(OcrRepository::class.java))
        val photo = RCOcrResultBean(ocrType = RCOcrType.PaintBlackAndWhitePhoto, recordId = "", originalFile = "/sdcard/old.jpg")
        vm.oldPhotoRepair(photo)
        idle()
        assertEquals(listOf("paintBWPhoto", "insertOrUpdateRecord"), calls)
        // The saved record takes its ocrType from the photo and its cover from the photo's
        // originalFile.
        assertEquals(RCOcrType.PaintBlackAndWhitePhoto, vm.record.value!!.ocrType)
        assertEquals("/sdcard/old.jpg", vm.record.value!!.cover)
        // isLoading is back to false once the job has finished.
        assertEquals(false, vm.isLoading.value)
    }

    @Test
    fun recognisedTextIsSavedAsARecordInItsLanguage() {
        // The recognised result carries the Japanese language type, while the input bean passed
        // below sets none.
        val found = RCOcrResultBean(ocrType = RCOcrType.CameraWords, langType = RCLangType.JAP, recordId = "", txtContentLine = "こんにちは")
        val vm = CropOneViewModel(repository(LocalRepository::class.java),
            repository(OcrRepository::class.java, mapOf("ocrResultCameraScan" to found)))
        // The recorded langtype must therefore come from the recognised result, not from this
        // input.
        vm.ocr(RCOcrResultBean(recordId = ""), null)
        idle()
        assertEquals(listOf("ocrResultCameraScan", "insertOrUpdateRecord"), calls)
        assertEquals(RCLangType.JAP, vm.record.value!!.langtype)
    }

    @Test
    fun photoTranslateRecognitionKeepsTheTextAndItsTranslationLanguage() {
        // The fake returns this very instance, so the tranLangType checked below is what the view
        // model wrote onto it.
        val found = RCOcrResultBean(ocrType = RCOcrType.CameraTranslate, langType = RCLangType.ENG_, recordId = "", txtContentLine = "hello")
        val vm = CropTranViewModel(repository(LocalRepository::class.java),
            repository(OcrRepository::class.java, mapOf("ocrResultCameraScan" to found)))
        vm.ocr(RCOcrResultBean(recordId = ""))
        idle()
        assertEquals(listOf("ocrResultCameraScan", "insertOrUpdateRecord"), calls)
        assertEquals(RCOcrType.CameraTranslate, vm.recordResult.value!!.ocrType)
        // The expected value is the map's entry for ENG_, or AUTO when the map has no entry for
        // it.
        assertEquals(com.zalnonix.palmtranslator.model.bean.UIDataProvider.langToTranLangMap()[RCLangType.ENG_] ?: RCTranLangType.AUTO, found.tranLangType)
    }

    @Test
    fun commonProblemsShowASectionHeadingOnlyWhereASectionOpens() {
        val faq = FaqViewModel()
        // The first row has the section "General" and the second has null. Each row is bound with
        // its own index.
        val rows = listOf(RCFaqBean("General", "What is it?", "A translator."), RCFaqBean(null, "Is it free?", "Partly.")).mapIndexed { i, bean ->
            ItemFaqBinding(null, LayoutInflater.from(ViewUtils.app).inflate(R.layout.item_faq, null)).also { faq.bindItem(it, bean, i, 0) }
        }
        // Only the row that opens a section shows its heading, and the other row hides it.
        assertEquals(listOf(View.VISIBLE, View.GONE), rows.map { it.tvSection.visibility })
        assertEquals("Is it free?", rows[1].tvTitle.text.toString())
    }
}
