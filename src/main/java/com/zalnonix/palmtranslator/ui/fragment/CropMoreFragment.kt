/*
 * Shows the pages to be recognised or saved in a pager and lets the user crop, filter, add, delete
 * and re-language them before a confirm action. Crop edits go to the inner crop fragment
 * registered through attachCropFragment, and progress, records and batch work go through the
 * activity-scoped CropMoreViewModel. initView must run before any click, language change or
 * delete, because it creates the lateinit pageAdapter and computes the isCameraMode and
 * shouldShowSaveHint flags that onViewClick reads. Leaving by back, done or deleting the last page
 * returns the remaining pages' original file paths to the host activity.
 */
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
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.CashierInfo
import com.zalnonix.palmtranslator.CropFragmentContract
import com.zalnonix.palmtranslator.CropImageBinding2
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
import com.zalnonix.palmtranslator.onPageSelected
import androidx.core.view.isGone
import androidx.core.view.isVisible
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
class CropMoreFragment : RCBaseCropFragment<CropMoreBinding>(), CropFragmentContract {

    companion object {
        /**
         * 0b0 shl 0 evaluates to 0.
         */
        const val DEFAULT_FLAG = 0b0 shl 0
    }

    /**
     * Scoped to the host activity, so other fragments in the same activity get this same instance
     * and its LiveData.
     */
    val viewModel: CropMoreViewModel by activityViewModels()

    /**
     * Exposed as pagerLocked; initView forwards each value to pager.setLocked.
     */
    private val pagerLockedLiveData = MutableLiveData<Boolean>()
    override val pagerLocked: MutableLiveData<Boolean> get() = pagerLockedLiveData

    /**
     * Exposed as loadingState; true hides the bottom panel and shrinks zoomView, false shows the
     * panel and grows zoomView back.
     */
    private val overlayLiveData = MutableLiveData<Boolean>()
    override val loadingState: MutableLiveData<Boolean> get() = overlayLiveData

    /**
     * Exposed as flashOn; initView switches the toggle's text and arrow icon on each value.
     */
    private val ocrToggleLiveData = MutableLiveData<Boolean>()
    override val flashOn: MutableLiveData<Boolean> get() = ocrToggleLiveData

    /**
     * Built lazily, so scaleFactor is read once on first use and later changes to it do not alter
     * this animator; it plays two decoded-name property animations on zoomView together, from
     * scaleFactor to 1 over 150 ms.
     */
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
    /**
     * Mirror of showAnimator: animates zoomView from 1 to scaleFactor over 150 ms, also capturing
     * scaleFactor on first use.
     */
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

    /**
     * With the default 1f both animators run from 1 to 1, so the zoom shows no visible change
     * unless this is set before either animator is first used.
     */
    var scaleFactor = 1f
    /**
     * Set from viewModel.recordBeanLive and passed to batchOcr on confirm; stays null until that
     * LiveData emits.
     */
    private var recordBean: RCOcrRecordBean? = null
    /**
     * Null until attachCropFragment runs; while null the undo, rotate, reset and filter buttons do
     * nothing.
     */
    private var cropFragment: RCCropImageInnerFragment? = null
    /**
     * True only when the page is not CameraScan, adding images is disabled, ocrType.ocr matches
     * one of two decoded values, and isCameraMode is false; it selects the paid confirm path and
     * the bottom bar visibility.
     */
    private var shouldShowSaveHint = false
    private var isCameraMode = false
    private lateinit var pageAdapter: ResultPagerAdapter

    override fun attachCropFragment(cropFragment: RCCropImageInnerFragment) {
        this.cropFragment = cropFragment
    }

