/*
 * Shows the pages of one OCR record in a pager and lets the user re-run recognition, delete, edit
 * or scan the page currently shown. initArgs reads the record bean and starting page from the
 * arguments, and must run before initView, which reads both. initView binds the pager to
 * ImagePageAdapter, fills it when recordViewModel delivers the record requested by getRecordById,
 * and listens to the preview view model and two event-bus channels to refresh results, progress
 * and the current page. Every click handler acts on the adapter bean at the pager's current index.
 * Delete removes that bean only after the view model's callback, and leaves the screen once no
 * pages remain.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.BaseDataBindingFragment
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.MultipleImagePreviewBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TitleConfig
import com.zalnonix.palmtranslator.TitleConfigBuilder
import com.zalnonix.palmtranslator.TwoButtonDialog
import com.zalnonix.palmtranslator.onPageSelected
import com.zalnonix.palmtranslator.setVisible
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ui.view.OcrProgressPop
import com.zalnonix.palmtranslator.ui.viewmodel.RecordViewModel
import com.zalnonix.palmtranslator.utils.QuickToast
import java.io.File
import kotlinx.coroutines.cancel

/**
 * 多图识别预览
 */
@Route(path = "/app/MultipleImagePreview")
class RCMultipleImagePreviewFragment : BaseDataBindingFragment() {

    /**
     * Created in initView. Click handlers read beans from it by pager index, so they rely on
     * initView having run.
     */
    private lateinit var pageAdapter: ImagePageAdapter
    /**
     * Zero-based page to show first. It is applied again on every record emission, not only the
     * first.
     */
    private var initialPosition: Int = DEFAULT_INDEX
    /**
     * Assigned in initArgs through !!, so a missing parcel fails there rather than later in
     * initView.
     */
    private lateinit var recordBean: RCOcrRecordBean

    /**
     * activityViewModels scopes both models to the hosting activity, so other fragments of that
     * activity share the same instances.
     */
    private val recordViewModel: RecordViewModel by activityViewModels()
    private val multiplePreviewViewModel: MultiplePreviewViewModel by activityViewModels()

