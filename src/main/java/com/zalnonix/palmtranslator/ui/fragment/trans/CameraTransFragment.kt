/*
 * Runs a camera text-translation screen with two modes: a one-shot capture mode and a repeating AR
 * mode that re-captures whenever the camera view reports a lost trace. initView initialises the
 * engine and, only if that succeeds, sets up observers and seek bars, then calls updateOcrMode.
 * updateOcrMode switches the views for the mode and calls loadLanguages, which pushes the stored
 * language pair into the shared VoiceTransModel so the observers can render it. In AR mode
 * doCamera sets isScanning and posts cancelLoading as a timeout, and the cameraViewModel.result
 * observer clears both. onResume starts the shake detector, the orientation listener and the
 * three-second zoomRunnable loop on the main-thread handler, and onPause stops them and drops
 * every queued handler task.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.SeekBar
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import cn.garretix.Engine
import com.alibaba.android.arouter.facade.annotation.Route
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.SolneRoLanguage
import com.hd.trans.framework.dialog.DialogType
import com.hd.trans.framework.dialog.LanguageDialog
import com.hd.trans.framework.dialog.LanguageDialogType
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.ui.listener.ScreenOrientationListener
import com.rallalio.garretix.ShakeDetector
import com.rallalio.garretix.utils.GarreTixCore
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.AnimationUtils2
import com.zalnonix.palmtranslator.CameraTransBinding
import com.zalnonix.palmtranslator.CapturedPhotoCallback
import com.zalnonix.palmtranslator.EmptyAnimationListener
import com.zalnonix.palmtranslator.OcrTypeMapper
import com.zalnonix.palmtranslator.CancelLoadingRunnable
import com.zalnonix.palmtranslator.DensityUtils
import com.zalnonix.palmtranslator.LeftPanelAnimationListener
import com.zalnonix.palmtranslator.OrientationChangedListener
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.ShakeListener
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TagLogger
import com.zalnonix.palmtranslator.TraceCallback
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.global.Config
import com.zalnonix.palmtranslator.model.bean.OcrLanguage
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.RCRecordConstant
import com.zalnonix.palmtranslator.model.bean.VoiceTransModel
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ui.dialog.offline.OfflineLanguageDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.belriza.assistant.manager.OfflineTranslatorManager
import com.zalnonix.palmtranslator.BaseBindingFragment
import java.util.concurrent.ExecutorService

/**
 * @Description: 相机页面  文字翻译 机器翻译
 */
@Route(path = "/app/PATH_CAMERA_TRANSLATE")
class CameraTransFragment : BaseBindingFragment<CameraTransBinding>() {

    /**
     * Scoped to the host activity, so any fragment of that activity asking for
     * CameraTransViewModel gets this same instance; its result LiveData is what ends an AR scan
     * here.
     */
    val cameraViewModel by activityViewModels<CameraTransViewModel>()
    /**
     * Holds the current source and target language; loadLanguages and both language dialogs write
     * to it, and the observers registered in initView display it.
     */
    val mDataModel by activityViewModels<VoiceTransModel>()

    // 闪光灯状态
    private var isFlashOn = false

    /**
     * Only read here; while it is true, a bottomPanel click slides the two language panels.
     */
    private var isPanelVisible = true

    // 左面板动画
    private var leftAnimation: TranslateAnimation? = null

    // 右面板动画
    private var rightAnimation: TranslateAnimation? = null

    // 最近的拍照图片
    private var bitmap: Bitmap? = null

    // 最近一次拍照屏幕旋转角度, 即显示给用户的图片的角度
    var rotation = 0

    // 当前拍照模式
    var ocrType = RCOcrType.CameraTranslate

    // OCR 识别是否忙
    var isScanning = false

    private var countDownTimer: Long = 0

    var needRefreshUserInfo: String? = null
    /**
     * Main-looper handler that carries zoomRunnable, the cancelLoading timeout and the delayed
     * zoom-bar sync; onPause cancels all of them at once with removeCallbacksAndMessages(null).
     */
    private val handler = Handler(Looper.getMainLooper())

