/*
 * A camera screen where the user picks one recognition or scanning function, takes or imports
 * photos, and passes them to a helper object for that function. Each picker selection creates or
 * reuses a PageHelper cached in pageHelperMap. The current helper receives every image path,
 * whether it comes from the camera callback, the album picker or an activity result, and it
 * decides the limits, submission and reset. The embedded CameraFragment is added in onResume and
 * removed in onPause. Its callback posts results to mainHandler, where the controls that were
 * disabled before a shot are enabled again. The value in rotationLive turns two buttons and sets
 * the default rotation for a capture, and countdownValue can delay the shot.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Intent
import android.graphics.PointF
import android.hardware.SensorManager
import android.net.Uri
import android.os.Handler
import android.view.Gravity
import android.view.OrientationEventListener
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.camera.core.CameraSelector
import androidx.core.animation.addListener
import androidx.fragment.app.commit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.album.camerax.CameraFragment
import com.zalnonix.album.camerax.CameraLightMode
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.CameraCallback
import com.zalnonix.palmtranslator.CameraLightPopup
import com.zalnonix.palmtranslator.ConfirmDialog2
import com.zalnonix.palmtranslator.ConfirmDialog3
import com.zalnonix.palmtranslator.DensityUtils
import com.zalnonix.palmtranslator.FlyAnimatorListener
import com.zalnonix.palmtranslator.MainLayoutBinding
import com.zalnonix.palmtranslator.FuncPickerAdapter
import com.zalnonix.palmtranslator.ImageLoader
import com.zalnonix.palmtranslator.OrientationListener
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.TipPopupWindow
import com.zalnonix.palmtranslator.TwoButtonDialog
import com.zalnonix.palmtranslator.model.bean.RCFuncBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.RCRecordConstant
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ui.dialog.CameraFilterPop
import com.zalnonix.palmtranslator.ui.dialog.CameraSettingDialog
import com.zalnonix.palmtranslator.ui.dialog.CameraSizeListPop
import com.zalnonix.palmtranslator.utils.FileUtils
import com.zalnonix.palmtranslator.utils.QuickToast
import kotlinx.coroutines.launch

/**
 * A routed fragment whose views come from the binding that BaseBindingFragment supplies. Every
 * click goes through the single onViewClick dispatcher.
 */
@Route(path = "/app/ocr")
class MainFunctionFragment : BaseBindingFragment<MainLayoutBinding>() {

    /**
     * The layout the base class inflates for mDataBinding.
     */
    override fun getLayoutId() = R.layout.fragment_main_function2

    override fun needShowStatus() = false

    /**
     * Created once and kept for the fragment's whole life, so lensFacing and other camera state
     * survive each remove and add in onPause and onResume.
     */
    val cameraFragment by lazy { CameraFragment() }
    /**
     * Nullable. OcrIdScan and OcrImageCounter receive it as it is, but the ID_PHOTO branch of
     * createPageHelper asserts it is non-null.
     */
    val ocrType by lazy {
        arguments?.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as RCOcrType?
    }
    /**
     * Holds one helper per function, so switching back to a function in the picker returns the
     * same helper with the paths it already holds.
     */
    val pageHelperMap = mutableMapOf<RCFuncBean, PageHelper>()
    /**
     * A new listener is built on every resume and disabled on every pause.
     */
    var orientationListener: OrientationEventListener? = null
    lateinit var quickToast: QuickToast
    /**
     * Null only until initView assigns the first helper. After that it always holds the helper for
     * the selected picker item.
     */
    var pageHelper: PageHelper? = null
    /**
     * Camera results are posted here. onDestroy removes every pending post, so no posted block can
     * reach the binding after the fragment is destroyed.
     */
    val mainHandler = Handler()
    /**
     * The countdown length in seconds, where ZERO_VALUE means the photo is taken at once. It is
     * the delay level times 3, so level 2 gives a 6-second countdown.
     */
    var countdownValue = ZERO_VALUE
    /**
     * Stores the running countdown animator, because its end and cancel listeners are attached
     * through this field after the animator is created.
     */
    var countdownAnimator: ObjectAnimator? = null