    /**
     * Lazy, so the popup is only built on the first progress update. Its callback cancels the view
     * model's extraHandler and sets progressData to 100.
     */
    private val mOcrProgressPop: OcrProgressPop by lazy {
        OcrProgressPop(mActivity) {
            // 取消识别任务
            multiplePreviewViewModel.extraHandler?.cancel("")
            multiplePreviewViewModel.progressData.value = 100
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_multiple_image_preview
    }

    override fun getTitleConfig(): TitleConfig? {
        return TitleConfigBuilder(com.hd.trans.R.mipmap.black_back, null).build()
    }

    override fun initArgs(bundle: Bundle) {
        super.initArgs(bundle)
        // The !! makes a missing record argument throw while the arguments are being parsed.
        recordBean = bundle.getParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))!!
        // Falls back to DEFAULT_INDEX, page 0, when the key is absent.
        initialPosition = bundle.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DEFAULT_INDEX)
    }

    override fun initView(binding: ViewDataBinding) {
        pageAdapter = ImagePageAdapter(mActivity)

        val dataBinding = mDataBinding as MultipleImagePreviewBinding
        dataBinding.setClick(this)
        dataBinding.viewPager.adapter = pageAdapter
        // Before data arrives the label uses the record's childSize, so position 0 with childSize
        // 3 shows "1/3". Later labels use the adapter count instead.
        dataBinding.pageIndex.text = "${initialPosition + 1}/${recordBean.childSize}"
        dataBinding.viewPager.onPageSelected {
            // it is the zero-based selected page, so index 1 of 4 pages shows "2/4".
            dataBinding.pageIndex.text = "${it + 1}/${pageAdapter.count}"
        }

        // Each emission replaces all adapter data and jumps without animation to initialPosition.
        // A reload therefore returns to the starting page, not to the page the user was viewing.
        observe(recordViewModel.recordDataLive) {
            pageAdapter.resetData(it.ocrResult)
            dataBinding.viewPager.setCurrentItem(initialPosition, false)
        }
        observe(multiplePreviewViewModel)
        // Updates the matching page with the new result, then opens the result list for that
        // single id.
        observe(multiplePreviewViewModel.result) {
            pageAdapter.updateResult(it)
            RouterUtils.toOcrResultList(
                mActivity,
                recordBean,
                files = arrayListOf(it.id)
            )
        }
        observe(multiplePreviewViewModel.progress) {
            mOcrProgressPop.updateProgress(it)
        }

        // The observer above is registered first, so the data this call loads has a consumer
        // waiting for it.
        recordViewModel.getRecordById(recordBean.id, true)

        // Both bus subscriptions are bound to this fragment's lifecycle. One refreshes a page's
        // result and the other moves the pager to a given index.
        LiveEventBus.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RCEvent.UpdateImage::class.java)
            .observe(this) {
                pageAdapter.updateResult(it.ocrResultBean)
            }
        LiveEventBus.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RCEvent.UpdateImagePage::class.java)
            .observe(this) {
                dataBinding.viewPager.currentItem = it.index
            }
    }

    /**
     * Reports the back click before the base class handles navigation.
     */
    override fun leftClick() {
        SensorsReporter.trackClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        super.leftClick()
    }

    /**
     * The VIP icon is re-evaluated on every resume, so a membership change made on another screen
     * shows up on return.
     */
    override fun onResume() {
        super.onResume()
        (mDataBinding as MultipleImagePreviewBinding).vipIcon.setVisible(!AppPreferences.currentUser.isVip)
    }

    override fun onViewClick(view: View) {
        val dataBinding = mDataBinding as MultipleImagePreviewBinding
        when (view) {
            dataBinding.reOcrButton -> {
                SensorsReporter.trackClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )

                // The result is null when the adapter holds no bean at the current index; the
                // click then does nothing.
                val resultBean = pageAdapter.getResultBean(dataBinding.viewPager.currentItem)
                if (resultBean != null) {
                    // A page that already has OCR asks for confirmation first. Confirming clears
                    // taskTag and both text fields, saves, and opens the result page only inside
                    // the save callback. A page without OCR opens the result page directly.
                    if (resultBean.isHaveOcr()) {
                        TwoButtonDialog(mActivity, R.string.str_rc_ocr_dialog_tips)
                            .apply {
                                show()
                                negativeListener = {
                                    resultBean.apply {
                                        taskTag = ""
                                        txtContentLine = ""
                                        txtContentSmart = ""
                                    }
                                    recordViewModel.saveResult(resultBean) {
                                        openResultPage(resultBean)
                                    }
                                }
                            }
                    } else {
                        openResultPage(resultBean)
                    }
                }
            }
            dataBinding.deleteButton -> {
                SensorsReporter.trackClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // A lone remaining page gets different dialog wording than one page among several.
                if (pageAdapter.count == 1) {
                    deleteDialog(R.string.str_rc_single_delete_tips)
                } else {
                    deleteDialog(R.string.str_rc_multiple_delete_tips)
                }
            }
            dataBinding.editButton -> {
                SensorsReporter.trackView(pageName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                SensorsReporter.trackClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // The !! requires a bean at the current page; with an empty adapter this throws.
                RouterUtils.toRecordWithIndex(mActivity, recordBean, 2,
                    arrayListOf(pageAdapter.getResultBean(dataBinding.viewPager.currentItem)!!.id))
            }
            dataBinding.ocrButton -> {
                // Non-VIP users are sent to the login page instead of starting a scan.
                if (AppPreferences.currentUser.isVip) {
                    SensorsReporter.trackClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    multiplePreviewViewModel.cameraScan(pageAdapter.getResultBean(dataBinding.viewPager.currentItem)!!)
                } else {
                    RouterUtils.toLoginPage(mActivity)
                }
            }
        }
    }

    private fun openResultPage(resultBean: RCOcrResultBean) {
        // If the original image is no longer on disk, a 1000 ms toast is shown and no navigation
        // happens.
        if (!File(resultBean.originalFile).exists()) {
            val toast = QuickToast(mActivity)
            toast.duration = 1000
            toast.showText(R.string.str_rc_image_empty_tips)
            return
        }

        ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), resultBean)
            .navigation(mActivity)
    }

    /**
     * tips selects the message. The negative button is the delete action and is drawn in the red
     * dialog colour.
     */
    private fun deleteDialog(@StringRes tips: Int) {
        TwoButtonDialog(
            mActivity,
            tips,
            R.string.str_rc_record_delete,
            R.string.str_delete,
            negativeColor = resources.getColor(R.color.c_dialog_negative_red)
        ).apply {
            show()
            // Re-reads the current page when the button is pressed. With no bean there, nothing is
            // deleted.
            negativeListener = {
                pageAdapter.getResultBean((mDataBinding as MultipleImagePreviewBinding).viewPager.currentItem)
                    ?.also { bean ->
                        recordViewModel.deleteResult(arrayListOf(bean), recordBean) {
                            // The current item is read again inside the async callback, so the
                            // removed index is the page showing at callback time.
                            pageAdapter.resultBeans.removeAt((mDataBinding as MultipleImagePreviewBinding).viewPager.currentItem)
                            // This call is needed so the pager picks up the new count before the
                            // label and the empty check below.
                            pageAdapter.notifyDataSetChanged()
                            (mDataBinding as MultipleImagePreviewBinding).pageIndex.text =
                                "${(mDataBinding as MultipleImagePreviewBinding).viewPager.currentItem + 1}/${pageAdapter.count}"

                            // 全部删除后回到首页
                            if (pageAdapter.count == 0) {
                                // Runs only after the last page is removed, passing false and 0 as
                                // navigation extras.
                                ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                    .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                                    .withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
                                    .navigation(mActivity)
                            }
                        }
                    }
            }
        }
    }

    companion object {
        /**
         * Default starting page is the first, index 0.
         */
        const val DEFAULT_INDEX = 0
    }
}