    private var executor: ExecutorService? = null
    /**
     * Assigned only in the success branch of initView; onResume and onPause both use it, so they
     * rely on engine initialization having succeeded.
     */
    private lateinit var shakeDetector: ShakeDetector
    private lateinit var offlineManager: OfflineTranslatorManager

    private var needRefreshOnResume = ""
    companion object {
        const val ZERO = 0
    }

    /**
     * 定时检查追踪状态，丢失追踪时重新识别
     */
    inner class ZoomRunnable : Runnable {
        /**
         * Polls every 3000 ms, but only captures when the camera view reports a lost trace and the
         * mode is AR; in capture mode the loop keeps ticking and does nothing.
         */
        override fun run() {
            // 如果没有识别到才连续识别
            if (mDataBinding.cameraView.isLoseTrace && ocrType == RCOcrType.ArTranslate) {
                doCamera(RCOcrType.ArTranslate)
            }
            // Removing any pending copy before re-posting keeps at most one instance queued, even
            // though onResume posts it as well.
            handler.removeCallbacks(this)
            handler.postDelayed(this, 3000L) // 每3秒识别一次
        }
    }
    /**
     * A single instance, so removeCallbacks(this) inside run matches the object that was posted.
     */
    private val zoomRunnable = ZoomRunnable()

    /**
     * Built lazily the first time onResume registers it, and unregistered in onPause.
     */
    private val shakeListener by lazy {
        ShakeListener(this)
    }

    /**
     * Created lazily on the first onResume; orientation changes go to an
     * OrientationChangedListener that holds this fragment.
     */
    private val screenOrientationListener by lazy {
        ScreenOrientationListener(mActivity).apply {
            setOnOrientationChangedListener(OrientationChangedListener(this@CameraTransFragment))
        }
    }

    /**
     * One shared instance, so removeCallbacks(cancelLoading) in doCamera and in the result
     * observer can cancel the timeout that doCamera posted.
     */
    private val cancelLoading by lazy {
        CancelLoadingRunnable(this@CameraTransFragment)
    }

    /**
     * 拍照识别
     */
    fun doCamera(type: RCOcrType?) {
        // In AR mode at rotation 270, only the hint pulses and no photo is taken. Otherwise the
        // call returns if a scan is already running; if not, it arms the timeout, marks the scan
        // busy, clears both image views and disables the thumbnail, then captures with the first
        // argument true. A null type matches neither branch and does nothing.
        if (type == RCOcrType.ArTranslate) {
            if (rotation == 270) {
                // 手机旋转至横屏时，显示提示信息
                mDataBinding.hintText.alpha = 1f
                AnimationUtils2.pulse(
                    mDataBinding.hintText, 1f,
                    1f, 10f, 800
                )
            } else {
                // Drops overlapping requests, for example a zoomRunnable tick that arrives while a
                // capture is still pending.
                if (isScanning) return
                TagLogger.logDebug(javaClass.simpleName, StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)
                handler.removeCallbacks(cancelLoading) // 先清除已有的任务
                // If no result arrives within 10000 ms, cancelLoading runs; if a result comes
                // first, the cameraViewModel.result observer removes it.
                handler.postDelayed(cancelLoading, 10000)

                // Set before takePhoto, so any doCamera call made before the result arrives
                // returns at the guard above.
                isScanning = true
                mDataBinding.cameraView.startScanTexture()
                mDataBinding.thumbnailView.setImageBitmap(null)
                mDataBinding.scaleImageView.setImageBitmap(null)
                mDataBinding.thumbnailView.isEnabled = false
                mDataBinding.cameraView.takePhoto(
                    true,
                    CameraTransFragmentDoCameraCallback(this@CameraTransFragment)
                )
            }
        } else if (type == RCOcrType.CameraTranslate) {
            // Capture mode uses no busy flag and no timeout; the rotation value is read at call
            // time and handed to the callback.
            mDataBinding.cameraView.takePhoto(
                false,
                CapturedPhotoCallback(
                    this@CameraTransFragment,
                    rotation
                )
            )
        }
    }

