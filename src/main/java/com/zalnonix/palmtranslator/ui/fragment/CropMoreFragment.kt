package com.zalnonix.palmtranslator.ui.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.Analytics
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.BaseBatchCropFragment
import com.zalnonix.palmtranslator.CashierInfo
import com.zalnonix.palmtranslator.CropFragmentContract
import com.zalnonix.palmtranslator.CropImageBinding
import com.zalnonix.palmtranslator.CropMoreBinding
import com.zalnonix.palmtranslator.CropMorePagerRunnable
import com.zalnonix.palmtranslator.CropMoreRootRunnable
import com.zalnonix.palmtranslator.OcrTypeMapper
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.ResultPagerAdapter
import com.zalnonix.palmtranslator.Router2
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder.decode
import com.zalnonix.palmtranslator.TwoButtonDialog
import com.zalnonix.palmtranslator.addPageListener
import com.zalnonix.palmtranslator.gone
import com.zalnonix.palmtranslator.observeEvent
import com.zalnonix.palmtranslator.visible
import com.zalnonix.palmtranslator.global.Config
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCFilter
import com.zalnonix.palmtranslator.model.bean.RCLangType
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.UIDataProvider
import com.zalnonix.palmtranslator.router.RouterUtils

/**
 * 图片编辑页面
 */
@Route(path = "/app/cropMore")
class CropMoreFragment : BaseBatchCropFragment<CropMoreBinding>(), CropFragmentContract {

    companion object {
        const val DEFAULT_FLAG = 0b0 shl 0
    }

    val viewModel: CropMoreViewModel by activityViewModels()

    private val pagerLockedLiveData = MutableLiveData<Boolean>()
    override fun getPagerLockedData(): MutableLiveData<Boolean> = pagerLockedLiveData

    private val overlayLiveData = MutableLiveData<Boolean>()
    override fun getOverlayData(): MutableLiveData<Boolean> = overlayLiveData

    private val ocrToggleLiveData = MutableLiveData<Boolean>()
    override fun getOcrToggleData(): MutableLiveData<Boolean> = ocrToggleLiveData

    private val showAnimator by lazy {
        val scaleXAnim = ObjectAnimator.ofFloat(
            mDataBinding.zoomView,
            decode(
                byteArrayOf(),
                byteArrayOf()
            ),
            scaleFactor, 1f
        )
        val scaleYAnim = ObjectAnimator.ofFloat(
            mDataBinding.zoomView,
            decode(
                byteArrayOf(),
                byteArrayOf()
            ),
            scaleFactor, 1f
        )
        AnimatorSet().apply {
            playTogether(scaleYAnim, scaleXAnim)
            duration = 150
        }
    }
    private val hideAnimator by lazy {
        val scaleXAnim = ObjectAnimator.ofFloat(
            mDataBinding.zoomView,
            decode(
                byteArrayOf(),
                byteArrayOf()
            ),
            1f, scaleFactor
        )
        val scaleYAnim = ObjectAnimator.ofFloat(
            mDataBinding.zoomView,
            decode(
                byteArrayOf(),
                byteArrayOf()
            ),
            1f, scaleFactor
        )
        AnimatorSet().apply {
            playTogether(scaleYAnim, scaleXAnim)
            duration = 150
        }
    }

    private var scaleFactor = 1f
    private var recordBean: RCOcrRecordBean? = null
    private var cropFragment: RCCropImageInnerFragment? = null
    private var shouldShowSaveHint = false
    private var isCameraMode = false
    private lateinit var pageAdapter: ResultPagerAdapter

    override fun setCropFragment(cropFragment: RCCropImageInnerFragment) {
        this.cropFragment = cropFragment
    }

