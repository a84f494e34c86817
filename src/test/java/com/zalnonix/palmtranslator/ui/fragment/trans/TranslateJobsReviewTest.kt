/*
 * Drives the translate pages under Robolectric by building only the parts each check needs. A bare
 * activity serves as a context, a layout is inflated and bound through ScreenDataBinderMapper, and
 * fields such as mActivity, mDataBinding or the recognition component are assigned directly rather
 * than through the fragment lifecycle. Callbacks that the pages register with their components are
 * pulled out by reflection and called by hand to stand for recognition, recording and translation
 * events. The main looper is idled so that posted work and animations run. Several checks seed
 * static or stored state that the app's start would load, so the order of their setup lines
 * matters.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import android.hardware.Camera
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.SolneRoLanguage
import com.zalnonix.frame.base.BetterBaseActivity
import com.hd.trans.db.bean.LanguageTips
import com.hd.trans.ui.base.TransInit
import com.hd.trans.network.component.HdTranslateComponent
import com.hd.trans.network.component.TranslateCallback
import com.hd.trans.ui.component.HdRecognitionComponent
import com.hd.trans.ui.component.RecognitionCallBack
import com.hd.trans.ui.component.RecordFileCallback
import com.hd.trans.utils.ToastUtils
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.FragmentArTranslationBinding
import com.zalnonix.palmtranslator.FragmentSimultaneousNewBinding
import com.zalnonix.palmtranslator.PalmTranslatorApp
import com.zalnonix.palmtranslator.PhotoTransBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RecordFileWriter
import com.zalnonix.palmtranslator.ScreenDataBinderMapper
import com.zalnonix.palmtranslator.model.bean.RCUser
import com.zalnonix.palmtranslator.model.bean.RCVip
import com.zalnonix.palmtranslator.model.bean.VoiceTransModel
import com.zalnonix.palmtranslator.ui.activity.ContainerNewActivity
import com.zalnonix.palmtranslator.model.bean.Subsection
import com.zalnonix.palmtranslator.ui.activity.receive.ReceiveFilesActivity
import com.zalnonix.palmtranslator.ui.fragment.CropTranViewModel
import com.zalnonix.palmtranslator.ui.fragment.TextTranslateViewModel
import com.zalnonix.palmtranslator.installWithATestCertificate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** Joins of the translate jobs (text, AR, photo translate, simultaneous interpretation) found in the job review. */
@RunWith(RobolectricTestRunner::class)
class TranslateJobsReviewTest {

    /**
     * Checks that the view models hold the application's database instance. assertSame compares
     * identity, so an equal but separate repository object would fail the check.
     */
    @Test
    fun textArAndPhotoTranslatePagesGetTheirViewModelsWithTheAppsRepositories() {
        val app = RuntimeEnvironment.getApplication() as PalmTranslatorApp
        // The provider is scoped to a created ReceiveFilesActivity, so each get builds the model
        // through that activity's default factory.
        val provider = ViewModelProvider(Robolectric.buildActivity(ReceiveFilesActivity::class.java).create().get())
        assertSame(app.database, provider.get(ARTransViewModel::class.java).mLocalRepository)
        assertSame(app.database, provider.get(TextTranslateViewModel::class.java).localRepository)
        // Only existence is checked for CropTranViewModel; no repository of it is compared.
        assertNotNull(provider.get(CropTranViewModel::class.java))
    }

    /** The photo translate page bound to its layout, without the rest of the page. */
    private fun photoTranslatePage(): PhotoTransFragment {
        // The activity is built but never created; it only supplies a context for inflation and
        // for the fragment's mActivity.
        val activity = Robolectric.buildActivity(BetterBaseActivity::class.java).get()
        val view = LayoutInflater.from(activity).inflate(R.layout.zbbee_photo_trans, null)
        val binding = ScreenDataBinderMapper().getDataBinder(null, view, R.layout.zbbee_photo_trans) as PhotoTransBinding
        // The fragment never goes through its lifecycle, so its click handlers only see what is
        // assigned here.
        return PhotoTransFragment().apply { mActivity = activity; mDataBinding = binding }
    }

    @Test
    fun photoTranslateButtonsAnswerWhileTheGuideIsHidden() {
        val fragment = photoTranslatePage()
        val binding = fragment.mDataBinding
        // The guide is never shown in this setup, so the flash button's click is expected to take
        // effect and set flashOn.
        fragment.onViewClick(binding.ivFlash)
        assertTrue(fragment.flashOn)
    }