    /**
     * Guide tips built on first use. showGuideTips shows each one at most once across app runs.
     */
    val undoPop by lazy {
        TipPopupWindow(mActivity, R.string.guide_undo_tip)
    }
    val nextPop by lazy {
        TipPopupWindow(mActivity, R.string.guide_next_tip)
    }

    override fun initView(binding: MainLayoutBinding) {
        SensorsReporter.trackView(pageName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        DensityUtils.setStatusBarLightMode(mActivity, false)
        mDataBinding.setClick(this)
        // The callback is wired before onResume adds the camera fragment, so no capture result
        // arrives without a receiver.
        cameraFragment.callback = cameraCallback

        val adapter = FuncPickerAdapter(mActivity)
        mDataBinding.pickerView.setAdapter(adapter)

        // The function chosen by the caller. Its index among the adapter items selects both the
        // first helper and the picker's default position.
        val funcItem = arguments?.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as RCFuncBean
        val position = adapter.items.indexOf(funcItem)

        // The first helper is built and its UI applied before any selection events. After that,
        // each selection swaps pageHelper for the cached or newly built helper of that item.
        pageHelper = createPageHelper(adapter.items[position])
        mDataBinding.pickerView.setDefaultSelectedIndex(position)
        pageHelper?.handlerUI()
        mDataBinding.pickerView.setSelectListener { _, index ->
            pageHelper = createPageHelper(adapter.items[index])
            pageHelper?.handlerUI()
        }

        mDataBinding.springSwitch.setOnToggleListener { isOpened ->
            updateLayout(isOpened)
        }

        // The gallery flag defaults to false when the argument is absent. The switch is set to its
        // opposite, so a gallery launch starts with the switch closed.
        val isGallery = arguments?.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) ?: false
        mDataBinding.springSwitch.setSwitchState(!isGallery)

        // When every condition holds, ConfirmDialog3 appears first, and ConfirmDialog2 follows
        // only after it is confirmed and only if guideSwitch is set. In every other case
        // ConfirmDialog2 is shown directly when guideSwitch is set.
        if (AppPreferences.notificationsEnabled && position == 9 && !isGallery && !RCRecordConstant.IS_VERTICAL_WORDS) {
            val guideDialog = ConfirmDialog3(mActivity)
            guideDialog.show()
            guideDialog.onConfirmListener = {
                if (AppPreferences.guideSwitch) {
                    ConfirmDialog2(mActivity).show()
                }
            }
        } else {
            if (AppPreferences.guideSwitch) {
                ConfirmDialog2(mActivity).show()
            }
        }
        // Each new rotation value animates the action and close buttons to that angle.
        observe(rotationLive) { rotation ->
            rotateView(rotation, mDataBinding.actionButton)
            rotateView(rotation, mDataBinding.closeButton)
        }
        setGridLineVisible(AppPreferences.grid)
        // Mode 1 fixes the rotation at 90 and mode 2 fixes it at 0. Any other mode leaves
        // rotationLive unset here.
        when (AppPreferences.rotationMode()) {
            1 -> {
                rotationLive.value = 90
            }
            2 -> {
                rotationLive.value = 0
            }
        }
        // Uses the same level-times-3 rule as the settings dialog's delay listener.
        countdownValue = AppPreferences.delayLevel() * 3
    }

    fun setGridLineVisible(isOpen: Boolean) {
        ViewUtils.setEnabledState(mDataBinding.gridLines, isOpen)
    }

    /**
     * Handles only request code 1 with RESULT_OK. A missing path extra becomes an empty list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            data?.let {
                val outStrList =
                    it.getStringArrayListExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: arrayListOf()
                pageHelper?.setPaths(outStrList)
                // The picker dispatches events again only when no paths came back, so the function
                // cannot be switched while imported images are pending.
                mDataBinding.pickerView.setIsDispatch(outStrList.isEmpty())
            }
        }
    }

    /**
     * With no helper, the method returns false so the event is not consumed. When the helper has a
     * selection, the shared dialog asks for confirmation, and its negative button finishes the
     * activity.
     */
    override fun onBackPressed(): Boolean {
        val helper = pageHelper ?: return false
        if (helper.hasSelection()) {
            commonDialog.negativeListener = { mActivity.finish() }
            commonDialog.showDialog()
            return true
        }
        return super.onBackPressed()
    }

