/*
 * Hosts the app's home screen: it always shows a MainFragment, turns shortcut ids from intent
 * extras into navigation, and reacts to LiveEventBus channels for login, recording, float-window
 * and point events. onCreate registers those observers, starts the MainViewModel requests and
 * builds the two floating windows after initOfflineModels. The flags aiFloatShowing and
 * simulFloatShowing record what each window was last told to do; onNewIntent and onResume read
 * them to decide where to navigate. onStop and onResume share a daily free-time budget in
 * AppPreferences: onStop charges the foreground time since resumeTime, and onResume charges the
 * time since stopTime and restarts the countdown. MainViewModel runs the network calls, the
 * largest of which turns the cloud-control response into preference values for free-use counts.
 */
package com.zalnonix.palmtranslator.ui.activity

import android.util.Log
import com.hd.trans.limit4Use.Limit4Use
import com.hd.trans.limit4Use.LimitConstants
import com.hd.trans.network.PreferenceMgr
import com.zalnonix.frame.base.ToastType
import com.zalnonix.palmtranslator.ChannelHolder
import com.zalnonix.palmtranslator.ListUtils
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.global.Config
import com.zalnonix.palmtranslator.model.bean.TryoutType
import java.util.regex.Pattern
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.palmtranslator.ApiService2
import com.zalnonix.palmtranslator.AppFlags
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.CloudControlRepository
import com.zalnonix.palmtranslator.DailyCountDownTimer
import com.zalnonix.palmtranslator.DailyTimer
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.OcrTypeMapper
import com.hd.trans.ui.base.TransInit
import com.zalnonix.palmtranslator.model.bean.ForeverPackageProvider
import com.zalnonix.palmtranslator.model.local.LocalPicToPDF
import com.zalnonix.palmtranslator.model.repository.BaseRepository
import com.zalnonix.palmtranslator.FloatWindow
import com.zalnonix.palmtranslator.FloatWindow2
import com.zalnonix.palmtranslator.ImportEvents
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.MainOutputInterface
import com.zalnonix.palmtranslator.ImageMagickUtil
import com.zalnonix.palmtranslator.OutputDispatcher
import com.zalnonix.palmtranslator.PendingImport
import com.zalnonix.palmtranslator.PostcardFactory
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SdkInitializer
import com.zalnonix.palmtranslator.SimulFloatClickCallback
import com.zalnonix.palmtranslator.so.SoDownloadManager
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TickCountDownTimer
import com.zalnonix.palmtranslator.imagecount.ModelManager
import com.zalnonix.palmtranslator.imagecount.ScanCounter
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCLiveOrder
import com.zalnonix.palmtranslator.model.bean.RCLiveUser
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.local.LocalHelper
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.setVisible
import com.zalnonix.palmtranslator.ui.dialog.ImportFileDialog
import com.zalnonix.palmtranslator.ui.fragment.home.MainFragment
import com.zalnonix.palmtranslator.ui.viewmodel.PointModel
import com.zalnonix.palmtranslator.utils.FileUtils
import com.zalnonix.palmtranslator.utils.PermissionHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import com.zalnonix.palmtranslator.model.bean.ProductOrderPage
import kotlinx.coroutines.launch

/**
 * Reachable through ARouter by its route path. Hilt fills the three lateinit fields during
 * super.onCreate, so nothing may read them before onCreate has called super.
 */
