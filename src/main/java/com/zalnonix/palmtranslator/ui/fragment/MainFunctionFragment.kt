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
import com.zalnonix.palmtranslator.Analytics
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.BaseFrag
import com.zalnonix.palmtranslator.CameraCallback
import com.zalnonix.palmtranslator.CameraLightPopup
import com.zalnonix.palmtranslator.ConfirmDialog2
import com.zalnonix.palmtranslator.ConfirmDialog3
import com.zalnonix.palmtranslator.DensityUtils
import com.zalnonix.palmtranslator.FlyAnimatorListener
import com.zalnonix.palmtranslator.FragmentMainFunction2Binding
import com.zalnonix.palmtranslator.FuncPickerAdapter
import com.zalnonix.palmtranslator.ImageLoader
import com.zalnonix.palmtranslator.OrientationListener
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringCipher
import com.zalnonix.palmtranslator.TipPopupWindow
import com.zalnonix.palmtranslator.TwoButtonDialog
import com.zalnonix.palmtranslator.model.bean.RCFuncBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.RCRecordConstant
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.setButtonEnabled
import com.zalnonix.palmtranslator.setViewEnabled
import com.zalnonix.palmtranslator.ui.dialog.CameraFilterPop
import com.zalnonix.palmtranslator.ui.dialog.CameraSettingDialog
import com.zalnonix.palmtranslator.ui.dialog.CameraSizeListPop
import com.zalnonix.palmtranslator.utils.FileUtils
import com.zalnonix.palmtranslator.utils.QuickToast
import kotlinx.coroutines.launch

@Route(path = "/app/ocr")
class MainFunctionFragment : BaseFrag<FragmentMainFunction2Binding>() {

    override fun getLayoutId() = R.layout.fragment_main_function2

    override fun needShowStatus() = false

    val cameraFragment by lazy { CameraFragment() }
    val ocrType by lazy {
        arguments?.getSerializable(StringCipher.decrypt(byteArrayOf(), byteArrayOf())) as RCOcrType?
    }
    val pageHelperMap = mutableMapOf<RCFuncBean, PageHelper>()
    var orientationListener: OrientationEventListener? = null
    lateinit var toast: QuickToast
    var pageHelper: PageHelper? = null
    val mainHandler = Handler()
    var countdownValue = ZERO_VALUE
    var countdownAnimator: ObjectAnimator? = null

    val undoPop by lazy {
        TipPopupWindow(mActivity, R.string.guide_undo_tip)
    }
    val nextPop by lazy {
        TipPopupWindow(mActivity, R.string.guide_next_tip)
    }

    override fun initView(binding: FragmentMainFunction2Binding) {
        SensorsReporter.trackView(pageName = StringCipher.decrypt(byteArrayOf(), byteArrayOf()))
        DensityUtils.setStatusBar(mActivity, false)
        mDataBinding.click = this
        cameraFragment.callback = cameraCallback

        val adapter = FuncPickerAdapter(mActivity)
        mDataBinding.pickerView.setAdapter(adapter)

        val funcItem = arguments?.getSerializable(StringCipher.decrypt(byteArrayOf(), byteArrayOf())) as RCFuncBean
        val position = adapter.items.indexOf(funcItem)

        pageHelper = createPageHelper(adapter.items[position])
        mDataBinding.pickerView.setDefaultSelectedIndex(position)
        pageHelper?.refreshUi()
        mDataBinding.pickerView.setSelectListener { index ->
            pageHelper = createPageHelper(adapter.items[index])
            pageHelper?.refreshUi()
        }

        mDataBinding.springSwitch.setOnToggleListener { isOpened ->
            updateLayout(isOpened)
        }

        val isGallery = arguments?.getBoolean(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), false) ?: false
        mDataBinding.springSwitch.setSwitchState(!isGallery)

        if (AppPreferences.isExampleGuideEnabled() && position == 9 && !isGallery && !RCRecordConstant.IS_VERTICAL_WORDS) {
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
        observe(rotationLive) { rotation ->
            rotateView(rotation, mDataBinding.actionButton)
            rotateView(rotation, mDataBinding.closeButton)
        }
        setGridLineVisible(AppPreferences.grid)
        when (AppPreferences.rotationMode()) {
            1 -> {
                rotationLive.value = 90
            }
            2 -> {
                rotationLive.value = 0
            }
        }
        countdownValue = AppPreferences.delayLevel() * 3
    }