    /**
     * Besides detaching the callback and clearing posts, this resets the global vertical-words
     * flag so that it does not carry over to the next screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        cameraFragment.callback = null
        mainHandler.removeCallbacksAndMessages(null)
        RCRecordConstant.IS_VERTICAL_WORDS = false
    }

    /**
     * Removing the camera fragment releases the camera while the screen is hidden. The current
     * page key is reported as the page view.
     */
    override fun onPause() {
        super.onPause()
        childFragmentManager.commit {
            remove(cameraFragment)
        }
        SensorsReporter.trackView(pageName = (pageHelper?.pageKey).toString())
        orientationListener?.disable()
    }

    /**
     * Re-adds the camera, then restores the saved light mode to both the camera and its icon. The
     * orientation listener is enabled only when the device can detect orientation.
     */
    override fun onResume() {
        super.onResume()
        childFragmentManager.commit {
            add(R.id.camera_container, cameraFragment)
        }
        val mode = AppPreferences.cameraLightMode
        cameraFragment.setLightMode(mode)
        updateLightIcon(mode)
        orientationListener = OrientationListener(this, mActivity, SensorManager.SENSOR_DELAY_NORMAL)
        if (orientationListener?.canDetectOrientation() == true) {
            orientationListener?.enable()
        }
    }

