/*
 * Runs a camera screen for photo translation, where a shot from the preview or a picture from the
 * album is handed on for recognition. Camera shots go to PhotoTakenCallback. Album images go
 * through recognizeBitmap, which writes a JPEG on an IO thread and passes the file path to
 * ImageConsumer on the main thread. The source and target languages live in the activity-scoped
 * VoiceTransModel: observers copy them into the labels and the swap icon, onResume reloads them
 * from preferences, and the dialog and swap animation save changes back. Buttons, seek bars and
 * the window or camera parameters are kept in step for brightness and zoom.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.Camera
import android.os.Handler
import android.text.TextUtils
import android.transition.Slide
import android.view.Gravity
import android.view.View
import android.view.animation.TranslateAnimation
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.SolneRoLanguage
import com.hd.trans.framework.dialog.DialogType
import com.hd.trans.framework.dialog.LanguageDialog
import com.hd.trans.framework.dialog.LanguageDialogType
import com.hd.trans.network.PreferenceMgr
import com.hd.trans.ui.listener.ScreenOrientationListener
import com.hd.trans.utils.ImageUtils
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.BrightnessSeekListener
import com.zalnonix.palmtranslator.CashierInfo
import com.zalnonix.palmtranslator.DensityUtils
import com.zalnonix.palmtranslator.ImageConsumer
import com.zalnonix.palmtranslator.MainThreadScheduler
import com.zalnonix.palmtranslator.EmptyAnimationListener
import com.zalnonix.palmtranslator.LeftPanelAnimationListener
import com.zalnonix.palmtranslator.OcrTypeMapper
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.BaseTransFragment
import com.zalnonix.palmtranslator.OrientationCallback
import com.zalnonix.palmtranslator.PhotoTakenCallback
import com.zalnonix.palmtranslator.PhotoTransBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ZoomSeekListener
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.RCRecordConstant
import com.zalnonix.palmtranslator.model.bean.VoiceTransModel
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.utils.FileUtils
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/app/photoTrans")
class PhotoTransFragment : BaseTransFragment<PhotoTransBinding>() {

    /**
     * Kept as fields so listeners can be attached after the swap animations start; each swap click
     * replaces both.
     */
    var leftSlideAnimation: TranslateAnimation? = null
    var rightSlideAnimation: TranslateAnimation? = null

    /**
     * True only while the current target language has a non-empty fileRecognitionCode; the
     * languageTo observer sets it and the swap click checks it.
     */
    var hasFileRecognition = false
    /**
     * Passed with every shot to PhotoTakenCallback; nothing in this class changes it from 0.
     */
    var cameraPhotoIndex = 0
    /**
     * Flash state as this screen knows it; each flash click toggles it and uses it to pick both
     * the flash mode and the icon.
     */
    var flashOn = false

    /**
     * Created on the thread that builds the fragment; onPause removes all of its pending callbacks
     * and messages.
     */
    val handler = Handler()

    /**
     * Scoped to the host activity, so every fragment of that activity shares the same language
     * selection.
     */
    val mDataModel by activityViewModels<VoiceTransModel>()

    override fun getLayoutId(): Int {
        return R.layout.zbbee_photo_trans
    }

    /**
     * Read lazily from the fragment arguments on first access, which happens in initView's
     * tracking call; a missing argument throws NullPointerException, and a value of another type
     * fails the cast.
     */
    val ocrType: RCOcrType by lazy {
        (arguments?.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ?: throw NullPointerException(StringDecoder.decode(
                byteArrayOf(), byteArrayOf()))) as RCOcrType
    }

    /**
     * Lazy, so it is built from mActivity only on first use; onResume and onPause start and stop
     * it with the fragment.
     */
    private val orientationListener by lazy {
        ScreenOrientationListener(mActivity).apply {
            setOnOrientationChangedListener(OrientationCallback(this@PhotoTransFragment))
        }
    }

    /**
     * Registers the language observers, wires clicks and both seek bars, hides the tip and guide
     * layouts, and starts brightness at 50.
     */
    override fun initView(viewDataBinding: PhotoTransBinding) {
        SensorsReporter.trackView(pageName = OcrTypeMapper.map(ocrType))
        DensityUtils.setStatusBarLightMode(mActivity, false)

        observe(mDataModel)

        observe(mDataModel.languageFrom) {
            mDataBinding.tvLanguageFrom.text = it.name
        }

        observe(mDataModel.languageTo) {
            // Example: a target whose fileRecognitionCode is non-empty shows image_px_btn and
            // enables swapping; a null or empty code counts as empty for TextUtils.isEmpty, so it
            // shows image_zcpz_btn and disables swapping.
            hasFileRecognition = if (!TextUtils.isEmpty(it.fileRecognitionCode)) {
                mDataBinding.ivSwitchLanguage.setImageResource(R.mipmap.image_px_btn)
                true
            } else {
                mDataBinding.ivSwitchLanguage.setImageResource(R.mipmap.image_zcpz_btn)
                false
            }
            mDataBinding.tvLanguageTo.text = it.name
        }

        mDataBinding.apply {
            // The activity window slides in and out from the right.
            mActivity.window.enterTransition = Slide(Gravity.RIGHT)
            mActivity.window.exitTransition = Slide(Gravity.RIGHT)
            btnTakePhoto.transitionName = resources.getString(R.string.transition_photo_picker)

            // Makes this fragment the layout's click variable, so view clicks arrive at
            // onViewClick.
            click = this@PhotoTransFragment

            cameraView.setAutoSize(true)

            ViewUtils.setVisible(layoutTip, false)
            ViewUtils.setVisible(layoutGuide, false)

            sbBrightness.setOnSeekBarChangeListener(BrightnessSeekListener(this@PhotoTransFragment))
            sbZoom.setOnSeekBarChangeListener(ZoomSeekListener(this@PhotoTransFragment))

            // Sets the window and the seek bar together, so the bar matches the real brightness:
            // 50 becomes a screenBrightness of 0.5.
            setScreenBrightness(50)
            sbBrightness.progress = 50
        }
    }

    // 不支持缩放时返回 true
    val Camera.isZoomUnsupported: Boolean
        get() = !parameters.isZoomSupported

    /**
     *  增加或减少zoom值
     *  确保不出现越界问题
     *  改完值后，重新设置camera parameter
     */
    fun adjustCameraZoom(flag: Int) {
        // Adds flag to the current zoom and clamps the sum to the range 0 to maxZoom. Example:
        // zoom 25, max 30 and flag +10 give 35, clamped to 30; zoom 5 with flag -10 gives 0.
        // Returns quietly when no camera is open or maxZoom is 0.
        val camera = mDataBinding.cameraView.getmCamera()
        camera ?: return //未打开摄像头

        if (!camera.isZoomUnsupported) {
            try {
                val para = camera.parameters
                val max = para.maxZoom
                if (max == 0) return

                var value = para.zoom + flag
                if (value > max) {
                    value = max
                } else if (value < 0) {
                    value = 0
                }
                // Camera.getParameters returns a copy, so the changed zoom only takes effect once
                // the parameters are written back. The seek bar is updated only after that write
                // succeeds, because an exception skips it.
                para.zoom = value
                camera.parameters = para // 再次设置camera parameter
                mDataBinding.sbZoom.progress = value
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
        } else { // 不支持缩放时不做调整
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the global vertical-words flag when this screen is destroyed, so the next screen
        // starts with it false.
        RCRecordConstant.IS_VERTICAL_WORDS = false
    }

    override fun onPause() {
        super.onPause()
        orientationListener.onPause()
        // Drops the handler's queued work so none of it runs while the fragment is paused.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Set only in onStop and never cleared here, so the first onResume skips startPreview and
     * every resume after a stop restarts it.
     */
    var cameraPaused = false

    override fun onResume() {
        super.onResume()
        if (cameraPaused)
            mDataBinding.cameraView.startPreview()

        orientationListener.onResume()

        // Saved language names are read on every resume and resolved through getLanguageByName,
        // replacing whatever the model held.
        val languageFrom = PreferenceMgr.getInstance().translatePreference
            .fileFromLanguage

        val languageTo = PreferenceMgr.getInstance().translatePreference
            .fileToLanguage

        mDataModel.setLanguageFrom(DataBaseMgr.getInstance().getLanguageByName(languageFrom))
        mDataModel.setLanguageTo(DataBaseMgr.getInstance().getLanguageByName(languageTo))
    }

    override fun onStop() {
        super.onStop()
        cameraPaused = true
        mDataBinding.cameraView.stopPreview()
    }

    /**
     * Passing true shows the experience layout and animation and hides the translate entry and
     * album buttons; passing false does the reverse.
     */
    fun updateViewVisibility(visibility: Boolean) {
        ViewUtils.setVisible(mDataBinding.layoutExperience, visibility)
        ViewUtils.setVisible(mDataBinding.lottieExperience, visibility)
        ViewUtils.setVisible(mDataBinding.itvTranslateEntry, !visibility)

        ViewUtils.setVisible(mDataBinding.itvAlbum, !visibility)
    }

    /**
     * Handles clicks in two passes. The first when handles back, guide, tip and sample-image
     * actions at any time. The second returns early while layoutGuide is visible, so camera,
     * language and adjustment controls are ignored while the guide is shown.
     */
    override fun onViewClick(view: View) {
        mDataBinding.apply {
            when (view) {
                btnBack -> {
                    SensorsReporter.trackClick(
                        pageTitle = StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ), elementName = OcrTypeMapper.map(ocrType)
                    )
                    mActivity.onBackPressed()
                }
                btnGuideConfirm -> {
                    AppPreferences.hasSeenFeatureTip = false
                    ViewUtils.setVisible(layoutGuide, false)
                    updateViewVisibility(true)
                }
                btnGuideClose -> {
                    AppPreferences.hasSeenFeatureTip = false
                    ViewUtils.setVisible(layoutGuide, false)
                }
                btnTipClose -> {
                    AppPreferences.hasSeenFeatureTip = false
                    ViewUtils.setVisible(layoutTip, false)
                }
                layoutTip -> {
                    AppPreferences.hasSeenFeatureTip = false
                    ViewUtils.setVisible(layoutTip, false)
                    updateViewVisibility(true)
                }
                lottieExperience -> {
                    // Copies the bundled asset to the example image file on the IO dispatcher,
                    // then opens the image list with that single path on the main thread and hides
                    // the experience views. lifecycleScope cancels this when the fragment's
                    // lifecycle ends.
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            FileUtils.copyAssetToFile(
                                mActivity.assets,
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                ), FileUtils.getExampleImage()
                            )
                        }
                        withContext(Dispatchers.Main) {
                            val paths = arrayListOf(FileUtils.getExampleImage())
                            RouterUtils.openImageList(mActivity, paths, RCOcrType.CameraTranslate, true)
                            updateViewVisibility(false)
                        }
                    }
                }
            }

            if (ViewUtils.isVisible(layoutGuide)) return

            when (view) {
                btnTakePhoto -> {
                    SensorsReporter.trackClick(
                        pageTitle = CashierInfo.getTypeName(ocrType) +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        elementName = OcrTypeMapper.map(ocrType)
                    )
                    // The callback receives this fragment and the current cameraPhotoIndex.
                    cameraView.takePhoto(PhotoTakenCallback(this@PhotoTransFragment, cameraPhotoIndex))
                }
                itvAlbum -> {
                    SensorsReporter.trackClick(
                        pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        elementName = OcrTypeMapper.map(ocrType)
                    )
                    // Asks for one image. An empty result or an empty path is ignored. Otherwise
                    // the file is decoded, turned by its EXIF orientation when that is non-zero
                    // (for example 90 degrees), and passed to recognizeBitmap.
                    RouterUtils.toSelectPhoto(mActivity, 1) { _, result ->
                        if (result.size > 0) {
                            val imagePath = result[0]
                            if (TextUtils.isEmpty(imagePath)) return@toSelectPhoto
                            var bitmap = BitmapFactory.decodeFile(imagePath)
                            val degree = ImageUtils.getExifOrientation(imagePath)
                            if (degree != 0) {
                                bitmap = ImageUtils.rotateBitmapByDegree(bitmap, degree)
                            }
                            recognizeBitmap(this@PhotoTransFragment, bitmap)
                        }
                    }
                }
                ivSwitchLanguage -> {
                    // Swapping is allowed only when the target language supports file recognition;
                    // otherwise the click does nothing.
                    if (!hasFileRecognition) {
                        return@apply
                    }

                    // The left panel moves right by its own width plus the icon width, and the
                    // right panel moves left by its width plus the icon width, so each lands in
                    // the other's place. Example: a 200 px panel and a 48 px icon give a shift of
                    // 248 px. fillAfter keeps each panel at its end position.
                    val leftWidth = llLanguageFrom.width
                    leftSlideAnimation =
                        TranslateAnimation(0f, (leftWidth + ivSwitchLanguage.width).toFloat(), 0f, 0f)
                            .apply {
                                duration = 600
                            }

                    leftSlideAnimation?.fillAfter = true
                    llLanguageFrom.startAnimation(leftSlideAnimation)
                    llLanguageFrom.bringToFront()

                    val rightWidth = llLanguageTo.width
                    rightSlideAnimation =
                        TranslateAnimation(0f, (-rightWidth - ivSwitchLanguage.width).toFloat(), 0f, 0f)
                            .apply {
                                duration = 600
                            }

                    rightSlideAnimation?.fillAfter = true
                    llLanguageTo.startAnimation(rightSlideAnimation)
                    llLanguageTo.bringToFront()

                    // 设置动画后处理动画
                    leftSlideAnimation?.setAnimationListener(LeftPanelAnimationListener(mDataModel) { from, to ->
                        PreferenceMgr.getInstance().translatePreference.saveFileFromLanguage(from.name)
                        PreferenceMgr.getInstance().translatePreference.saveFileToLanguage(to.name)
                    })
                    rightSlideAnimation?.setAnimationListener(EmptyAnimationListener())

                }
                // Tapping a language label opens the dialog, with isFrom saying which side is
                // being picked.
                llLanguageFrom -> {
                    showSelectLanguageDialog(true)
                }
                llLanguageTo -> {
                    showSelectLanguageDialog(false)
                }

                itvTranslateEntry -> {
                    SensorsReporter.trackClick(
                        pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        elementName = OcrTypeMapper.map(ocrType)
                    )
                    RouterUtils.toTypedRoute(mActivity, rCOcrType = RCOcrType.CameraTranslate)
                }
                ivFlash -> {

                    flashOn = !flashOn

                    // Without an open camera only flashOn changes; the mode and icon are set only
                    // when parameters can be written to a camera.
                    val camera = cameraView.getmCamera()
                    camera?.let {
                        val parameters = it.parameters
                        if (flashOn) {
                            parameters.flashMode = StringDecoder.decode(byteArrayOf(),
                                byteArrayOf())
                        } else {
                            parameters.flashMode = StringDecoder.decode(byteArrayOf(),
                                byteArrayOf())
                        }
                        it.parameters = parameters
                        ivFlash.setImageResource(if (flashOn) R.mipmap.image_dk_btn else R.mipmap.image_gb_btn)
                    }
                }
                // Brightness and zoom buttons step by 10 in either direction; both targets clamp
                // the result.
                btnBrightnessDown -> {
                    changeBrightnessBy(-10)
                }
                btnBrightnessUp -> {
                    changeBrightnessBy(10)
                }
                btnZoomOut -> {
                    adjustCameraZoom(-10)
                }
                btnZoomIn -> {
                    adjustCameraZoom(10)
                }
            }
        }
    }

    fun showSelectLanguageDialog(isFrom: Boolean) {

        // The !! throws if no source language has been set yet; the target may still be null here.
        val languageFrom = mDataModel.languageFrom.value!!
        val languageTo = mDataModel.languageTo.value

        val languageDialog = LanguageDialog(languageFrom, languageTo, isFrom, LanguageDialogType.FILE, LanguageDialogType.TO_FILE, DialogType.TWO)

        languageDialog.show(mActivity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // On a change, the model and the saved preferences are updated for both languages, keeping
        // onResume's reload consistent with the dialog.
        languageDialog.setOnLanguageChangedListener(object : LanguageDialog.OnLanguageChangedListener {
            override fun onLanguageChanged(
                languageFrom: SolneRoLanguage,
                languageTo: SolneRoLanguage,
                language: SolneRoLanguage
            ) {
                this@PhotoTransFragment.mDataModel.setLanguageFrom(languageFrom)
                PreferenceMgr.getInstance().translatePreference
                    .saveFileFromLanguage(languageFrom.name)

                this@PhotoTransFragment.mDataModel.setLanguageTo(languageTo)
                PreferenceMgr.getInstance().translatePreference
                    .saveFileToLanguage(languageTo.name)
            }

        })
    }

    /**
     * Takes a percentage from 0 to 100 and maps it to a window screenBrightness from 0 to 1.
     */
    fun setScreenBrightness(brightness: Int) {
        val window = mActivity.window
        val attributes = window.attributes
        attributes.screenBrightness = brightness / 100f
        window.attributes = attributes
    }

    /**
     * Reads the window brightness back as a percentage, adds interval and clamps the result to 0
     * to 100. Example: 0.5 gives 50 + 10 = 60, stored as 0.6; 0.95 gives 105, clamped to 100. Any
     * negative window value also clamps to 0.
     */
    fun changeBrightnessBy(interval: Int) {
        val window = mActivity.window
        val attributes = window.attributes
        var brightness = attributes.screenBrightness * 100 + interval
        if (brightness > 100) {
            brightness = 100f
        } else if (brightness < 0) {
            brightness = 0f
        }
        attributes.screenBrightness = brightness / 100f
        window.attributes = attributes

        // Keeps the seek bar on the clamped value.
        mDataBinding.sbBrightness.progress = brightness.toInt()
    }

    override fun needShowStatus(): Boolean {
        return false
    }

    companion object {
        @JvmField
        val unusedIndex = 0

        /**
         * Writes the bitmap as a quality-100 JPEG on the io scheduler and delivers the file path
         * to ImageConsumer on the main thread. If compressBitmapToFile returns null, only
         * onComplete is emitted and the consumer receives no path.
         */
        @JvmStatic
        fun recognizeBitmap(fragment: PhotoTransFragment, bitmap: Bitmap) {
            Observable.create<String> { emitter ->
                FileUtils.compressBitmapToFile(bitmap, false, Bitmap.CompressFormat.JPEG, "", 100)?.let {
                    emitter.onNext(it)
                }
                emitter.onComplete()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(MainThreadScheduler.mainThread())
            .subscribe(ImageConsumer(fragment))
        }
    }
}