    fun setGridLineVisible(isOpen: Boolean) {
        mDataBinding.gridLines.setViewEnabled(isOpen)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            data?.let {
                val outStrList =
                    it.getStringArrayListExtra(StringCipher.decrypt(byteArrayOf(), byteArrayOf())) ?: arrayListOf()
                pageHelper?.setPaths(outStrList)
                mDataBinding.pickerView.setIsDispatch(outStrList.isEmpty())
            }
        }
    }

    override fun onBackPressed(): Boolean {
        val helper = pageHelper ?: return false
        if (helper.hasSelection()) {
            commonDialog.negativeListener = { mActivity.finish() }
            commonDialog.show()
            return true
        }
        return super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraFragment.callback = null
        mainHandler.removeCallbacksAndMessages(null)
        RCRecordConstant.IS_VERTICAL_WORDS = false
    }

    override fun onPause() {
        super.onPause()
        childFragmentManager.commit {
            remove(cameraFragment)
        }
        Analytics.report((pageHelper?.key).toString())
    }

    override fun onResume() {
        super.onResume()
        childFragmentManager.commit {
            add(R.id.listCamera, cameraFragment)
        }
        val mode = AppPreferences.cameraLightMode
        cameraFragment.setLightMode(mode)
        updateLightIcon(mode)
        orientationListener = OrientationListener(this, mActivity, SensorManager.SENSOR_DELAY_NORMAL)
        if (orientationListener?.canDetectOrientation() == true) {
            orientationListener?.enable()
        }
    }

    override fun onViewClick(view: View) {
        if (view == mDataBinding.closeButton) {
            SensorsReporter.trackClick(
                StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                elementName = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            ) // 统计
            mActivity.onBackPressed()
        } else if (view == mDataBinding.shutterButton) {
            pageHelper?.let {
                SensorsReporter.trackClick(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), elementName = it.key) // 统计
            }
            if (pageHelper?.canAddMore() == true) {
                disableControls()
                val count = countdownValue
                if (count == ZERO_VALUE) {
                    takePhoto()
                } else {
                    mDataBinding.countdownMask.isClickable = true
                    mDataBinding.countdownText.text = count.toString()
                    val pvhX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.2f)
                    val pvhY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.2f)
                    val pvhAlpha = PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f)
                    val animator = ObjectAnimator.ofPropertyValuesHolder(
                        mDataBinding.countdownText,
                        pvhX,
                        pvhY,
                        pvhAlpha
                    ).apply {
                        setDuration(1000L)
                        repeatCount = count - 1
                    }
                    countdownAnimator = animator
                    var round = 0
                    animator.addListener(onRepeat = {
                        round += 1
                        mDataBinding.countdownText.text = (count - round).toString()
                    })
                    countdownAnimator?.addListener(onEnd = {
                        mDataBinding.countdownMask.isClickable = false
                        takePhoto()
                    })
                    countdownAnimator?.addListener(onCancel = {
                        mDataBinding.countdownText.scaleX = 1f
                        mDataBinding.countdownText.scaleY = 1f
                        mDataBinding.countdownText.alpha = 1f
                        mDataBinding.countdownMask.isClickable = false
                        enableControls()
                    })
                    countdownAnimator?.start()
                }
            } else if (pageHelper !is PageHelper.OcrImageCounter) {
                toast.showMsg(getString(R.string.ocr_add_summation, pageHelper?.getMaxCount() ?: 30))
            }
        } else if (view == mDataBinding.lottieView) {
            lifecycleScope.launch {
                mDataBinding.springSwitch.setSwitchState(true)
            }
        } else if (view == mDataBinding.titleText) {
            pageHelper?.run {
                if (hasSelection()) {
                    commonDialog.negativeListener = {
                        reset()
                    }
                    commonDialog.show()
                } else {
                    reset()
                }
            }
            pageHelper?.let {
                SensorsReporter.trackClick(
                    StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                    it.key,
                    elementName = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
                ) // 统计
            }
        } else if (view == mDataBinding.actionButton) {
            pageHelper?.run {
                if (isAddable()) {
                    val pick = if (pageHelperMap[RCFuncBean.OCR_IMAGE2WORD] == this) {
                        61440L
                    } else null
                    RouterUtils.route(
                        mActivity,
                        minCount = getMinCount(),
                        maxCount = getRemainingSlots(),
                        extraLanguageId = pick,
                        callback = { paths -> setPaths(paths) }
                    )
                    SensorsReporter.trackClick(
                        StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                        elementName = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
                    ) // 统计
                }
            }
        } else if (view == mDataBinding.leftLayout) {
            pageHelper?.submit(mActivity)
        } else if (view == mDataBinding.rightLayout) {
            lightPop.showAsDropDown(
                mDataBinding.rightLayout,
                -40,
                30
            )
        } else if (view == mDataBinding.bottomRoundRect) {
            SensorsReporter.trackClick(
                StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                elementName = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            ) // 统计
            val front = cameraFragment.lensFacing == CameraSelector.LENS_FACING_FRONT
            if (front) {
                frontCameraSizePop.showAt(mDataBinding.bottomRoundRect)
            } else {
                backCameraSizePop.showAt(mDataBinding.bottomRoundRect)
            }
        } else if (view == mDataBinding.cardRoundRect) {
            SensorsReporter.trackClick(
                StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                elementName = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            ) // 统计
            cameraFilterPop.showAsDropDown(mDataBinding.cardRoundRect, -30, 30)
        } else if (view == mDataBinding.iconImage) {
            with(cameraFragment) {
                if (lensFacing == CameraSelector.LENS_FACING_BACK && hasFrontCamera()) {
                    lensFacing = CameraSelector.LENS_FACING_FRONT
                    bindCamera(false)
                } else if (lensFacing == CameraSelector.LENS_FACING_FRONT && hasBackCamera()) {
                    lensFacing = CameraSelector.LENS_FACING_BACK
                    bindCamera(false)
                }
            }
            val front = cameraFragment.lensFacing == CameraSelector.LENS_FACING_FRONT
            if (front) {
                mDataBinding.rightLayout.visibility = View.INVISIBLE
            } else {
                mDataBinding.rightLayout.visibility = View.VISIBLE
            }
        } else if (view == mDataBinding.settingButton) {
            SensorsReporter.trackClick(
                StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
                elementName = StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            ) // 统计
            cameraSettingDialog.showAsDropDown(
                mDataBinding.topLayout,
                0,
                resources.getDimensionPixelOffset(R.dimen.size_dimen_002),
                Gravity.CENTER_HORIZONTAL
            )
        }
    }

    // 创建 PageHelper
    fun createPageHelper(funcItem: RCFuncBean): PageHelper? {
        if (pageHelperMap.containsKey(funcItem).not()) {
            val p = when (funcItem.ordinal) {
                0, 4 -> PageHelper.PdfScan(mDataBinding, funcItem.des)
                1 -> PageHelper.GratingScan(mDataBinding, funcItem.des)
                2 -> PageHelper.TicketScan(mDataBinding, funcItem.des)
                3 -> PageHelper.WriteScan(mDataBinding, funcItem.des)
                5 -> PageHelper.FormulaScan(mDataBinding, funcItem.des)
                6 -> PageHelper.CameraScan(mDataBinding, funcItem.des, RCOcrType.CameraScan)
                7 -> PageHelper.OcrIdScan(mDataBinding, childFragmentManager, funcItem.des, ocrType)
                8 -> PageHelper.IdCardScan(mDataBinding, funcItem.des)
                9 -> PageHelper.CountScan(mDataBinding, funcItem.des)
                10 -> PageHelper.OperationScan(mDataBinding, funcItem.des)
                11 -> PageHelper.TableScan(mDataBinding, funcItem.des)
                12 -> PageHelper.IdentifyScan(mDataBinding, funcItem.des)
                13 -> PageHelper.IdLocate(mDataBinding, funcItem.des)
                14 -> PageHelper.TextScan(mDataBinding, funcItem.des)
                15 -> PageHelper.IDPhoto(mDataBinding, funcItem.des, childFragmentManager, ocrType!!)
                16 -> PageHelper.OcrImageCounter(ocrType, mDataBinding, childFragmentManager, funcItem.des)
                17 -> PageHelper.CameraScan(mDataBinding, funcItem.des, RCOcrType.ContractScan)
                18 -> PageHelper.CameraScan(mDataBinding, funcItem.des, RCOcrType.BillScan)
                19 -> PageHelper.CameraScan(mDataBinding, funcItem.des, RCOcrType.NoteScan)
                20 -> PageHelper.CameraScan(mDataBinding, funcItem.des, RCOcrType.TestPaperScan)
                21 -> PageHelper.CameraScan(mDataBinding, funcItem.des, RCOcrType.PhotoScan)
                22 -> PageHelper.ImageToWord(mDataBinding, funcItem.des)
                else -> throw NoWhenBranchMatchedException()
            }
            pageHelperMap[funcItem] = p
        }
        return pageHelperMap[funcItem]
    }

    // 相机回调
    val cameraCallback = object : CameraCallback {
        override fun onImageSaved(path: String, uri: Uri) {
            mainHandler.post {
                enableControls()
                showGuideTips()
                pageHelper?.addPath(path, mActivity)
            }
        }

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
                        ImageLoader.with(overlayImage).load(path).into(overlayImage)
                        // 拍照后缩略图飞入右侧预览的动画
                        val imageView = overlayImage
                        val startView = contentFrame
                        val targetView = shapeImage
                        imageView.alpha = 1f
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
                            StringCipher.decrypt(byteArrayOf(), byteArrayOf()), 0f, dx
                        )
                        val pvhTranslationY = PropertyValuesHolder.ofFloat(
                            StringCipher.decrypt(byteArrayOf(), byteArrayOf()), 0f, dy
                        )
                        val scaleX = targetView.measuredWidth * 1f / startView.measuredWidth
                        val scaleY = targetView.measuredHeight * 1f / startView.measuredHeight
                        val animator = ObjectAnimator.ofPropertyValuesHolder(
                            imageView,
                            pvhTranslationX,
                            pvhTranslationY,
                            PropertyValuesHolder.ofFloat(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), 1f, scaleX),
                            PropertyValuesHolder.ofFloat(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), 1f, scaleY)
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

        override fun onImageError(e: Exception) {
            mainHandler.post { enableControls() }
        }

    }

    // 参数弹窗: 灯光
    val lightPop by lazy {
        CameraLightPopup(mActivity) { mode ->
            cameraFragment.setLightMode(mode)
            updateLightIcon(mode)
        }
    }

    // 分辨率 ListDialog
    val backCameraSizePop by lazy {
        CameraSizeListPop(mActivity) { resolution -> AppPreferences.backResolution = resolution }.apply {
            setSizes(AppPreferences.backCameraSize, AppPreferences.backResolution)
        }
    }

    val frontCameraSizePop by lazy {
        CameraSizeListPop(mActivity) { resolution -> AppPreferences.frontResolution = resolution }.apply {
            setSizes(AppPreferences.frontCameraSize, AppPreferences.frontResolution)
        }
    }

    // 滤镜弹窗
    val cameraFilterPop by lazy {
        CameraFilterPop(mActivity)
    }

    // 相机参数设置
    val cameraSettingDialog by lazy {
        CameraSettingDialog(mActivity).also { dialog ->
            dialog.directOptionListener = { mode ->
                when (mode) {
                    1 -> rotationLive.value = 90
                    2 -> rotationLive.value = 0
                }
            }

            dialog.delayOptionListener = { level -> countdownValue = level * 3 }

            dialog.firstSwitchListener = { isOpen -> setGridLineVisible(isOpen) }

            dialog.thirdSwitchListener = { }
        }
    }

    val commonDialog by lazy {
        TwoButtonDialog(mActivity, R.string.choose_back_hint)
    }

    var rotationLive = MutableLiveData<Int>()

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
        val icon = when (mode.ordinal) {
            0 -> 2131624116
            1 -> 2131624119
            2 -> 2131624117
            3 -> 2131624115
            else -> throw NoWhenBranchMatchedException()
        }
        mDataBinding.lightIcon.setImageResource(icon)
    }

    fun getRotationDegrees(): Int {
        return when (AppPreferences.rotationMode()) {
            1 -> 90
            2 -> 0
            else -> rotationLive.value ?: 0
        }
    }

    fun rotateView(rotation: Int, view: View) {
        view.clearAnimation()

        val animator = ObjectAnimator.ofFloat(
            view,
            StringCipher.decrypt(byteArrayOf(), byteArrayOf()),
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
        pageHelper?.let {
            SensorsReporter.trackClick(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), elementName = it.key) // 统计
        }
        if (pageHelper?.canAddMore() == true) {
            disableControls()
            val fragment = cameraFragment
            val directory = FileUtils.getDocumentDirectory()
            val needCrop = pageHelper?.needCrop() ?: false
            fragment.takePhoto(directory, needCrop, rotation, points)
        } else {
            toast.showMsg(getString(R.string.ocr_add_summation, pageHelper?.getMaxCount() ?: 30))
        }
    }

    fun disableControls() {
        mDataBinding.leftLayout.isEnabled = false
        mDataBinding.actionButton.isEnabled = false
        mDataBinding.shutterButton.isEnabled = false
        mDataBinding.pickerView.setIsDispatch(false)
    }

    fun enableControls() {
        mDataBinding.leftLayout.isEnabled = true
        mDataBinding.actionButton.isEnabled = true
        mDataBinding.shutterButton.isEnabled = true
        mDataBinding.pickerView.setIsDispatch(true)
    }

    // 更新布局
    fun updateLayout(isOpened: Boolean) {
        mDataBinding.guideLayout.setViewEnabled(isOpened)
        mDataBinding.lottieView.setViewEnabled(isOpened)
        mDataBinding.springSwitch.setViewEnabled(!isOpened)
        mDataBinding.actionButton.setButtonEnabled(!isOpened)
        mDataBinding.pickerView.run {
            isClickable = !isOpened
            isEnabled = !isOpened
            isFocusable = !isOpened
            setIsDispatch(!isOpened)
        }
    }

    companion object {

        const val ZERO_VALUE = 0
    }
}