    /**
     * Reads pageAdapter, so it must not run before initView assigns it; initView calls this itself
     * only after that assignment. Each result's taskTag is reset to an empty string.
     */
    override fun onLangTypeChanged(langType: RCLangType) {
        mDataBinding.langNameView.setText(langType.nameRes)
        this.pageAdapter.results.forEach {
            it.taskTag = ""
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_crop_more
    }

    /**
     * The dialog's negativeListener removes the page currently shown in the pager. If that leaves
     * no pages, the fragment finishes with an empty path list; otherwise the counter is rewritten,
     * e.g. three pages on the third one leave two pages.
     */
    private fun showDeleteDialog(content: Int) {
        TwoButtonDialog(
            mActivity,
            content,
            R.string.op_delete,
            R.string.cancel,
            negativeColor = resources.getColor(R.color.blue0a)
        ).apply {
            show()
            negativeListener = {
                mDataBinding.pager.let {
                    // The position is read before removal, so the page on screen is the one
                    // deleted.
                    val position = it.currentItem
                    pageAdapter.results.removeAt(position)
                    pageAdapter.notifyDataSetChanged()
                    if (pageAdapter.pageCount == 0) {
                        finishWithResult()
                    } else {
                        mDataBinding.pageCounterView.setText(
                            StringBuilder().append(mDataBinding.pager.currentItem + 1).append('/')
                                .append(pageAdapter.pageCount).toString()
                        )
                    }
                }
            }
        }
    }

    override fun onOcrCancel() {
        viewModel.cancelBatchOcr()
    }

    /**
     * Maps every remaining result to its originalFile path, puts them in an ArrayList extra, sets
     * RESULT_OK and finishes the activity; back, done and deleting the last page all end here.
     */
    private fun finishWithResult() {
        val intent = Intent()
        intent.putStringArrayListExtra(
            decode(
                byteArrayOf(),
                byteArrayOf()
            ), pageAdapter.results.map(RCOcrResultBean::originalFile).let(::ArrayList)
        )
        mActivity.setResult(Activity.RESULT_OK, intent)
        mActivity.finish()
    }

    override fun initView(binding: CropMoreBinding) {
        mDataBinding.run {
            // Page-view tracking: two specific mapped OCR type names are reported under
            // replacement page names, and every other type under its mapped name.
            when {
                OcrTypeMapper.map(ocrType) == decode(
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
                OcrTypeMapper.map(ocrType) == decode(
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
                    SensorsReporter.trackView(pageName = OcrTypeMapper.map(ocrType))
                }
            }
            observe(viewModel)
            observe(pagerLockedLiveData) {
                binding.pager.setLocked(it)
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
                exportProgressPop.value.updateProgress(it)
            }
            observe(viewModel.progressPercent) {
                ocrProgressPop.value.updateProgress(it)
            }
            // Each record from the view model is kept for later batch OCR; a task success is
            // reported only when adding images is disabled, then openAfterCrop runs with fromCrop
            // equal to isAddImageEnabled().
            observe(viewModel.recordBeanLive) {
                recordBean = it
                if (!isAddImageEnabled()) {
                    SensorsReporter.trackTaskSuccess(
                        decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                }
                openAfterCrop(fromCrop = isAddImageEnabled(), ocrRecord = it)
            }

            observe(overlayLiveData) {
                if (it) {
                    mDataBinding.bottomPanel.visibility = View.INVISIBLE
                    // The isRunning check keeps repeated true values from restarting an animation
                    // already in progress.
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
            // A RemakeImage event replaces the image on the page currently shown, not on a page
            // named by the event.
            LiveEventBus.get(decode(byteArrayOf(), byteArrayOf()), RCEvent.RemakeImage::class.java)
                .observe(this@CropMoreFragment) {
                    pageAdapter.replace(pager.currentItem, it.image)
                }

            setClick(this@CropMoreFragment)
            SensorsReporter.entrance = decode(
                byteArrayOf(),
                byteArrayOf()
            )
            pageAdapter = ResultPagerAdapter(childFragmentManager, ocrResults)
            pager.adapter = pageAdapter
            // The first counter text is a decoded prefix followed by the total page count.
            mDataBinding.pageCounterView.text =
                StringBuilder().append(decode(
                    byteArrayOf(),
                    byteArrayOf()
                )).append(pageAdapter.pageCount).toString()
            // The counter is one-based: with three pages, selecting index 0 shows "1/3".
            pager.onPageSelected {
                mDataBinding.pageCounterView.text = StringBuilder()
                    .append(it + 1).append('/').append(pageAdapter.pageCount).toString()
            }
            onLangTypeChanged(langType)
            val isCameraScan = ocrType == RCOcrType.CameraScan
            isCameraMode = ocrType.ocr == decode(
                byteArrayOf(),
                byteArrayOf()
            )
            shouldShowSaveHint =
                !isCameraScan && !isAddImageEnabled() && (ocrType.ocr == decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
                        || ocrType.ocr == decode(
                    byteArrayOf(),
                    byteArrayOf()
                )) && !isCameraMode
            // The bottom bar is hidden for the manual, PDF-to-picture and scan types; for any
            // other type it is visible only when shouldShowSaveHint is true.
            when (ocrType) {
                RCOcrType.UserManual -> bottomBar.isGone = true
                RCOcrType.PDF2PicGif, RCOcrType.PDF2PicJpeg, RCOcrType.PDF2PicPng, RCOcrType.PDF2Pic -> bottomBar.isGone =
                    true
                RCOcrType.Scan, RCOcrType.Scan2mul, RCOcrType.ScanPapers, RCOcrType.ScanBook, RCOcrType.CameraScan -> bottomBar.isGone =
                    true
                else -> bottomBar.isVisible = shouldShowSaveHint
            }
            confirmText.text = UIDataProvider.getCropPageButtonText(ocrType)
            // Both runnables are posted, so they run on the main thread after the current layout
            // pass rather than inside initView.
            rootView.post(CropMoreRootRunnable(this))
            pager.post(CropMorePagerRunnable(this, this@CropMoreFragment))
            // Reports one task-success event per page present when the view is set up.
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

    /**
     * Sets the same filter on every result in ocrResults; pages added later get
     * RCFilter.selectRcFilter instead.
     */
    override fun applyFilter(result: RCFilter) {
        ocrResults.forEach {
            it.filter = result
        }
    }

    /**
     * Always consumes back and returns the current pages to the caller.
     */
    override fun onBackPressed(): Boolean {
        finishWithResult()
        return true
    }

    override fun onViewClick(view: View) {
        mDataBinding.run {
            when (view) {
                backButton -> {
                    SensorsReporter.trackClick(
                        pageTitle = OcrTypeMapper.map(ocrType),
                        elementName = decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ),
                        module = SensorsReporter.entrance
                    )
                    // The back button undoes the last edit on the inner crop view; the cast
                    // requires the inner fragment's binding to be CropImageBinding2, otherwise it
                    // throws ClassCastException.
                    cropFragment?.run {
                        (mDataBinding as CropImageBinding2).cropImageView.undo()
                    }
                }
                doneButton -> {
                    SensorsReporter.trackClick(
                        pageTitle = OcrTypeMapper.map(ocrType),
                        elementName = decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ),
                        module = SensorsReporter.entrance
                    )
                    finishWithResult()
                }
                confirmButton -> {
                    SensorsReporter.trackOcr(ocrType, confirmText.text.toString().trim())
                    // Only camera mode or save-hint pages go through usage counting. The cashier
                    // opens and nothing else happens only when the user is not VIP, the type is
                    // not a free CameraWords scan, and Config reports no usage left; in every
                    // other case one usage is decremented, VIP included, before the work starts.
                    if (isCameraMode || shouldShowSaveHint) {
                        //需要判断是否还有剩余可用次数
                        if (!AppPreferences.currentUser.isVip && !(AppPreferences.isCameraWordsFree() && ocrType == RCOcrType.CameraWords)
                            && !Config.instance.hasUsage(ocrType)
                        ) {
                            RouterUtils.openCashier(mActivity, CashierInfo.getTypeName(ocrType))
                            return
                        }
                        Config.instance.decrementUsage(ocrType)
                        // Image2Word hands all pages to another route as a parcelable list; every
                        // other counted type runs batch OCR here, saving a record and reusing
                        // recordBean if one has arrived.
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
                                .navigation(mActivity)
                        } else {
                            viewModel.batchOcr(pageAdapter.results, recordBean, saveRecord = true)
                        }
                    } else if (ocrType == RCOcrType.PicToPDF) {
                        // PicToPDF saves all pages into one PDF, and the callback opens the file
                        // record screen with the resulting value.
                        viewModel.batchSaveImage2Pdf(pageAdapter.results, {
                            RouterUtils.toFileRecord(mActivity, it, true)
                        })
                    } else {
                        // All remaining uncounted types just save the page images.
                        viewModel.batchSaveImage(pageAdapter.results)
                    }
                }
                rotateButton -> {
                    cropFragment?.run {
                        (mDataBinding as CropImageBinding2).cropImageView.rotate()
                    }
                }
                resetButton -> {
                    cropFragment?.run {
                        (mDataBinding as CropImageBinding2).cropImageView.reset()
                    }
                }
                filterButton -> {
                    SensorsReporter.trackClick(
                        pageTitle = OcrTypeMapper.map(ocrType),
                        elementName = decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ),
                        module = SensorsReporter.entrance
                    )
                    // The current bitmap and the page's current filter are stored as pending
                    // values on the inner fragment before the dialog opens preselected with that
                    // filter.
                    cropFragment?.run {
                        val cropImageView = (mDataBinding as CropImageBinding2).cropImageView
                        pendingBitmap = cropImageView.bitmap
                        pendingFilter = ocrResultBean.filter
                        filterDialog.value.showWithFilter(ocrResultBean.filter)
                    }
                }
                addImageButton -> {
                    SensorsReporter.trackClick(
                        pageTitle = OcrTypeMapper.map(ocrType),
                        elementName = decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ),
                        module = SensorsReporter.entrance
                    )
                    // The picker is called with 9; each returned path becomes a new page with the
                    // current OCR and language types, an empty recordId and the default selectable
                    // filter, followed by an adapter refresh.
                    RouterUtils.toSelectPhoto(mActivity, 9) { _, paths ->
                        paths.forEach { ocrResults.add(RCOcrResultBean(ocrType = ocrType, langType = langType, recordId = "", originalFile = it, filter = RCFilter.selectRcFilter)) }
                        pageAdapter.notifyDataSetChanged()
                    }
                }
                deleteButton -> {
                    SensorsReporter.trackClick(
                        pageTitle = OcrTypeMapper.map(ocrType),
                        elementName = decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ),
                        module = SensorsReporter.entrance
                    )
                    // Only the dialog message depends on the count: one page uses q_delete_image,
                    // several use q_delete_img; deletion itself is the same.
                    if (pageAdapter.pageCount == 1) {
                        showDeleteDialog(R.string.q_delete_image)
                    } else {
                        showDeleteDialog(R.string.q_delete_img)
                    }
                }
                bottomBar -> {
                    SensorsReporter.trackClick(
                        pageTitle = OcrTypeMapper.map(ocrType),
                        elementName = decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ),
                        module = SensorsReporter.entrance
                    )
                    // Opens the language picker on the activity's fragment manager.
                    selectLangDialog.value.show(mActivity.supportFragmentManager, null)
                }
            }
        }
    }
}