    /**
     * Views are matched by identity, and at most one branch runs per click.
     */
    override fun onViewClick(view: View) {
        if (view == mDataBinding.closeButton) {
            SensorsReporter.trackClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) // 统计
            mActivity.onBackPressed()
        } else if (view == mDataBinding.leftImage) {
            pageHelper?.let {
                SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), elementName = it.pageKey) // 统计
            }
            // disableControls runs before either path is taken. The controls come back through a
            // camera callback or the countdown's cancel listener.
            if (pageHelper?.canAddMore() == true) {
                disableControls()
                val count = countdownValue
                if (count == ZERO_VALUE) {
                    takePhoto()
                } else {
                    // The divider is clickable only while a countdown runs, and both the end and
                    // cancel listeners set it back.
                    mDataBinding.divider.isClickable = true
                    mDataBinding.primaryText.text = count.toString()
                    // In each one-second round the digit shrinks from full size to 0.2 and fades
                    // out.
                    val pvhX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.2f)
                    val pvhY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.2f)
                    val pvhAlpha = PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f)
                    val animator = ObjectAnimator.ofPropertyValuesHolder(
                        mDataBinding.primaryText,
                        pvhX,
                        pvhY,
                        pvhAlpha
                    ).apply {
                        setDuration(1000L)
                        // The round count equals count: for 3, the animator shows 3, repeats twice
                        // showing 2 and then 1, and then ends.
                        repeatCount = count - 1
                    }
                    countdownAnimator = animator
                    var round = 0
                    // round counts completed repeats, so the text equals count minus round.
                    animator.addListener(onRepeat = {
                        round += 1
                        mDataBinding.primaryText.text = (count - round).toString()
                    })
                    // The photo is taken only after the final round. takePhoto checks canAddMore
                    // again at that point.
                    countdownAnimator?.addListener(onEnd = {
                        mDataBinding.divider.isClickable = false
                        takePhoto()
                    })
                    // Puts the digit back to full size and opacity and enables the controls again,
                    // because no photo will come back.
                    countdownAnimator?.addListener(onCancel = {
                        mDataBinding.primaryText.scaleX = 1f
                        mDataBinding.primaryText.scaleY = 1f
                        mDataBinding.primaryText.alpha = 1f
                        mDataBinding.divider.isClickable = false
                        enableControls()
                    })
                    countdownAnimator?.start()
                }
            } else if (pageHelper !is PageHelper.OcrImageCounter) {
                quickToast.show(getString(R.string.ocr_add_summation, pageHelper?.getMaxCount() ?: 30))
            }
        } else if (view == mDataBinding.animationView) {
            // Opens the switch from a coroutine on the lifecycle scope of this fragment.
            lifecycleScope.launch {
                mDataBinding.springSwitch.setSwitchState(true)
            }
        } else if (view == mDataBinding.titleText) {
            // A reset with selected items needs confirmation through the shared dialog, whose
            // negative button performs it. With nothing selected, the reset happens at once.
            pageHelper?.run {
                if (hasSelection()) {
                    commonDialog.negativeListener = {
                        reset()
                    }
                    commonDialog.showDialog()
                } else {
                    reset()
                }
            }
            pageHelper?.let {
                SensorsReporter.trackClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    it.pageKey,
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                ) // 统计
            }
        } else if (view == mDataBinding.actionButton) {
            // Opens the album picker with the helper's minimum and remaining slot counts, and the
            // picked paths go to setPaths.
            pageHelper?.run {
                if (isAddable()) {
                    // The image-to-word helper alone gets a 61440-byte file size limit. The others
                    // pass null.
                    val pick = if (pageHelperMap[RCFuncBean.OCR_IMAGE2WORD] == this) {
                        61440L
                    } else null
                    RouterUtils.toSelectPhoto(
                        mActivity,
                        minSelectable = getMinCount(),
                        maxSelectable = getRemainingSlots(),
                        limitImageFileSizeInBytes = pick,
                        cnc = { _, paths -> setPaths(paths) }
                    )
                    SensorsReporter.trackClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    ) // 统计
                }
            }
        } else if (view == mDataBinding.rootLayout) {
            pageHelper?.submit(mActivity)
        } else if (view == mDataBinding.topRoundRect) {
            // The pixel offsets place the light popup left of and below its anchor.
            lightPop.showAsDropDown(
                mDataBinding.topRoundRect,
                -40,
                30
            )
        } else if (view == mDataBinding.bottomRoundRect) {
            SensorsReporter.trackClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) // 统计
            // The resolution list matches the active lens, and each list writes only its own
            // lens's resolution preference.
            val front = cameraFragment.lensFacing == CameraSelector.LENS_FACING_FRONT
            if (front) {
                frontCameraSizePop.showAt(mDataBinding.bottomRoundRect)
            } else {
                backCameraSizePop.showAt(mDataBinding.bottomRoundRect)
            }
        } else if (view == mDataBinding.cardRoundRect) {
            SensorsReporter.trackClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) // 统计
            cameraFilterPop.showAsDropDown(mDataBinding.cardRoundRect, -30, 30)
        } else if (view == mDataBinding.iconImage) {
            // Switches lens only when the other camera exists. Otherwise lensFacing and the
            // binding stay as they are.
            with(cameraFragment) {
                if (lensFacing == CameraSelector.LENS_FACING_BACK && hasFrontCamera()) {
                    lensFacing = CameraSelector.LENS_FACING_FRONT
                    bindCamera(false)
                } else if (lensFacing == CameraSelector.LENS_FACING_FRONT && hasBackCamera()) {
                    lensFacing = CameraSelector.LENS_FACING_BACK
                    bindCamera(false)
                }
            }
            // The light button is hidden on the front camera. INVISIBLE keeps its place in the
            // layout.
            val front = cameraFragment.lensFacing == CameraSelector.LENS_FACING_FRONT
            if (front) {
                mDataBinding.topRoundRect.visibility = View.INVISIBLE
            } else {
                mDataBinding.topRoundRect.visibility = View.VISIBLE
            }
        } else if (view == mDataBinding.midRoundRect) {
            SensorsReporter.trackClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) // 统计
            // Anchored under rightLayout, centered horizontally, and offset downward by a
            // dimension resource.
            cameraSettingDialog.showAsDropDown(
                mDataBinding.rightLayout,
                0,
                resources.getDimensionPixelOffset(R.dimen.size_dimen_002),
                Gravity.CENTER_HORIZONTAL
            )
        }
    }

    // 创建 PageHelper
    fun createPageHelper(funcItem: RCFuncBean): PageHelper? {
        // Builds at most one helper per function. Because the when is an expression, it must cover
        // every RCFuncBean value.
        if (pageHelperMap.containsKey(funcItem).not()) {
            val p = when (funcItem) {
                RCFuncBean.OCR_EXCEL -> PageHelper.ImageToExcel(mDataBinding, funcItem.des)
                RCFuncBean.OCR_IMAGE2WORD -> PageHelper.ImageToWord(mDataBinding, funcItem.des)
                // Both known-words variants share the CameraWords helper.
                RCFuncBean.OCR_IMAGE_KNOWN_WORDS, RCFuncBean.OCR_IMAGE_KNOWN_WORDS_VERTICAL -> PageHelper.CameraWords(mDataBinding, funcItem.des)
                RCFuncBean.OCR_IMAGE_KNOWN_WORDS_HAND -> PageHelper.HandWriteOcr(mDataBinding, funcItem.des)
                // Several scan functions share TypedPageHelper and differ only in the RCOcrType
                // they pass.
                RCFuncBean.OCR_CAMERA_SCAN -> PageHelper.TypedPageHelper(mDataBinding, funcItem.des, RCOcrType.CameraScan)
                RCFuncBean.OCR_ID_SCAN -> PageHelper.OcrIdScan(mDataBinding, childFragmentManager, funcItem.des, ocrType)
                RCFuncBean.OCR_IMAGE_PDF -> PageHelper.PicToPdf(mDataBinding, funcItem.des)
                RCFuncBean.UNIVERSAL_RECOGNITION -> PageHelper.UniversalRecognition(mDataBinding, funcItem.des)
                RCFuncBean.FLOWERS_RECOGNITION -> PageHelper.FlowersRecognition(mDataBinding, funcItem.des)
                RCFuncBean.PLANTS_RECOGNITION -> PageHelper.PlantRecognition(mDataBinding, funcItem.des)
                RCFuncBean.ANIMALS_RECOGNITION -> PageHelper.AnimalsRecognition(mDataBinding, funcItem.des)
                RCFuncBean.FRUITS_RECOGNITION -> PageHelper.FruitsRecognition(mDataBinding, funcItem.des)
                RCFuncBean.VEGETABLES_RECOGNITION -> PageHelper.VegetablesRecognition(mDataBinding, funcItem.des)
                // Throws if ocrType was not supplied in the arguments.
                RCFuncBean.ID_PHOTO -> PageHelper.IDPhoto(mDataBinding, funcItem.des, childFragmentManager, ocrType!!)
                RCFuncBean.IMAGE_COUNTER -> PageHelper.OcrImageCounter(ocrType, mDataBinding, childFragmentManager, funcItem.des)
                RCFuncBean.CONTRACT_SCAN -> PageHelper.TypedPageHelper(mDataBinding, funcItem.des, RCOcrType.ContractScan)
                RCFuncBean.BILL_SCAN -> PageHelper.TypedPageHelper(mDataBinding, funcItem.des, RCOcrType.BillScan)
                RCFuncBean.NOTE_SCAN -> PageHelper.TypedPageHelper(mDataBinding, funcItem.des, RCOcrType.NoteScan)
                RCFuncBean.TEST_PAPER_SCAN -> PageHelper.TypedPageHelper(mDataBinding, funcItem.des, RCOcrType.TestPaperScan)
                RCFuncBean.PHOTO_SCAN -> PageHelper.TypedPageHelper(mDataBinding, funcItem.des, RCOcrType.PhotoScan)
            }
            pageHelperMap[funcItem] = p
        }
        return pageHelperMap[funcItem]
    }

    // 相机回调
    val cameraCallback = object : CameraCallback {
        // Capture callbacks can arrive off the main thread, so each one posts its UI work to
        // mainHandler.
        override fun onImageSaved(path: String, uri: Uri) {
            mainHandler.post {
                enableControls()
                showGuideTips()
                pageHelper?.addPath(path, mActivity)
            }
        }

        // Works like onImageSaved, but also plays a fly-in thumbnail animation, and only while the
        // switch is closed.
        override fun onImageCropped(
            path: String,
            uri: Uri,
            rotation: Int,
            points: ArrayList<PointF>
        ) {
            mainHandler.post {
                enableControls()
                showGuideTips()
                mDataBinding.run {
                    if (!springSwitch.isOpened) {
                        ImageLoader.with(previewImage).load(path).into(previewImage)
                        // 拍照后缩略图飞入右侧预览的动画
                        val imageView = previewImage
                        val startView = contentFrame
                        val targetView = shapeImage
                        imageView.alpha = 1f
                        // Both centers are measured in window coordinates. A start center at (540,
                        // 960) and a target center at (1000, 1800) give dx 460 and dy 840.
                        val targetLocation = IntArray(2)
                        targetView.getLocationInWindow(targetLocation)
                        val targetCenter = PointF(
                            targetView.measuredWidth / 2f + targetLocation[0],
                            targetView.measuredHeight / 2f + targetLocation[1]
                        )
                        val startLocation = IntArray(2)
                        startView.getLocationInWindow(startLocation)
                        val startCenter = PointF(
                            startView.measuredWidth / 2f + startLocation[0],
                            startView.measuredHeight / 2f + startLocation[1]
                        )
                        val dx = targetCenter.x - startCenter.x
                        val dy = targetCenter.y - startCenter.y
                        val pvhTranslationX = PropertyValuesHolder.ofFloat(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0f, dx
                        )
                        val pvhTranslationY = PropertyValuesHolder.ofFloat(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0f, dy
                        )
                        // The scale is the ratio of target size to start size, so a 100-pixel
                        // target over a 1000-pixel start ends at 0.1.
                        val scaleX = targetView.measuredWidth * 1f / startView.measuredWidth
                        val scaleY = targetView.measuredHeight * 1f / startView.measuredHeight
                        val animator = ObjectAnimator.ofPropertyValuesHolder(
                            imageView,
                            pvhTranslationX,
                            pvhTranslationY,
                            PropertyValuesHolder.ofFloat(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1f, scaleX),
                            PropertyValuesHolder.ofFloat(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1f, scaleY)
                        )
                        animator.addListener(FlyAnimatorListener(imageView))
                        animator.duration = 500L
                        animator.interpolator = AccelerateDecelerateInterpolator()
                        animator.start()
                    }
                }
                pageHelper?.addPath(path, mActivity)
            }
        }

        // Only the controls are enabled again, and no path reaches the helper.
        override fun onImageError(e: Exception) {
            mainHandler.post { enableControls() }
        }

    }

    // 参数弹窗: 灯光
    val lightPop by lazy {
        // A chosen mode is applied to the camera, saved, and shown on the icon, in the same steps
        // onResume uses.
        CameraLightPopup(mActivity) { mode ->
            cameraFragment.setLightMode(mode)
            AppPreferences.cameraLightMode = mode
            updateLightIcon(mode)
        }
    }

    // 分辨率 ListDialog
    val backCameraSizePop by lazy {
        // The size list and current resolution are read once, when the popup is first used.
        CameraSizeListPop(mActivity) { resolution -> AppPreferences.backResolution = resolution }.apply {
            updateSizes(AppPreferences.backCameraSize, AppPreferences.backResolution)
        }
    }

    val frontCameraSizePop by lazy {
        CameraSizeListPop(mActivity) { resolution -> AppPreferences.frontResolution = resolution }.apply {
            updateSizes(AppPreferences.frontCameraSize, AppPreferences.frontResolution)
        }
    }

    // 滤镜弹窗
    val cameraFilterPop by lazy {
        CameraFilterPop(mActivity)
    }

    // 相机参数设置
    val cameraSettingDialog by lazy {
        // Mode 1 and mode 2 map as in initView. Any other mode assigns the current value again,
        // which still notifies active observers.
        CameraSettingDialog(mActivity).also { dialog ->
            dialog.directOptionListener = { mode ->
                when (mode) {
                    1 -> rotationLive.value = 90
                    2 -> rotationLive.value = 0
                    else -> rotationLive.value = rotationLive.value
                }
            }

            // For example, level 1 gives a 3-second countdown on the next shutter press.
            dialog.delayOptionListener = { level -> countdownValue = level * 3 }

            dialog.firstSwitchListener = { isOpen -> setGridLineVisible(isOpen) }

            dialog.thirdSwitchListener = { }
        }
    }

    /**
     * Shared by back press and reset. Each caller replaces negativeListener just before showing
     * it, so the latest caller decides what the button does.
     */
    val commonDialog by lazy {
        TwoButtonDialog(mActivity, R.string.choose_back_hint)
    }

    /**
     * Holds no value until it is first set, and observers receive only values that are set.
     */
    var rotationLive = MutableLiveData<Int>()

    /**
     * Runs only while the switch is closed. Each flag is saved before its tip is shown, so a tip
     * never appears twice.
     */
    fun showGuideTips() {
        if (!mDataBinding.springSwitch.isOpened) {
            if (!AppPreferences.undoGuideShown) {
                AppPreferences.undoGuideShown = true
                undoPop.showAsDropDown(
                    mDataBinding.titleText,
                    -resources.getDimensionPixelSize(R.dimen.size_dimen_010),
                    -resources.getDimensionPixelSize(R.dimen.size_dimen_016),
                    Gravity.START
                )
            }
            if (!AppPreferences.nextGuideShown) {
                AppPreferences.nextGuideShown = true
                nextPop.showAsDropDown(
                    mDataBinding.shapeImage,
                    -resources.getDimensionPixelSize(R.dimen.size_dimen_010),
                    -resources.getDimensionPixelSize(R.dimen.size_dimen_016),
                    Gravity.START
                )
            }
        }
    }

    fun updateLightIcon(mode: CameraLightMode) {
        // Maps each of the four light modes by ordinal to an icon resource, and any other ordinal
        // throws.
        val icon = when (mode.ordinal) {
            0 -> 2131624116
            1 -> 2131624119
            2 -> 2131624117
            3 -> 2131624115
            else -> throw NoWhenBranchMatchedException()
        }
        mDataBinding.overlayImage.setImageResource(icon)
    }

    /**
     * A fixed rotation mode overrides the live value. A live value that was never set counts as 0.
     */
    fun getRotationDegrees(): Int {
        return when (AppPreferences.rotationMode()) {
            1 -> 90
            2 -> 0
            else -> rotationLive.value ?: 0
        }
    }

    /**
     * Clearing the view's animation first, it animates from the view's current angle to the target
     * over 200 ms.
     */
    fun rotateView(rotation: Int, view: View) {
        view.clearAnimation()

        val animator = ObjectAnimator.ofFloat(
            view,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            view.rotation,
            rotation.toFloat()
        )
        animator.duration = 200L
        animator.start()
    }

    // 拍照
    fun takePhoto(
        rotation: Int = getRotationDegrees(),
        points: ArrayList<PointF> = ArrayList()
    ) {
        // By default the rotation comes from getRotationDegrees and no crop points are passed.
        pageHelper?.let {
            SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), elementName = it.pageKey) // 统计
        }
        if (pageHelper?.canAddMore() == true) {
            disableControls()
            val fragment = cameraFragment
            val directory = FileUtils.getDocumentDirectory()
            // Cropping is requested only when the helper does not use a fragment, and it is false
            // when there is no helper.
            val needCrop = pageHelper?.usesFragment()?.not() ?: false
            fragment.takePhoto(directory, needCrop, rotation, points)
        } else {
            quickToast.show(getString(R.string.ocr_add_summation, pageHelper?.getMaxCount() ?: 30))
        }
    }

    /**
     * Locks the shutter, album and submit controls and stops picker dispatch until enableControls
     * reverses every step.
     */
    fun disableControls() {
        mDataBinding.rootLayout.isEnabled = false
        mDataBinding.actionButton.isEnabled = false
        mDataBinding.leftImage.isEnabled = false
        mDataBinding.pickerView.setIsDispatch(false)
    }

    fun enableControls() {
        mDataBinding.rootLayout.isEnabled = true
        mDataBinding.actionButton.isEnabled = true
        mDataBinding.leftImage.isEnabled = true
        mDataBinding.pickerView.setIsDispatch(true)
    }

    // 更新布局
    fun updateLayout(isOpened: Boolean) {
        ViewUtils.setEnabledState(mDataBinding.headerLayout, isOpened)
        ViewUtils.setEnabledState(mDataBinding.animationView, isOpened)
        ViewUtils.setEnabledState(mDataBinding.springSwitch, !isOpened)
        ViewUtils.setEnabledState(mDataBinding.actionButton, !isOpened)
        mDataBinding.pickerView.run {
            isClickable = !isOpened
            isEnabled = !isOpened
            isFocusable = !isOpened
            setIsDispatch(!isOpened)
        }
    }

    companion object {

        /**
         * A countdownValue equal to this makes the shutter take the photo immediately.
         */
        const val ZERO_VALUE = 0
    }
}