@Route(path = "/app/main")
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Used only by onActivityResult to reload the user; MainViewModel gets its own injected
     * ApiService2.
     */
    @Inject
    lateinit var userRepository: ApiService2

    @Inject
    lateinit var localRepository: LocalRepository

    /**
     * Shared current-user holder: handleShortcut reads isVip and isRealLogin from its value, and
     * onActivityResult replaces the value after a successful reload.
     */
    @Inject
    lateinit var liveUser: RCLiveUser

    /**
     * Set true in onStop and false at the end of onResume; onNewIntent uses it to choose between
     * posting Home2Voice and opening the full page.
     */
    private var inBackground = false
    private val mainViewModel by viewModels<MainViewModel>()
    private val pointModel by viewModels<PointModel>()
    /**
     * Only one timer from startCountDown exists at a time, because each call cancels the one
     * stored here before replacing it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Null until onCreate inflates it, so the AI float event handler reaches it only through safe
     * calls.
     */
    private var aiFloatView: View? = null
    var aiFloatWindow: FloatWindow2? = null
    var simulFloatWindow: FloatWindow2? = null
    /**
     * Record the last show or hide request for each window; they gate dismiss calls, the
     * onNewIntent navigation and the auto-start checks in onResume.
     */
    private var aiFloatShowing = false
    private var simulFloatShowing = false
    /**
     * Inflated on first access, which is either the builder for simulFloatWindow in onCreate or
     * the first simultaneous-window event, whichever comes first.
     */
    private val simulFloatView by lazy {
        View.inflate(this, R.layout.view_simultaneous_interpretation, null)
    }
    /**
     * Posted on mainHandler 2000 ms after onCreate and after events on the untyped channel
     * observed in onCreate. Only a VIP user who has not had the free point yet triggers
     * mempointdaily, sent with that user's name and token read at run time.
     */
    private val pointDailyRunnable = Runnable {
        val user = AppPreferences.currentUser
        if (user.isVip && !user.isHadFreePoint) {
            lifecycleScope.launch {
                pointModel.mempointdaily(user.username, user.usertoken, 10, 1, 0)
            }
        }
    }

    /**
     * Cancels any running timer before creating a new TickCountDownTimer with Long.MAX_VALUE and
     * 1000L and starting it, so repeated calls never leave two tick sources running.
     */
    fun startCountDown(onTick: () -> Unit) {
        countDownTimer?.cancel()
        countDownTimer = TickCountDownTimer(this, onTick, Long.MAX_VALUE, 1000L).apply { start() }
    }

    /**
     * The intent is not read; every call returns a new MainFragment.
     */
    override fun createFragmentFromIntent(): Fragment {
        return MainFragment()
    }

    /**
     * Back sends the whole task to the background instead of finishing, so back alone does not
     * reach onDestroy and its release of the float windows.
     */
    override fun defaultBackPress() {
        moveTaskToBack(true)
    }

    /**
     * Runs in onCreate and again on every onRestart, so each step here repeats after the activity
     * comes back. It initialises ScanCounter and ModelManager under filesDir, points
     * ImageMagickUtil at the cache directory and installs a new MainOutputInterface bound to this
     * activity in the OutputDispatcher singleton.
     */
    fun initOfflineModels() {
        ScanCounter.initialize()
        ModelManager.initialize(filesDir.path)
        ImageMagickUtil.magickPath = FileUtils.cacheDirectory.absolutePath
        val outputInterface = MainOutputInterface(this)
        OutputDispatcher.instance.outputInterface = outputInterface
        SdkInitializer.initialize(this)
    }

    /**
     * Callers pass -1 when the extra is missing; -1 and any id above 4 match no branch and do
     * nothing, as does any call when the activity has no intent.
     */
    fun handleShortcut(shortcutId: Int) {
        intent?.let {
            when (shortcutId) {
                0 -> {
                    // Id 0 navigates for a non-VIP user, or through a built postcard for a VIP who
                    // is not really logged in; a really logged-in VIP gets no navigation.
                    if (!liveUser.value.isVip) {
                        RouterUtils.toPage(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)
                    } else if (!liveUser.value.isRealLogin) {
                        PostcardFactory.buildPostcard(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            .navigation(this)
                    }
                }

                1 -> {
                    PostcardFactory.newPostcard(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .navigation(this)
                }

                2 -> {
                    // Both the camera page and the click report run inside the callback handed to
                    // PermissionHelper, not directly in this branch.
                    PermissionHelper.requestPermissionsDirect(this, {
                        RouterUtils.toCameraTrans(this)
                        SensorsReporter.trackClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    })
                }

                3 -> {
                    RouterUtils.toPage(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)
                }

                4 -> {
                    RouterUtils.toPage(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)
                }
            }
        }
    }

    /**
     * Only request code 2000 is handled. The user's name and token go to fetchUserByCredentials; a
     * successful response replaces liveUser with the returned userinfo, while a failed response or
     * any exception leaves liveUser unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2000) {
            // Read before the coroutine starts, so the request uses the credentials held when the
            // result arrived.
            val currentUser = liveUser.value
            lifecycleScope.launch {
                try {
                    val response = userRepository.fetchUserByCredentials(
                        currentUser.username,
                        currentUser.usertoken
                    )
                    if (!response.isSuccess()) {
                        return@launch
                    }
                    liveUser.value = response.userinfo
                } catch (ignored: Exception) {
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shortcut extras are handled before any observer is registered; getInt on the extras
        // bundle falls back to -1 when the key is absent.
        intent.extras?.let {
            handleShortcut(it.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1))
        }
        // Every login success reloads the member orders; fetchMemberOrder itself skips the request
        // when the stored user is not logged in.
        LiveEventBus.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RCEvent.LoginSuccess::class.java)
            .observe(this) {
                mainViewModel.fetchMemberOrder()
            }
        // observeSticky also delivers the last event posted before this observer existed. The
        // write runs on GlobalScope, which is not tied to this activity's lifecycle, and failures
        // are only printed.
        LiveEventBus.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RCEvent.Recording::class.java)
            .observeSticky(this) {
                val ocrRecordBean = it.ocrRecordBean
                val ocrResultBean = it.ocrResultBean
                GlobalScope.launch {
                    try {
                        localRepository.insertOrUpdateRecord(ocrRecordBean, true, true, ocrResultBean)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        // The face image follows isWoman whether the event shows or hides the window; showing
        // hides the simultaneous view first, and aiFloatShowing takes the event's show value in
        // both cases.
        LiveEventBus.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RCEvent.AiFloatWindow::class.java)
            .observe(this) { isWomanEvent ->
                aiFloatView?.let {
                    it.findViewById<ImageView>(R.id.ivFaceImage)?.let {
                        it.setImageResource(if (isWomanEvent.isWoman) 2131623951 else 2131623950)
                    }
                }
                if (isWomanEvent.show) {
                    aiFloatView?.setVisible(true)
                    simulFloatView?.setVisible(false)
                    aiFloatWindow?.show()
                } else {
                    aiFloatWindow?.dismiss()
                }
                aiFloatShowing = isWomanEvent.show
            }
        // The four views are looked up on every event. Showing starts or stops the three frame
        // animations according to isRecording and always starts the ring rotation; hiding stops
        // the frame animations.
        LiveEventBus.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RCEvent.SimulFloatWindow::class.java)
            .observe(this) {
                val clInterpreterView =
                    simulFloatView.findViewById<ImageView>(R.id.clInterpreterView)
                val clInterpretingAnim =
                    simulFloatView.findViewById<ImageView>(R.id.clInterpretingAnim)
                val clInterpretCompleteAnim =
                    simulFloatView.findViewById<ImageView>(R.id.clInterpretCompleteAnim)
                val ivOuterRing = simulFloatView.findViewById<ImageView>(R.id.ivOuterRing)
                if (it.show) {
                    if (it.isRecording) {
                        (clInterpreterView.drawable as AnimationDrawable).start()
                        (clInterpretingAnim.drawable as AnimationDrawable).start()
                        (clInterpretCompleteAnim.drawable as AnimationDrawable).start()
                    } else {
                        (clInterpreterView.drawable as AnimationDrawable).stop()
                        (clInterpretingAnim.drawable as AnimationDrawable).stop()
                        (clInterpretCompleteAnim.drawable as AnimationDrawable).stop()
                    }
                    // A new animator is created on each show event: a full 0 to 360 degree turn
                    // every 2000 ms, repeated without end, starting after 100 ms.
                    val animator = ObjectAnimator.ofPropertyValuesHolder(
                        ivOuterRing,
                        PropertyValuesHolder.ofFloat(View.ROTATION, 0f, 360f)
                    )
                    animator.duration = 2000
                    animator.repeatCount = ValueAnimator.INFINITE
                    animator.startDelay = 100
                    animator.start()
                    aiFloatView?.setVisible(false)
                    simulFloatView?.setVisible(true)
                    simulFloatWindow?.show()
                } else {
                    (clInterpreterView.drawable as AnimationDrawable).stop()
                    (clInterpretingAnim.drawable as AnimationDrawable).stop()
                    (clInterpretCompleteAnim.drawable as AnimationDrawable).stop()
                    ivOuterRing.clearAnimation()
                    // The flag keeps a hide event from calling dismiss on a window that was not
                    // marked as showing.
                    if (simulFloatShowing) {
                        simulFloatWindow?.dismiss()
                    }
                }
                simulFloatShowing = it.show
            }
        // PointConsumption events are observed sticky with an empty handler, so they cause no
        // action here.
        LiveEventBus.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RCEvent.PointConsumption::class.java)
            .observeSticky(this) {}
        LiveEventBus.get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).observe(this, Observer<Any> {
            // Removing the pending run before reposting collapses a burst of events into one run,
            // 2000 ms after the last event.
            mainHandler.removeCallbacks(pointDailyRunnable)
            mainHandler.postDelayed(pointDailyRunnable, 2000)
        })
        mainHandler.postDelayed(pointDailyRunnable, 2000)

        // initDialog is skipped while an import file is pending, because onResume shows the import
        // dialog for that file instead.
        if (PendingImport.file == null) {
            mainViewModel.initDialog()
        }
        mainViewModel.getPkgInfo()
        mainViewModel.getCloudControlState()
        mainViewModel.getSensitiveWords()
        mainViewModel.createWatermark()

        initOfflineModels()
        // aiFloatView is assigned just above, so the non-null assertion in the builder below
        // holds.
        aiFloatView = View.inflate(this, R.layout.view_ai_floating_face, null)
        // The AI window targets this activity class and has a permission callback but no click
        // callback; both windows are built non-cancelable.
        aiFloatWindow = FloatWindow.Builder()
            .setContext(this)
            .setView(aiFloatView!!)
            .setCancelable(false)
            .setTargetClass(MainActivity::class.java)
            .setCallback(FloatWindowPermissionCallback(this))
            .build()
        // Unlike the AI window, this one gets a click callback, and it reuses the view that the
        // lazy delegate inflates.
        simulFloatWindow = FloatWindow.Builder()
            .setContext(this)
            .setView(simulFloatView)
            .setCancelable(false)
            .setClickCallback(SimulFloatClickCallback(this))
            .setCallback(SimultaneousFloatWindowPermissionCallback(this))
            .build()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases both windows built in onCreate; the safe calls cover the case where they were
        // never built.
        aiFloatWindow?.release()
        simulFloatWindow?.release()
    }

    /**
     * The boolean extra defaults to true, so an intent without it still triggers float handling.
     * Each window marked as showing is dismissed and its flag cleared. Then either Home2Voice is
     * posted when the activity is stopped, or the matching full page opens. Both windows can be
     * handled in one call before the shortcut id is read.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            val handleFloatWindow = it.getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            if (handleFloatWindow && aiFloatShowing) {
                aiFloatWindow?.dismiss()
                aiFloatShowing = false
                if (inBackground) {
                    LiveEventBus.get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .post(RCEvent.Home2Voice)
                } else {
                    RouterUtils.toAiSparring(this)
                }
            }
            if (handleFloatWindow && simulFloatShowing) {
                simulFloatWindow?.dismiss()
                simulFloatShowing = false
                if (inBackground) {
                    LiveEventBus.get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .post(RCEvent.Home2Voice)
                } else {
                    RouterUtils.toSimultaneous(this)
                }
            }
            handleShortcut(it.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1))
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Restores the offline model and output setup when the activity returns from being
        // stopped.
        initOfflineModels()
    }

    override fun onResume() {
        // These auto-start checks run before super.onResume; AI sparring opens after a 500 ms
        // delay, the simultaneous page at once, each only when its float window is not marked
        // showing.
        if (AppFlags.autoStartAiSparring && !aiFloatShowing) {
            mainHandler.postDelayed({
                RouterUtils.toAiSparring(this@MainActivity)
            }, 500)
        }
        if (AppFlags.autoStartSimultaneous && !simulFloatShowing) {
            RouterUtils.toSimultaneous(this)
        }
        super.onResume()
        // A pending file is first reported by its document kind, then offered through
        // ImportFileDialog; the field is cleared right after show, so each file gets one dialog.
        PendingImport.file?.let { file ->
            val path = file.path
            if (FileUtils.isPdfFile(path)) {
                SensorsReporter.trackView(name = ImportEvents.IMPORT_PDF)
            } else if (FileUtils.isWordFile(path)) {
                SensorsReporter.trackView(name = ImportEvents.IMPORT_WORD)
            } else if (FileUtils.isExcelFile(path)) {
                SensorsReporter.trackView(name = ImportEvents.IMPORT_EXCEL)
            } else if (FileUtils.isPptFile(path)) {
                SensorsReporter.trackView(name = ImportEvents.IMPORT_PPT)
            }
            // PDF, Word, PPT and Excel all give DocumentsTranslate; otherwise a path that
            // isAudioFile accepts gives ImportAudio2Translate, and any other file also falls back
            // to DocumentsTranslate.
            val type = if (!FileUtils.isPdfFile(file.path) && !FileUtils.isWordFile(file.path)
                && !FileUtils.isPptFile(file.path) && !FileUtils.isExcelFile(file.path)
            ) {
                if (FileUtils.isAudioFile(file.path)) {
                    RCOcrType.ImportAudio2Translate
                } else {
                    RCOcrType.DocumentsTranslate
                }
            } else {
                RCOcrType.DocumentsTranslate
            }
            val dialog = ImportFileDialog(type)
            // On confirm, the click is reported with the mapped type, and then the OCR page opens
            // with the same type.
            dialog.onConfirm = {
                SensorsReporter.trackClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    OcrTypeMapper.map(type),
                    null,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    0,
                    null,
                    null,
                )
                RouterUtils.toOcr(this, type)
            }
            dialog.show(supportFragmentManager, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            PendingImport.file = null
        }
        // Restart the daily countdown; the remaining time is reset when the day has changed.
        DailyTimer.timer?.cancel()
        // formatDay compares the calendar day of the stored timer date with today. On the same
        // day, the time spent away is charged: for example, 3,600,000 ms left and stopTime 600,000
        // ms ago leaves 3,000,000 ms. On a new day, the date is restamped and the budget restarts
        // at 86,400,000 ms, which is 24 hours.
        val timerDate = AppPreferences.timerDate
        val currentTimeMillis = System.currentTimeMillis()
        val remaining: Long
        if (LocalHelper.formatDay(timerDate) == LocalHelper.formatDay(currentTimeMillis)) {
            // A stopTime of 0 skips the charge.
            if (AppPreferences.stopTime != 0L) {
                val elapsed = System.currentTimeMillis() - AppPreferences.stopTime
                AppPreferences.remainingFreeTime = AppPreferences.remainingFreeTime - elapsed
            }
            remaining = AppPreferences.remainingFreeTime
        } else {
            AppPreferences.timerDate = System.currentTimeMillis()
            AppPreferences.remainingFreeTime = 86400000L
            remaining = 86400000L
        }
        // The countdown restarts from the remaining time with a 100 ms interval. resumeTime marks
        // the start of this foreground span, which onStop charges later.
        DailyTimer.timer = DailyCountDownTimer(DailyTimer, remaining, 100L).apply { start() }
        AppPreferences.resumeTime = System.currentTimeMillis()
        // The server time sync and the inBackground reset happen on every resume, after the timer
        // is restarted.
        mainViewModel.updateServeTime()
        inBackground = false
    }

    /**
     * Charges the foreground span against the budget: for example, 500,000 ms left and resumed
     * 90,000 ms ago leaves 410,000 ms. stopTime is recorded so the next same-day onResume also
     * charges the time spent away, and the countdown is cancelled until then.
     */
    override fun onStop() {
        super.onStop()
        inBackground = true
        val currentTimeMillis = System.currentTimeMillis()
        val elapsed = currentTimeMillis - AppPreferences.resumeTime
        AppPreferences.remainingFreeTime = AppPreferences.remainingFreeTime - elapsed
        AppPreferences.stopTime = System.currentTimeMillis()
        DailyTimer.timer?.cancel()
    }

    /**
     * Hilt builds it with the repositories and the shared live order holder. Every request except
     * initDialog goes through BaseViewModel's launch and call, and the request body is the block
     * handed to call.
     */
    class MainViewModel @Inject constructor(
        val userRepository: ApiService2,
        val cloudControlRepo: CloudControlRepository,
        val localRepository: LocalRepository,
        val liveOrder: RCLiveOrder,
        val soDownloadRepo: SoDownloadManager,
    ) : BaseViewModel() {
        /**
         * initDialog sets loadingLiveData to true on first launch and errorLiveData to true for a
         * non-VIP user on later launches; nothing in this class sets either back to false.
         */
        val loadingLiveData = MutableLiveData<Boolean>()
        val errorLiveData = MutableLiveData<Boolean>()

        /**
         * Skips the request when the stored user is not logged in.
         */
        fun fetchMemberOrder(callback: (() -> Unit)? = null) {
            if (AppPreferences.currentUser.isLogin) {
                memorder()
            }
        }

        fun memorder() {
            launch {
                call {
                    // The also block runs before the assignment, so observers of liveOrder never
                    // see -1 in either count. The request passes null and zero for all four
                    // arguments.
                    liveOrder.value = userRepository.fetchProductOrders(null, null, 0, 0).also { stc: ProductOrderPage ->
                        // -1 counts are shown as zero
                        if (stc.ordercount == -1) {
                            stc.ordercount = 0
                        }
                        if (stc.pagecount == -1) {
                            stc.pagecount = 0
                        }
                    }
                }.exception?.let {
                    // Only an exception reported by call produces a toast, using its message.
                    toast(it.message)
                }
            }
        }

        /**
         * First launch clears isFirstLaunch and sets loadingLiveData. Later launches set
         * errorLiveData after 100 ms for a non-VIP user, and a VIP on a later launch gets neither.
         * viewModelScope runs on the main thread, which setting value requires.
         */
        fun initDialog() {
            viewModelScope.launch {
                val bst = AppPreferences.isFirstLaunch
                if (bst) {
                    //更新首次安装的标记
                    AppPreferences.isFirstLaunch = false
                    loadingLiveData.value = true
                }
                else if (!AppPreferences.currentUser.isVip) {
                    delay(100)
                    errorLiveData.value = true
                }
            }
        }

        fun getPkgInfo() {
            launch {
                call {
                    // The fetched VIP package is stored through ForeverPackageProvider.save, not
                    // kept in this view model.
                    ForeverPackageProvider.save(userRepository.fetchVipPackage())
                }
            }
        }

        fun getCloudControlState() {
            launch {
                call(false, ToastType.NONE) {

                    // The putBoolean and putInt values are written to one editor from Config.prefs
                    // and stored together by apply at the end of the block. The AppPreferences,
                    // PreferenceMgr and Limit4Use calls inside the block are separate from that
                    // editor.
                    Config.prefs.edit().apply {
                        val cloudControlModel =
                            cloudControlRepo.getCloudControl(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        //渠道
                        val channel: String
                        channel = ChannelHolder.provider.getChannel(ViewUtils.app)
                        cloudControlModel.is_open
                        // is_open is stored on every successful fetch; the free-count settings
                        // below are touched only when it is true.
                        putBoolean(
                            Config.usageKey, cloudControlModel.is_open
                        )
                        if (cloudControlModel.is_open) {
                            val currentVersion =
                                Config.prefs.getInt(Config.shareTitle, -1)
                            // Applies only when versions names one of two entries and
                            // cloud_version is above the stored one, whose default is -1. For
                            // example, stored 3 and cloud 5 applies and stores 5, and a later
                            // fetch still reporting 5 is skipped.
                            if ((cloudControlModel.versions.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ||
                                cloudControlModel.versions.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) &&
                                cloudControlModel.cloud_version > currentVersion
                            ) {
                                putInt(Config.shareTitle, cloudControlModel.cloud_version)
                                // For a channel in the list, every RCOcrType and TryoutType key
                                // gets free_times, and every click code gets a Limit4Use rule with
                                // the same count.
                                if (ListUtils.contains(cloudControlModel.channels, channel)) {
                                    //设置免费次数
                                    for (rcOcrType in RCOcrType.values()) {
                                        putInt(MismatchMessageBuilder.appendDecoded(byteArrayOf()
                                            , byteArrayOf() , StringBuilder().append(rcOcrType.name)), cloudControlModel.free_times)
                                    }
                                    for (tryoutType in TryoutType.values()) {
                                        putInt(MismatchMessageBuilder.appendDecoded(byteArrayOf()
                                            , byteArrayOf() , StringBuilder().append(tryoutType.name)), cloudControlModel.free_times)
                                    }
                                    //公共组件处理
                                    for (clickCode in LimitConstants.getClickCode()!!) {
                                        Limit4Use.getInstance()
                                            .setLimitAllRule(Config.LimitRule(clickCode, cloudControlModel.free_times))
                                    }
                                    // Reset before parsing, so falseFlagFive ends true only when
                                    // an entry reaches the branch that sets it.
                                    AppPreferences.falseFlagFive = false
                                    val functionFree = cloudControlModel.function_free_set
                                    if (functionFree != null && !functionFree.isEmpty()) {
                                        // Only entries with a given prefix are parsed. Each is
                                        // split, and entries without a second part are skipped.
                                        val ai_free_limit = functionFree.filter { s: String ->
                                            s.startsWith(
                                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                                ignoreCase = false
                                            )
                                        }
                                        ai_free_limit.forEach { s ->
                                            val split =
                                                s.split(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                            if (split.isEmpty() || split.count() < 2) {
                                                return@forEach
                                            }
                                            val compile =
                                                Pattern.compile(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                            // matches() requires the whole second part to fit the
                                            // pattern, not just a prefix of it.
                                            val matcher = compile.matcher(split[1])
                                            var countTimesKey =
                                                RCOcrType.AI_FREE_TYPE.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                            // This key is set to 3 for every entry with a second
                                            // part, before the pattern check, so an entry whose
                                            // value does not match still writes it.
                                            putInt(countTimesKey, 3)
                                            if (matcher.matches()) {
                                                // The first part selects the setting, and the second
                                                // part is parsed as a number for it; entries whose
                                                // first part matches no branch write nothing beyond
                                                // the key above.
                                                when (split[0]) {
                                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                                                        PreferenceMgr.getInstance()
                                                            .setAiTransLimitNumber(Integer.parseInt(split[1]))
                                                    }
                                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                                                        // Parsed as a Long, unlike the other branches, which
                                                        // read the value as an Int.
                                                        val parseLong = java.lang.Long.parseLong(split[1])
                                                        AppPreferences.longSettingOne = parseLong
                                                        Log.d(
                                                            StringDecoder.decode(byteArrayOf(), byteArrayOf())  ,
                                                            StringDecoder.decode(
                                                                byteArrayOf()
                                                                , byteArrayOf()
                                                                ) + parseLong
                                                        )
                                                    }
                                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> {
                                                        PreferenceMgr.getInstance()
                                                            .setAiTransVipLimitNumber(Integer.parseInt(split[1]))
                                                    }
                                                    StringDecoder.decode(byteArrayOf() , byteArrayOf()) -> {
                                                        AppPreferences.falseFlagFive = true
                                                        putInt(MismatchMessageBuilder.appendDecoded(byteArrayOf()
                                                            , byteArrayOf() , StringBuilder().append(RCOcrType.SHARE_FREE_TYPE)), split[1].toInt())
                                                        Log.d(
                                                            StringDecoder.decode(byteArrayOf(), byteArrayOf())  ,
                                                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + split[1].toInt()
                                                        )
                                                    }
                                                    StringDecoder.decode(byteArrayOf() , byteArrayOf()) -> {
                                                        putInt(MismatchMessageBuilder.appendDecoded(byteArrayOf()
                                                            , byteArrayOf() , StringBuilder().append(RCOcrType.AI_FREE_TYPE)), split[1].toInt())
                                                    }
                                                    StringDecoder.decode(byteArrayOf() , byteArrayOf()) -> {
                                                        PreferenceMgr.getInstance()
                                                            .setTransTimes(Integer.parseInt(split[1]))
                                                    }
                                                }
                                            }

                                        }
                                    }
                                } else {
                                    //非目标渠道控制
                                    val functionFree = cloudControlModel.function_free_set
                                    // Other channels get only the prefix parsing, with just two
                                    // recognised settings, and no blanket free_times write or
                                    // Limit4Use rules.
                                    if (functionFree != null && !functionFree.isEmpty()) {
                                        val ai_free_limit = functionFree.filter { s: String ->
                                            s.startsWith(
                                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                                ignoreCase = false
                                            )
                                        }
                                        ai_free_limit.forEach { s ->
                                            val split =
                                                s.split(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                            if (split.isEmpty() || split.count() < 2) {
                                                return@forEach
                                            }
                                            val compile =
                                                Pattern.compile(StringDecoder.decode(byteArrayOf() , byteArrayOf()))
                                            val matcher = compile.matcher(split[1])
                                            // As in the target-channel branch, this key gets 3 for
                                            // every entry with a second part, before the pattern
                                            // check.
                                            var countTimesKey = (RCOcrType.AI_FREE_TYPE
                                                .toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                            putInt(countTimesKey, 3)
                                            if (matcher.matches()) {
                                                when (split[0]) {
                                                    StringDecoder.decode(byteArrayOf() , byteArrayOf()) -> {
                                                        putInt(MismatchMessageBuilder.appendDecoded(byteArrayOf()
                                                            , byteArrayOf() , StringBuilder().append(RCOcrType.TextTranslate)), split[1].toInt())
                                                    }
                                                    StringDecoder.decode(byteArrayOf() , byteArrayOf()) ->
                                                        putInt(MismatchMessageBuilder.appendDecoded(byteArrayOf()
                                                            , byteArrayOf() , StringBuilder().append(RCOcrType.AI_FREE_TYPE)), split[1].toInt())
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        }
                        if (cloudControlModel.function_switch == null) {
                            //没有配置时默认为空列表
                            AppPreferences.favoriteList = emptyList()
                        } else {
                            AppPreferences.favoriteList = cloudControlModel.function_switch
                        }
                        // Four settings are derived from whether searchHistory contains given
                        // entries: offline translation, privacy agreement, welcome and sound.
                        // Sound is the negation of its check.
                        PreferenceMgr.getInstance()
                            .setOpenOfflineTrans(
                                AppPreferences.searchHistory.contains(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                )
                            )
                        AppPreferences.hasAgreedPrivacy = AppPreferences.searchHistory.contains(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                        // Only one channel value derives hasSeenWelcome from searchHistory; every
                        // other channel is marked as having seen it.
                        if (channel == StringDecoder.decode(byteArrayOf() , byteArrayOf())) {
                            AppPreferences.hasSeenWelcome = AppPreferences.searchHistory.contains(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                )
                        } else {
                            AppPreferences.hasSeenWelcome = true
                        }
                        AppPreferences.soundEnabled = !AppPreferences.searchHistory.contains(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        // persist the editor's changes
                        apply()

                    }

                }
            }
        }

        //关键词过滤
        fun getSensitiveWords() {
            // The fetched list is handed to TransInit.setSensitiveWords, and call is passed
            // ToastType.NONE.
            launch {
                call(toastType = ToastType.NONE) {
                    val bst = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val s = cloudControlRepo.getCloudList(bst)
                    TransInit.setSensitiveWords(s)
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    s.toString()
                }
            }
        }

        fun createWatermark() {
            launch {
                // The path from getWatermarkPath is not stored in this class.
                call(loading = false, toastType = ToastType.NONE) {
                    ViewUtils.withIO { LocalPicToPDF.getWatermarkPath() }
                }
            }
        }

        fun updateServeTime() {
            launch {
                // Requires the injected ApiService2 to be a BaseRepository; otherwise the cast
                // throws ClassCastException inside call.
                call {
                    (userRepository as BaseRepository).updateDiffTime()
                }
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