    override fun setLangType(langType: RCLangType) {
        mDataBinding.langNameView.setText(langType.nameRes)
        this.pageAdapter.results.forEach {
            it.taskTag = ""
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_crop_more
    }

    private fun showDeleteDialog(content: Int) {
        TwoButtonDialog(
            this.getMActivity(),
            content,
            R.string.op_delete,
            R.string.cancel,
            negativeColorInt = resources.getColor(R.color.blue0a)
        ).apply {
            show()
            negativeListener = {
                mDataBinding.pager.let {
                    val position = it.currentItem
                    pageAdapter.results.removeAt(position)
                    pageAdapter.notifyDataChanged()
                    if (pageAdapter.pageCount() == 0) {
                        finishWithResult()
                    } else {
                        mDataBinding.pageCounterView.setText(
                            StringBuilder().append(mDataBinding.pager.currentItem + 1).append('/')
                                .append(pageAdapter.pageCount()).toString()
                        )
                    }
                }
            }
        }
    }

    override fun onOcrCancel() {
        viewModel.cancelBatchOcr()
    }

    private fun finishWithResult() {
        val intent = Intent()
        intent.putStringArrayListExtra(
            decode(
                byteArrayOf(),
                byteArrayOf()
            ), pageAdapter.results.map(RCOcrResultBean::originalFile).let(::ArrayList)
        )
        getMActivity().setResult(Activity.RESULT_OK, intent)
        getMActivity().finish()
    }

    override fun initView(binding: CropMoreBinding) {
        mDataBinding.run {
            when {
                OcrTypeMapper.toReportName(ocrType) == decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) -> {
                    SensorsReporter.trackView(
                        pageName = decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                }
                OcrTypeMapper.toReportName(ocrType) == decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) -> {
                    SensorsReporter.trackView(
                        pageName = decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                }
                else -> {
                    SensorsReporter.trackView(pageName = OcrTypeMapper.toReportName(ocrType))
                }
            }
            observe(viewModel)
            observe(pagerLockedLiveData) {
                binding.pager.isLocked = it
            }
            observe(ocrToggleLiveData) {
                if (it) {
                    ocrToggleText.setText(R.string.result_show_top)
                    ocrToggleIcon.setImageResource(R.drawable.ic_arrow_up_24)
                } else {
                    ocrToggleText.setText(R.string.result_hide_top)
                    ocrToggleIcon.setImageResource(R.drawable.ic_arrow_down_24)
                }
            }
            observe(viewModel.progress) {
                exportProgressPop.updateProgress(it)
            }
            observe(viewModel.progressPercent) {
                ocrProgressPop.updateProgress(it)
            }
            observe(viewModel.recordBeanLive) {
                recordBean = it
                if (!isAddImageEnabled) {
                    SensorsReporter.trackTaskSuccess(
                        decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                }
                openAfterCrop(isAddImage = isAddImageEnabled, recordBean = it)
            }

            observe(overlayLiveData) {
                if (it) {
                    mDataBinding.bottomPanel.visibility = View.INVISIBLE
                    if (!hideAnimator.isRunning) {
                        hideAnimator.start()
                    }
                } else {
                    mDataBinding.bottomPanel.visibility = View.VISIBLE
                    if (!showAnimator.isRunning) {
                        showAnimator.start()
                    }
                }
            }
            LiveEventBus.get(decode(byteArrayOf(), byteArrayOf()), RCEvent.RemakeImage::class.java)
                .observeEvent(this@CropMoreFragment) {
                    pageAdapter.replace(pager.currentItem, it.image)
                }

            setClick(this@CropMoreFragment)
            Analytics.pageId = decode(
                byteArrayOf(),
                byteArrayOf()
            )
            pageAdapter = ResultPagerAdapter(childFragmentManager, ocrResults)
            pager.adapter = pageAdapter
            mDataBinding.pageCounterView.text =
                StringBuilder().append(decode(
                    byteArrayOf(),
                    byteArrayOf()
                )).append(pageAdapter.pageCount()).toString()
            pager.addPageListener {
                mDataBinding.pageCounterView.text = StringBuilder()
                    .append(it + 1).append('/').append(pageAdapter.pageCount()).toString()
            }
            setLangType(langType)
            val isCameraScan = ocrType == RCOcrType.CameraScan
            isCameraMode = ocrType.ocr == decode(
                byteArrayOf(),
                byteArrayOf()
            )
            shouldShowSaveHint =
                !isCameraScan && !isAddImageEnabled && (ocrType.ocr == decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
                        || ocrType.ocr == decode(
                    byteArrayOf(),
                    byteArrayOf()
                )) && !isCameraMode
            when (ocrType) {
                RCOcrType.UserManual -> bottomBar.gone = true
                RCOcrType.PDF2PicGif, RCOcrType.PDF2PicJpeg, RCOcrType.PDF2PicPng, RCOcrType.PDF2Pic -> bottomBar.gone =
                    true
                RCOcrType.Scan, RCOcrType.Scan2mul, RCOcrType.ScanPapers, RCOcrType.ScanBook, RCOcrType.CameraScan -> bottomBar.gone =
                    true
                else -> bottomBar.visible = shouldShowSaveHint
            }
            confirmText.text = UIDataProvider.getCropPageButtonText(ocrType)
            rootView.post(CropMoreRootRunnable(this))
            pager.post(CropMorePagerRunnable(this, this@CropMoreFragment))
            ocrResults.forEach { _ ->
                SensorsReporter.trackTaskSuccess(
                    decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
            }
        }

    }

    override fun onFilterChanged(result: RCFilter) {
        ocrResults.forEach {
            it.filter = result
        }
    }

    override fun onBackPressed(): Boolean {
        finishWithResult()
        return true
    }

    override fun onViewClick(view: View) {
        mDataBinding.run {
            when (view) {
                backButton -> {
                    SensorsReporter.trackClick(
                        pageTitle = Analytics.pageKey,
                        elementName = decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ),
                        module = Analytics.pageId
                    )
                    cropFragment?.run {
                        (mDataBinding as CropImageBinding).cropImageView.undo()
                    }
                }
                doneButton -> {
                    SensorsReporter.trackClick(
                        pageTitle = Analytics.pageKey,
                        elementName = decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ),
                        module = Analytics.pageId
                    )
                    finishWithResult()
                }
                confirmButton -> {
                    SensorsReporter.trackOcr(ocrType, confirmText.text.toString().trim())
                    if (isCameraMode || shouldShowSaveHint) {
                        //需要判断是否还有剩余可用次数
                        if (!AppPreferences.userInfo.isVip && !(AppPreferences.isCameraWordsFree() && ocrType == RCOcrType.CameraWords)
                            && !Config.instance.hasUsage(ocrType)
                        ) {
                            RouterUtils.openCashierPage(getMActivity(), CashierInfo.getTypeName(ocrType))
                            return
                        }
                        Config.instance.decrementUsage(ocrType)
                        if (ocrType == RCOcrType.Image2Word) {
                            val results = pageAdapter.results
                            Router2.build(decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ))
                                .withParcelableArrayList(
                                    decode(
                                        byteArrayOf(),
                                        byteArrayOf()
                                    ), results)
                                .navigation(getMActivity())
                        } else {
                            viewModel.batchSave(pageAdapter.results, recordBean, trackTask = recordBean != null)
                        }
                    } else if (ocrType == RCOcrType.PicToPDF) {
                        viewModel.batchSaveImage2Pdf(pageAdapter.results, {
                            RouterUtils.openPdf(getMActivity(), it, true)
                        })
                    } else {
                        viewModel.batchSaveImage(pageAdapter.results, trackAfterSave = !isAddImageEnabled)
                    }
                }
                rotateButton -> {
                    cropFragment?.run {
                        (mDataBinding as CropImageBinding).cropImageView.rotate()
                    }
                }
                resetButton -> {
                    cropFragment?.run {
                        (mDataBinding as CropImageBinding).cropImageView.reset()
                    }
                }
                filterButton -> {
                    SensorsReporter.trackClick(
                        pageTitle = Analytics.pageKey,
                        elementName = decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ),
                        module = Analytics.pageId
                    )
                    cropFragment?.run {
                        val cropImageView = (mDataBinding as CropImageBinding).cropImageView
                        pendingBitmap = cropImageView.bitmap
                        pendingFilter = ocrResultBean.filter
                        filterDialog.value.showWithFilter(ocrResultBean.filter)
                    }
                }
                addImageButton -> {
                    SensorsReporter.trackClick(
                        pageTitle = Analytics.pageKey,
                        elementName = decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ),
                        module = Analytics.pageId
                    )
                    RouterUtils.toUpdateImage(getMActivity())
                }
                deleteButton -> {
                    SensorsReporter.trackClick(
                        pageTitle = Analytics.pageKey,
                        elementName = decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ),
                        module = Analytics.pageId
                    )
                    if (pageAdapter.pageCount() == 1) {
                        showDeleteDialog(R.string.q_delete_image)
                    } else {
                        showDeleteDialog(R.string.q_delete_img)
                    }
                }
                bottomBar -> {
                    SensorsReporter.trackClick(
                        pageTitle = Analytics.pageKey,
                        elementName = decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ),
                        module = Analytics.pageId
                    )
                    selectLangDialog.value.show(getMActivity())
                }
            }
        }
    }
}