    /**
     * OCR 是否支持该语种
     */
    private fun isOcrSupported(language: SolneRoLanguage): Boolean {
        // A source counts as supported only when its translateCode maps to a non-null value in the
        // map from OcrLanguage.ZH.getAllLanguagesMap().
        return OcrLanguage.ZH.getAllLanguagesMap()[language.translateCode] != null
    }

    override fun getLayoutId(): Int {
        return R.layout.camera_trans
    }

    override fun needShowStatus(): Boolean {
        return false
    }

    override fun initArgs(args: Bundle) {
        // The cast is unchecked against the argument, so a missing value or one of another type
        // throws here.
        ocrType = args.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as RCOcrType
    }

    override fun initView(binding: CameraTransBinding) {
        // GarreTixCore is initialised with the application context before the engine starts.
        GarreTixCore.getInstance().init(mActivity.application)

        val isSuccess = Engine.initialize(
            mActivity,
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

        // On failure the activity finishes, and none of the managers, observers, seek bars or the
        // mode setup below are run.
        if (!isSuccess) {
            val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + Engine.errorMessage()
            Toast.makeText(mActivity, Engine.errorMessage(), Toast.LENGTH_LONG).show()
            mActivity.finish()
        } else {
            offlineManager = OfflineTranslatorManager.getInstance(mActivity)
            shakeDetector = ShakeDetector(mActivity)
            DensityUtils.setStatusBarLightMode(mActivity, false)
            observe(mDataModel)
            observe(mDataModel.languageFrom, CameraTransFragmentInitViewLanguageFromObserver(this))
            observe(mDataModel.languageTo) {
                mDataBinding.tvLanguageTo.text = it.name
            }
            // Any result ends the scan: it clears isScanning so doCamera can capture again, and it
            // cancels the pending timeout.
            observe(cameraViewModel.result) {
                isScanning = false
                handler.removeCallbacks(cancelLoading)
            }
            mDataBinding.click = this
            setupSeekBars()
            // Brightness starts at 50, which is 0.5 of the window range; setting the bar to the
            // same value keeps the two in step.
            setScreenBrightness(50)
            mDataBinding.brightnessSeekBar.progress = 50
            mDataBinding.cameraView.setTraceInterval(2000)
            mDataBinding.cameraView.setTraceCallback(TraceCallback(mDataBinding,this))
            // Applies the mode from the arguments, or the CameraTranslate default, only after the
            // listeners and views are ready.
            updateOcrMode(ocrType)
        }
    }

    /**
     * 设置亮度，取值 0-100
     */
    private fun setScreenBrightness(brightness: Int) {
        // Maps 0..100 onto the window's 0.0..1.0 screenBrightness, so 50 gives 0.5; the attributes
        // are assigned back to the window so the change takes effect.
        val window = mActivity.window
        val lp = window.attributes
        lp.screenBrightness = brightness / 100f
        window.attributes = lp
    }

    /**
     * 设置亮度、缩放滑块的监听
     */
    private fun setupSeekBars() {
        // Every progress change reports a click event and applies the brightness, including
        // changes set in code such as those from adjustBrightness.
        mDataBinding.brightnessSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, progress: Int, p2: Boolean) {
                SensorsReporter.trackClick(
                    OcrTypeMapper.map(ocrType), null, null,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                setScreenBrightness(progress)
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {

            }

            override fun onStopTrackingTouch(bar: SeekBar?) {
                SensorsDataAutoTrackHelper.trackViewOnClick(bar)
            }

        })

        mDataBinding.zoomSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, progress: Int, p2: Boolean) {
                SensorsReporter.trackClick(
                    OcrTypeMapper.map(ocrType), null, null,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                 // Passes the camera's current maxZoom along with the progress; onResume gives the
                 // bar the same maximum.
                 mDataBinding.cameraView.setZoom(progress, mDataBinding.cameraView.maxZoom)
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {

            }

            override fun onStopTrackingTouch(bar: SeekBar?) {
                SensorsDataAutoTrackHelper.trackViewOnClick(bar)
            }

        })
    }

    /**
     * 相机页的各点击
     */
    override fun onViewClick(view: View) {
        // Dispatches by view identity; the back, album, offline, scan and AR-mode branches report
        // a click event before acting.
        when (view) {
            mDataBinding.backButton -> {
                SensorsReporter.trackClick(
                    OcrTypeMapper.map(ocrType), null, null,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                onBackPressed()
            }
            mDataBinding.albumButton -> {
                SensorsReporter.trackClick(
                    OcrTypeMapper.map(RCOcrType.CameraTranslate), null, null,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                RouterUtils.toSelectPhoto(mActivity, 1, cnc = CameraTransFragmentOnViewClickAction)
            }
            mDataBinding.offlineButton -> {
                val clickText =
                    String.format(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        OcrTypeMapper.map(RCOcrType.CameraTranslate),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                SensorsReporter.trackClick(
                    OcrTypeMapper.map(RCOcrType.CameraTranslate),
                    null, null, clickText
                )
                // The offline button captures a CameraTranslate photo only if the login check runs
                // the block.
                RouterUtils.checkLoginThen(mActivity, RCOcrType.CameraTranslate) {
                    doCamera(RCOcrType.CameraTranslate)
                }
            }
            mDataBinding.scanButton -> {
                SensorsReporter.trackClick(
                    OcrTypeMapper.map(RCOcrType.CameraTranslate), null, null,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                RouterUtils.toOcr(
                    mActivity,
                    RCOcrType.CameraTranslate)

            }
            mDataBinding.bottomPanel -> {
                // Slides the left panel right by leftPanel.width + bottomPanel.width and the right
                // panel left by rightPanel.width + bottomPanel.width, each over 600 ms. For
                // example, widths of 200, 80 and 200 px give +280 and −280. fillAfter keeps both
                // panels at their end positions.
                if (isPanelVisible) {
                    // 左侧面板右移
                    val rightTox = (mDataBinding.leftPanel.width
                            + mDataBinding.bottomPanel.width).toFloat()
                    // 右侧面板左移
                    val leftTox = (-mDataBinding.rightPanel.width
                            - mDataBinding.bottomPanel.width).toFloat()
                    leftAnimation = TranslateAnimation(0f, rightTox, 0f, 0f)
                    leftAnimation!!.duration = 600
                    leftAnimation?.fillAfter = true
                    mDataBinding.leftPanel.startAnimation(leftAnimation)
                    mDataBinding.leftPanel.bringToFront()
                    rightAnimation = TranslateAnimation(0f, leftTox, 0f, 0f)
                    rightAnimation!!.duration = 600
                    rightAnimation?.fillAfter = true
                    mDataBinding.rightPanel.startAnimation(rightAnimation)
                    mDataBinding.rightPanel.bringToFront()

                    // When the left slide ends, the listener receives mDataModel and calls this
                    // lambda with a from/to pair. AR mode saves translation codes to
                    // AppPreferences and capture mode saves names to the file preferences, which
                    // are the same stores each mode's language dialog writes to.
                    leftAnimation?.setAnimationListener(LeftPanelAnimationListener(mDataModel) { from, to ->
                        if (ocrType == RCOcrType.ArTranslate) {
                            AppPreferences.recentQuery = from.translateCode
                            AppPreferences.secondaryString = to.translateCode
                        } else {
                            PreferenceMgr.getInstance().translatePreference.saveFileFromLanguage(from.name)
                            PreferenceMgr.getInstance().translatePreference.saveFileToLanguage(to.name)
                        }
                    })
                    rightAnimation?.setAnimationListener(EmptyAnimationListener())
                }
            }
            mDataBinding.leftPanel -> {
                showSelectLanguageDialog(true)
            }
            mDataBinding.rightPanel -> {
                showSelectLanguageDialog(false)
            }
            mDataBinding.flashButton -> {
                // Toggles the flag, then sets both the icon and the camera torch from the new
                // value.
                isFlashOn = !isFlashOn
                mDataBinding.flashButton.setImageResource(
                    if (isFlashOn) R.mipmap.flash_opend
                    else R.mipmap.icon_flash
                )
                mDataBinding.cameraView.setFlashTorchMode(isFlashOn)
            }
            mDataBinding.thumbnailView -> {
                // 切换显示预览图
                toggleCameraPreview()
            }
            mDataBinding.arModeButton -> {
                val name = String.format(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    OcrTypeMapper.map(RCOcrType.ArTranslate),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                SensorsReporter.trackClick(OcrTypeMapper.map(RCOcrType.ArTranslate), null, null, name)
                // An unselected button means capture mode is showing. After the login check, VIP
                // users switch to AR directly, and other users switch only if Config reports usage
                // left; otherwise the cashier opens with the same event name. A selected button
                // returns to capture mode with no checks.
                if (!mDataBinding.arModeButton.isSelected) {
                    RouterUtils.checkLoginThen(mActivity, RCOcrType.ArTranslate) {
                        if (AppPreferences.currentUser.isVip) {
                            ocrType = RCOcrType.ArTranslate
                            updateOcrMode(RCOcrType.ArTranslate)
                        } else {
                            // 检查是否有使用量
                            if (Config.instance.hasUsage(RCOcrType.ArTranslate)) {
                                ocrType = RCOcrType.ArTranslate
                                updateOcrMode(RCOcrType.ArTranslate)
                            } else {
                                RouterUtils.openCashier(mActivity, name)
                            }
                        }
                    }
                } else {
                    // 切换回普通相机模式
                    ocrType = RCOcrType.CameraTranslate
                    updateOcrMode(RCOcrType.CameraTranslate)
                }
            }
            mDataBinding.brightnessDown -> adjustBrightness(-10)
            mDataBinding.brightnessUp -> adjustBrightness(10)
            mDataBinding.zoomOut -> {
                // After the step, the bar mirrors zoomValue; that fires its listener, which calls
                // setZoom with the value the camera already has.
                mDataBinding.cameraView.changeZoom(false)
                mDataBinding.zoomSeekBar.progress = mDataBinding.cameraView.zoomValue
            }
            mDataBinding.zoomIn -> {
                mDataBinding.cameraView.changeZoom(true)
                mDataBinding.zoomSeekBar.progress = mDataBinding.cameraView.zoomValue
            }
        }
    }

    /**
     * 切换摄像头捕捉到的图像和上次翻译时使用的图像
     */
    private fun toggleCameraPreview() {
        // Flips scaleImageView, then gives offlineButton the opposite of its new visibility, so
        // the capture button hides while the still image is shown. The camera preview pauses while
        // the image is visible and resumes once it is hidden.
        ViewUtils.setVisible(mDataBinding.scaleImageView, !ViewUtils.isVisible(mDataBinding.scaleImageView))
        ViewUtils.setVisible(mDataBinding.offlineButton, !ViewUtils.isVisible(mDataBinding.scaleImageView))
        if (ViewUtils.isVisible(mDataBinding.scaleImageView)) {
            mDataBinding.cameraView.onPause()
        } else {
            mDataBinding.cameraView.onResume()
        }
    }

    override fun onBackPressed(): Boolean {
        // Back first closes the still image if it is shown and finishes the activity otherwise; it
        // returns true in both cases, so the event counts as consumed.
        if (ViewUtils.isVisible(mDataBinding.scaleImageView)) {
            toggleCameraPreview()
        } else {
            mActivity.finish()
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets a static flag shared across the process when this screen is destroyed.
        RCRecordConstant.IS_VERTICAL_WORDS = false
    }

    override fun onPause() {
        super.onPause()
        shakeDetector.unregisterOnShakeListener(shakeListener)
        shakeDetector.stop()
        // Removes zoomRunnable, any pending cancelLoading timeout and the delayed zoom-bar sync
        // together.
        handler.removeCallbacksAndMessages(null)
        screenOrientationListener.onPause()
        mDataBinding.cameraView.onPause()
    }

    override fun onResume() {
        super.onResume()
        shakeDetector.registerOnShakeListener(shakeListener)
        shakeDetector.start()
        // Restarts the 3000 ms AR poll that onPause removed.
        handler.postDelayed(zoomRunnable, 3000L)
        screenOrientationListener.onResume()
        mDataBinding.cameraView.onResume()
        // After 1000 ms, the zoom bar takes its range and position from the camera that was just
        // resumed.
        handler.postDelayed({
            mDataBinding.zoomSeekBar.max = mDataBinding.cameraView.maxZoom
            mDataBinding.zoomSeekBar.progress = mDataBinding.cameraView.zoomValue
        }, 1000L)
        // Reloads the language pair from storage on every resume, so choices saved while the
        // fragment was paused are shown.
        loadLanguages(ocrType)
    }

    /**
     * 增加或减少亮度
     */
    private fun adjustBrightness(step: Int) {
        val window = mActivity.window
        val layoutParams = window.attributes
        // Works in percent: a current value of 0.45 with step +10 gives 55, which is stored as
        // 0.55. Results are clamped to 0..100, so 95 + 10 gives 100. A negative screenBrightness,
        // such as −1 for no override, gives −100 + step and clamps to 0.
        val value = layoutParams.screenBrightness * 100f + step
        val brightnessPercent =
            when {
                value > 100 -> 100f
                value < 0 -> 0f
                else -> value
            }
        layoutParams.screenBrightness = brightnessPercent / 100f
        window.attributes = layoutParams

        // Setting the bar fires onProgressChanged, which applies the same percentage again through
        // setScreenBrightness; toInt truncates any fraction.
        mDataBinding.brightnessSeekBar.progress = brightnessPercent.toInt()
    }

    /**
     * 更新 获取语言、显示/隐藏底部按钮
     * 机器翻译需要扣减使用量
     */
    private fun updateOcrMode(type: RCOcrType) {
        // Reports a page view for the mode, then shows the AR-only views or the capture-mode
        // button, sets the hint text and reloads the language pair for that mode.
        SensorsReporter.trackView(null, null, OcrTypeMapper.map(type))

        mDataBinding.arModeButton.isSelected = type == RCOcrType.ArTranslate
        ViewUtils.setVisible(mDataBinding.thumbnailView, type == RCOcrType.ArTranslate)
        // 有图片时才可点击
        mDataBinding.thumbnailView.isEnabled = bitmap != null
        ViewUtils.setVisible(mDataBinding.cameraModeButton, type == RCOcrType.CameraTranslate)
        mDataBinding.cameraView.showImageRenderer(type == RCOcrType.ArTranslate)
        // 更新提示语
        if (type == RCOcrType.ArTranslate) {
            // Animates a property of scanLine through 0, 1 and back to 0 over 500 ms whenever AR
            // mode is applied.
            val anim = ObjectAnimator.ofFloat(
                (mDataBinding.scanLine),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                0f, 1f, 0f
            )
            anim.duration = 500
            anim.start()
            // The hint stays invisible in AR mode until doCamera's rotation-270 branch brings it
            // back to full opacity.
            mDataBinding.hintText.alpha = 0f
            mDataBinding.hintText.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())

            // 机器翻译需要减少使用量
            if (!AppPreferences.currentUser.isVip) {
                // Every switch into AR by a non-VIP user uses one unit, including the first switch
                // from initView when the arguments request AR.
                Config.instance.decrementUsage(RCOcrType.ArTranslate)
            }
        } else {
            mDataBinding.hintText.alpha = 1f
            mDataBinding.hintText.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Capture mode hides the progress bar that AR scanning may have left visible.
            ViewUtils.setVisible(mDataBinding.progressBar, false)
        }
        loadLanguages(type)
    }

    /**
     * 加载翻译语种
     */
    private fun loadLanguages(type: RCOcrType) {
        // AR mode looks languages up by translation code stored in AppPreferences, while capture
        // mode looks them up by name in the file-translation preferences. In AR mode the results
        // are typed nullable and passed to the model unchanged.
        val projectLanguage = DataBaseMgr.getInstance()
        if (type == RCOcrType.ArTranslate) {
            //machine translate src language;
            val languageFrom: SolneRoLanguage? =
                projectLanguage.getLanguageByTransCode(AppPreferences.getLastUsedEngine())
            //machine translate dst language;
            val languageTo: SolneRoLanguage? =
                projectLanguage.getLanguageByTransCode(AppPreferences.secondaryString)
            mDataModel.setLanguageFrom(languageFrom)
            mDataModel.setLanguageTo(languageTo)
        } else {
            val preference = PreferenceMgr.getInstance().translatePreference
            val fromLanguage = preference.fileFromLanguage
            val toLanguage = PreferenceMgr.getInstance().translatePreference.fileToLanguage
            //获取当前源语种
            val languageFrom = projectLanguage.getLanguageByName(fromLanguage)
            //获取当前目标语种
            val languageTo = projectLanguage.getLanguageByName(toLanguage)
            mDataModel.setLanguageFrom(languageFrom)
            mDataModel.setLanguageTo(languageTo)
        }
    }

    /**
     * 选择语种对话框
     */
    fun showSelectLanguageDialog(isFrom: Boolean) {
        // Both branches need languageFrom to be loaded and AR also needs languageTo, because the
        // `!!` throws when the LiveData holds no value.
        if (ocrType == RCOcrType.ArTranslate) {
            val languageFrom = mDataModel.languageFrom.value!!
            val languageTo = mDataModel.languageTo.value!!
            val offlineLanguageDialog = OfflineLanguageDialog(languageFrom, languageTo, isFrom, true)
            // If OCR cannot read the chosen source, it is replaced with one of two fixed
            // languages, chosen by the target's translation code; the pair is then written to the
            // model and to AppPreferences.
            offlineLanguageDialog.selectionListener =
                { from: SolneRoLanguage, to: SolneRoLanguage, _: SolneRoLanguage ->
                    // 源语种
                    var dstLanguageFrom = from
                    // 目标语种
                    val dstLanguageTo = to
                    // OCR 不支持的源语种，按目标语种替换
                    if (!isOcrSupported(dstLanguageFrom)) {
                        if (dstLanguageTo.translateCode
                            == StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        ) {
                            dstLanguageFrom = DataBaseMgr.getInstance()
                                .getLanguageByTransCode(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        } else {
                            dstLanguageFrom = DataBaseMgr.getInstance()
                                .getLanguageByTransCode(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                    }
                    mDataModel.setLanguageFrom(dstLanguageFrom)
                    mDataModel.setLanguageTo(dstLanguageTo)
                    AppPreferences.recentQuery = dstLanguageFrom.translateCode
                    AppPreferences.secondaryString = dstLanguageTo.translateCode
                }
            offlineLanguageDialog.show(mActivity.supportFragmentManager, null)
        } else {
            val languageFrom = mDataModel.languageFrom.value!!
            val languageTo = mDataModel.languageTo.value
            val dialog = LanguageDialog(
                languageFrom,
                languageTo,
                isFrom,
                LanguageDialogType.FILE,
                LanguageDialogType.TO_FILE,
                DialogType.TWO
            )
            // The dialog is shown first and its listener attached right after; changes come back
            // only through onLanguageChanged.
            dialog.show(mActivity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            dialog.setOnLanguageChangedListener(object : LanguageDialog.OnLanguageChangedListener {
                override fun onLanguageChanged(
                    from: SolneRoLanguage,
                    to: SolneRoLanguage,
                    cur: SolneRoLanguage
                ) {
                    // Capture mode saves names, which loadLanguages reads back through
                    // getLanguageByName on the next resume.
                    mDataModel.setLanguageFrom(from)
                    mDataModel.setLanguageTo(to)
                    PreferenceMgr.getInstance().translatePreference.saveFileFromLanguage(from.name)
                    PreferenceMgr.getInstance().translatePreference.saveFileToLanguage(to.name)
                }
            })
        }

    }

}