    @Test
    fun arTranslateSwapButtonSwapsTheLanguagesAtTheEndOfItsSlide() {
        installWithATestCertificate()
        val host = Robolectric.buildActivity(ContainerNewActivity::class.java).setup().get()
        val page = ARTransFragment()
        // the page's engine is native, so the page is attached without its view and bound directly
        host.supportFragmentManager.beginTransaction().add(page, null).setMaxLifecycle(page, Lifecycle.State.CREATED).commitNow()
        val view = LayoutInflater.from(host).inflate(R.layout.fragment_ar_translation, null)
        // The inflated layout is added to the host's window, so the swap runs on views in an
        // attached hierarchy.
        host.addContentView(view, ViewGroup.LayoutParams(-1, -1))
        page.mDataBinding = ScreenDataBinderMapper().getDataBinder(null, view, R.layout.fragment_ar_translation) as FragmentArTranslationBinding
        // The languages are set on and read back from the host-scoped VoiceTransModel, so the page
        // must use this same instance for the swap to show up here.
        val model = ViewModelProvider(host)[VoiceTransModel::class.java]
        model.setLanguageFrom(SolneRoLanguage().apply { name = "English"; translateCode = "en" })
        model.setLanguageTo(SolneRoLanguage().apply { name = "Chinese"; translateCode = "zh" })
        page.onViewClick(page.mDataBinding.ivSwitch)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the 600 ms slide runs to its end
        // After the slide finishes, English and Chinese have traded places between the from and to
        // sides.
        assertEquals(listOf("Chinese", "English"), listOf(model.languageFrom.value?.name, model.languageTo.value?.name))
    }

    @Test
    fun photoTranslateZoomInZoomsACameraWithSmoothZoom() {
        val fragment = photoTranslatePage()
        val binding = fragment.mDataBinding
        // Under Robolectric, Camera.open returns a shadowed camera whose parameters can be set
        // freely.
        val camera = Camera.open()
        // Zoom and smooth zoom are declared supported with a maximum of 30, which gives the
        // zoom-in path a range to step within.
        camera.parameters = camera.parameters.apply { set("zoom-supported", "true"); set("smooth-zoom-supported", "true"); set("max-zoom", "30") }
        // The camera is injected into the view's private mCamera field, because nothing in this
        // setup opens one for the view.
        ReflectionHelpers.setField(binding.cameraView, "mCamera", camera)
        fragment.onViewClick(binding.btnZoomIn)
        // A single zoom-in click is expected to leave the camera's zoom at 10.
        assertEquals(10, camera.parameters.zoom)
    }

    @Test
    fun offlineTextTranslationOfRefusedContentShowsItsToast() {
        val activity = Robolectric.buildActivity(BetterBaseActivity::class.java).get()
        // ToastUtils needs a context before the error path can show its toast.
        ToastUtils.init(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.fragment_text_record, null)
        val fragment = TextRecordDisplayFragment().apply {
            mActivity = activity
            mDataBinding = ScreenDataBinderMapper().getDataBinder(null, view, R.layout.fragment_text_record)!!
        }
        // The callback is driven directly with error code 1005 and an empty message; the test only
        // requires that a toast appears.
        ExecuteTranslateCallback(ExecuteTranslateAction(fragment), "text").onError(1005, "")
        assertNotNull(ShadowToast.getLatestToast())
    }

    @Test
    fun simultaneousFreeTimeGrantedByTheServerCountsDownWhileRecording() {
        val fragment = SimultaneousNewFragment()
        AppPreferences.longSettingOne = 3L // the free seconds the server's settings grant (MainActivity)
        // Only the latest toast is checked, so its wording is not pinned down.
        fragment.startFreeTimer()
        // A single idle pass runs the timer's posted work once.
        shadowOf(Looper.getMainLooper()).idle()
        // One tick takes the stored remaining time from 3 to 2.
        assertEquals(2L, AppPreferences.getLastSyncTime2())
    }

    @Test
    fun simultaneousTextRecognizedAfterTheSessionIsFinishedStartsANewLine() {
        installWithATestCertificate()
        val activity = Robolectric.buildActivity(BetterBaseActivity::class.java).create().get()
        val fragment = SimultaneousNewFragment() // attached, not started: no initView, so none of its observers of the hidden ("") keys, which re-post to each other
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        val view = LayoutInflater.from(activity).inflate(R.layout.fragment_simultaneous_new, null)
        val binding = ScreenDataBinderMapper().getDataBinder(null, view, R.layout.fragment_simultaneous_new) as FragmentSimultaneousNewBinding
        fragment.mDataBinding = binding // this and the next two lines: what initView sets up
        fragment.mRecognitionComponent = HdRecognitionComponent(activity, false)
        ReflectionHelpers.setField(fragment, "animationDrawable", binding.waveLineImage.background)
        ReflectionHelpers.setStaticField(TransInit::class.java, "languageTipsMap", HashMap<String, LanguageTips>()) // loaded at the app's start
        // startRecording registers the recognition callback on the component, and the next line
        // reads it back by reflection.
        fragment.startRecording(true)
        val recognition = ReflectionHelpers.getField<RecognitionCallBack>(fragment.mRecognitionComponent, "mRecognitionCallBack")
        recognition.onRecognitionChanged("Hello wor", 1, false, "Hello wor") // mid-sentence
        // The session is finished between the two recognition events, so the second event arrives
        // after the end.
        fragment.finishFragment()
        recognition.onRecognitionChanged("Good morning", 1, false, "Good morning")
        // Only the later text is in the top adapter. The partial line from before the finish is
        // not carried on, and the new text starts a line of its own.
        assertEquals(listOf("Good morning"), fragment.getMTopAdapter().items.map { (it as Subsection).originalContent })
    }

    @Test
    fun simultaneousLinesRecognizedWhileATranslationIsPendingAreSavedWhenItCompletes() {
        installWithATestCertificate()
        TransInit.setTransApplicationContext(RuntimeEnvironment.getApplication()) // this and the next three lines: what the app's start loads
        DataBaseMgr.init(RuntimeEnvironment.getApplication())
        // These two languages are the ones the lookups by "en" and "zh" in this flow can find.
        DataBaseMgr.getInstance().addLanguages(listOf(SolneRoLanguage().apply { name = "英语"; translateCode = "en" }, SolneRoLanguage().apply { name = "中文（简体）"; translateCode = "zh" }))
        ReflectionHelpers.setStaticField(TransInit::class.java, "languageTipsMap", HashMap<String, LanguageTips>())
        val activity = Robolectric.buildActivity(BetterBaseActivity::class.java).setup().get()
        val page = SimultaneousNewFragment()
        // started, not resumed: resuming posts to the hidden ("") key that the page's own observers re-post to
        activity.supportFragmentManager.beginTransaction().add(page, null).setMaxLifecycle(page, Lifecycle.State.STARTED).commitNow()
        AppPreferences.user = RCUser(usertoken = "t1", accounttype = "mobile", vip = listOf(RCVip("1", auth_value = 4_000_000_000L))) // after the page is made: the hidden settings share one key, and its adapters read one of them
        var translation: TranslateCallback? = null // the server's answer, given below
        // The component is replaced so that translationText stores the callback instead of calling
        // a server, which lets the test choose when the translation completes.
        page.mTranslateComponent = object : HdTranslateComponent(activity) {
            override fun translationText(oriWord: String?, langFrom: String?, langTo: String?, isOpenOffline: Boolean, callback: TranslateCallback?) { translation = callback }
        }
        val saved = mutableListOf<String>()
        // The writer is swapped through its private field, so each saved source and translation
        // pair is collected in saved.
        ReflectionHelpers.setField(page, "recordFileCallbackImpl", object : RecordFileWriter() {
            override fun saveRecord(soundType: String, fromLanguage: String, toLanguage: String, srcText: String, translateText: String) { saved += listOf(srcText, translateText) }
        })
        // The save button is pressed before recording begins, so this session's lines are the ones
        // that reach the writer.
        page.onViewClick(page.mDataBinding.saveRecordingText)
        page.startRecording(true)
        // Recognizing a line starts its translation, which stays pending until the callback
        // captured above is completed.
        ReflectionHelpers.getField<RecognitionCallBack>(page.mRecognitionComponent, "mRecognitionCallBack").onRecognitionChanged("Good morning", 1, true, "Good morning")
        ReflectionHelpers.getField<RecordFileCallback>(page.mRecognitionComponent, "recordFileCallback").savePcmToWav("task") // the recording stops
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the save, a second later, waits for the pending translation
        // The captured callback must be non-null here; otherwise recognition never asked for a
        // translation and the test fails with an NPE.
        translation!!.onTranslateCompleted("早上好", "en", "zh", true)
        activity.supportFragmentManager.beginTransaction().remove(page).commitNow() // its observers of the hidden key go with it: later tests post to that key
        // The saved source and translation each end with a newline, and the pair is written only
        // once the pending translation has arrived.
        assertEquals(listOf("Good morning\n", "早上好\n"), saved)
    }
}
