/*
 * Shows one OCR record as a two-page ViewPager2, where page 0 holds the recognized info and page 1
 * holds the file image. The record is loaded by id through the activity-scoped Ticket540ViewModel
 * and handed to pagesContentVm and zoomA4ImageVm by bindRecord. ocrRecord is the shared current
 * state that every dialog and click handler reads and changes. The OCR toggle starts recognition
 * with scanOcr, and the loading LiveData shows or hides a popup and then sets the toggle state.
 * Watermark actions go through a clear dialog or a settings dialog, with watermarkEditing turning
 * image movement off. initView loads by recordId, which only initArgs sets, so initArgs has to run
 * first.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.ARouterInitializer
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.DensityUtils
import com.zalnonix.palmtranslator.ExitPopup
import com.zalnonix.palmtranslator.PagesContentVm
import com.zalnonix.palmtranslator.PostInitRunnable
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.RenameDialog2
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TicketFragmentBinding
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.ZoomA4ImageVm
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ui.dialog.ClearWaterMarkDialog
import com.zalnonix.palmtranslator.ui.dialog.IDFreeDialog
import com.zalnonix.palmtranslator.ui.dialog.PdfWaterMarkSettingDialog
import com.zalnonix.palmtranslator.ui.view.OcrToggleButton
import com.zalnonix.palmtranslator.utils.PermissionHelper
import com.airbnb.lottie.LottieDrawable

/**
 * Registers this fragment with ARouter under this path, so other screens reach it by route instead
 * of by class.
 */
@Route(path = "/app/ticket")
class RCTicket540Fragment : BaseBindingFragment<TicketFragmentBinding>() {

    /**
     * Set once in initArgs and used both for the first load in initView and for the reload in
     * onActivityResult.
     */
    private var recordId: String = ""

    /**
     * Replaced with a fresh instance by every bindRecord, so dialogs and click handlers always act
     * on the most recently loaded record.
     */
    var ocrRecord: RCOcrRecordBean? = null

    /**
     * Is false when there are no arguments or the key is absent. It decides the back-button route
     * in onBackPressed and the starting tab in bindRecord.
     */
    private val backToHome by lazy {
        arguments?.getBoolean(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ) ?: false
    }

    /**
     * Built directly rather than through a ViewModel provider, so it lives only as long as this
     * fragment instance. It is shared with RecordAdapter.
     */
    private val zoomA4ImageVm: ZoomA4ImageVm by lazy {
        ZoomA4ImageVm()
    }

    /**
     * Activity-scoped, so it outlives this fragment's view and is shared with other fragments of
     * the same activity.
     */
    private val ticketViewModel: Ticket540ViewModel by activityViewModels()
    private val ocrResultViewModel: OCRResultViewModel by activityViewModels()
    private val pagesContentVm: PagesContentVm by lazy {
        PagesContentVm()
    }

    /**
     * Confirming puts the toggle into OCR_ING before scanOcr starts. The loading observer later
     * moves it out of that state.
     */
    private val idFreeDialog: IDFreeDialog by lazy {
        IDFreeDialog().apply {
            onConfirm = {
                ocrRecord?.let {
                    mDataBinding.ocrToggle.setState(OcrToggleButton.State.OCR_ING)
                    ticketViewModel.scanOcr(it)
                }
            }
        }
    }

    /**
     * Clear removes the mask, redraws page 0, saves, and then re-enables image movement and
     * refreshes the label.
     */
    private val clearWaterMarkDialog: ClearWaterMarkDialog by lazy {
        ClearWaterMarkDialog().apply {
            listener = object : ClearWaterMarkDialog.DialogActionListener {
                override fun clear() {
                    // Flipped before the save begins, so the UI shows the mask as gone without
                    // waiting for persistence.
                    hasMaskLiveData.value = false
                    ocrRecord?.let {
                        it.a4Image.mask = null
                        zoomA4ImageVm.showPage(
                            0,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        // The label is taken from the record passed to the callback, not from the
                        // local copy.
                        ticketViewModel.saveA4Image(it.ocrResult, it) {
                                record ->
                            zoomA4ImageVm.setMoveEnabled(true)
                            updateWatermarkText(record.a4Image.hasWatermark())
                        }
                    }
                }

                // Loads the current mask into the settings dialog, then sets watermarkEditing,
                // whose observer turns image movement off.
                override fun edit() {
                    pdfWaterMarkDialog.bindMask(
                        ocrRecord?.a4Image?.mask
                    )
                    watermarkEditing.value = true
                }
            }
        }
    }

    /**
     * Set true whenever watermark editing opens. Only the pdfWaterMarkDialog callback sets it back
     * to false, and only on a saving pass that does not save.
     */
    val watermarkEditing = MutableLiveData<Boolean>(false)

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        // Falls back to an empty RCOcrRecordBean when the argument is missing, so ocrRecord is
        // non-null once this returns.
        ocrRecord = args.getParcelable(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ) ?: RCOcrRecordBean()
        recordId = ocrRecord?.id ?: ""
    }

    override fun initView(binding: TicketFragmentBinding) {
        DensityUtils.setStatusBarLightMode(
            mActivity, false
        )
        // Sends clicks on the bound views to onViewClick.
        mDataBinding.setClick(this)
        mDataBinding.loadingView.apply {
            imageAssetsFolder = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            setAnimation(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            repeatCount = LottieDrawable.INFINITE
        }
        observe(ticketViewModel)
        // When true, the popup is centered and onShow is called by hand to fade in and play the
        // animation. When false, the popup is dismissed and the toggle becomes OCR (after
        // selecting page 0) if a4Image.info is non-empty, or NO_OCR otherwise.
        observe(ticketViewModel.loading) {
            if (it) {
                exitPopup.showAtLocation(
                    exitPopup.anchorView,
                    Gravity.CENTER, 0, 0
                )
                exitPopup.onShow?.invoke()
            } else {
                exitPopup.dismiss()
                ocrRecord?.let { ocrResult ->
                    if (ocrResult.a4Image.info.isNotEmpty()) {
                        pagesContentVm.selectPage(0)
                        mDataBinding.ocrToggle.setState(OcrToggleButton.State.OCR)
                    } else {
                        mDataBinding.ocrToggle.setState(OcrToggleButton.State.NO_OCR)
                    }
                }
            }
        }
        // Image dragging is disabled for as long as watermark editing is active.
        observe(watermarkEditing) {
            zoomA4ImageVm.setMoveEnabled(!it)
        }
        mDataBinding.recordName.text = ocrRecord?.recordName
        // Posted to the root view, so the runnable runs after initView returns, on a later
        // main-thread pass.
        mDataBinding.root.post(
            PostInitRunnable(this)
        )
        // Swiping is off, so only the toggle's tabChange moves between pages. The pager starts on
        // item 1, the file page.
        with(mDataBinding.viewPager) {
            adapter = RecordAdapter(
                pagesContentVm, zoomA4ImageVm
            )
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            isUserInputEnabled = false
            setCurrentItem(1)
        }
        // Both branches end by starting recognition: one through the free-use dialog, the other
        // through the VIP intercept, whose lambda sets OCR_ING and calls scanOcr.
        mDataBinding.ocrToggle.startOcr = {
            SensorsReporter.trackClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // Non-VIP users get one free recognition before the dialog is shown
            val readOcrCount = AppPreferences.readFontSize()
            if (readOcrCount < 1 && !AppPreferences.currentUser.isVip) {
                AppPreferences.intSettingTwo = readOcrCount + 1
                idFreeDialog.show(mActivity.supportFragmentManager, null)
            } else {
                ocrRecord?.run {
                    RouterUtils.openVipIntercept(
                        mActivity,
                        this.ocrType
                    ) {
                        mDataBinding.ocrToggle.setState(OcrToggleButton.State.OCR_ING)
                        ticketViewModel.scanOcr(this)
                    }
                }
            }
        }
        // TAB_INFO shows page 0 and hides the bottom bar. Any other tab shows page 1 and shows the
        // bar.
        mDataBinding.ocrToggle.tabChange = {
            if (it == OcrToggleButton.Tab.TAB_INFO) {
                SensorsReporter.trackClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    elementName =
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                mDataBinding.viewPager.setCurrentItem(0)
                mDataBinding.layoutBottom.isVisible = false
            } else {
                SensorsReporter.trackClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    elementName =
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                mDataBinding.viewPager.setCurrentItem(1)
                mDataBinding.layoutBottom.isVisible = true
            }
        }
        // The first bind passes forEditInfo false, so backToHome can select the file tab.
        ticketViewModel.getRecordByIdAndFixPreVersion(recordId) {
            bindRecord(it, false)
        }
    }

    /**
     * Applies zoomScale to the mask before either view model receives the record. With OCR
     * present, the tab is TAB_FILE only when backToHome is true and forEditInfo is false. For
     * example, the first load with backToHome true gives TAB_FILE, and the reload after an edit
     * gives TAB_INFO.
     */
    fun bindRecord(it: RCOcrRecordBean, forEditInfo: Boolean) {
        ocrRecord = it
        mDataBinding.recordName.text = it.recordName
        it.a4Image.mask?.scale = zoomScale
        hasMaskLiveData.value = it.a4Image.mask != null
        pagesContentVm.setRecord(it)
        zoomA4ImageVm.setRecord(it)
        if (it.a4Image.isHaveOcr()) {
            mDataBinding.ocrToggle.setState(
                OcrToggleButton.State.OCR,
                if (backToHome && !forEditInfo) {
                    OcrToggleButton.Tab.TAB_FILE
                } else {
                    OcrToggleButton.Tab.TAB_INFO
                }
            )
        } else {
            mDataBinding.ocrToggle.setState(OcrToggleButton.State.NO_OCR)
        }
        updateWatermarkText(it.a4Image.hasWatermark())
    }

    /**
     * The request code is not checked, so any child result of RESULT_OK reloads the record and
     * rebinds it with forEditInfo true.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        ticketViewModel.getRecordByIdAndFixPreVersion(recordId) {
            bindRecord(it, forEditInfo = true)
        }
    }

    /**
     * Acts as the loading overlay. onShow animates a property of loadingView from 0 to 1 over 200
     * ms and starts the Lottie animation. onHide reverses the animation and cancels it.
     */
    private val exitPopup: ExitPopup by lazy {
        ExitPopup(mActivity).apply {
            onShow = {
                ObjectAnimator.ofFloat(
                    mDataBinding.loadingView,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    0.0f,
                    1.0f
                ).apply {
                    duration = 200L
                    start()
                }
                mDataBinding.loadingView.playAnimation()
            }
            onHide = {
                ObjectAnimator.ofFloat(
                    mDataBinding.loadingView,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    1.0f,
                    0.0f
                ).apply {
                    duration = 200L
                    start()
                }
                mDataBinding.loadingView.cancelAnimation()
            }
        }
    }

    /**
     * Has no value until bindRecord or one of the watermark dialogs sets it.
     */
    val hasMaskLiveData = MutableLiveData<Boolean>()

    /**
     * Read by bindRecord on each bind, but passed to the settings dialog only once, when that lazy
     * dialog is created. A later change does not reach an existing dialog.
     */
    var zoomScale = 1f

    /**
     * The mask is always applied to the record and page 0 is redrawn as a preview, but it is saved
     * only when save is true. For example, save false with isSaving true ends editing and keeps an
     * unsaved preview. Here the label updates right after the save starts, not in its callback.
     */
    private val pdfWaterMarkDialog: PdfWaterMarkSettingDialog by lazy {
        PdfWaterMarkSettingDialog(
            mActivity,
            zoomScale
        ) { mask, save, isSaving ->
            if (watermarkEditing.value == true && isSaving && !save) {
                watermarkEditing.value = false
            }
            hasMaskLiveData.value = mask != null
            ocrRecord?.let {
                it.a4Image.mask = mask
                zoomA4ImageVm.showPage(0, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (save) {
                    ticketViewModel.saveA4Image(it.ocrResult, it) {
                        zoomA4ImageVm.setMoveEnabled(true)
                    }
                    updateWatermarkText(it.a4Image.hasWatermark())
                }
            }
        }
    }

    /**
     * With backToHome set, back navigates by route with a false boolean and a 0 int extra, and
     * returns true to consume the press. Otherwise the base handling runs.
     */
    override fun onBackPressed(): Boolean {
        if (backToHome) {
            ARouterInitializer.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                .withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
                .navigation(mActivity)
            return true
        }
        return super.onBackPressed()
    }

    override fun onViewClick(view: View) {
        when (view) {
            mDataBinding.btnEdit -> {
                ocrRecord?.let {
                    // Page 0 opens the edit route with a lite copy of the record and request code
                    // 1; an OK result from it triggers the reload in onActivityResult. Page 1
                    // opens the OCR result list instead.
                    if (mDataBinding.viewPager.currentItem == 0) {
                        SensorsReporter.trackClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            elementName =
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            module =
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        ARouterInitializer.buildRoute(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        ).withParcelable(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()), it.asLite()
                        ).navigation(mActivity, 1)
                    } else {
                        SensorsReporter.trackClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            elementName =
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            module =
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        RouterUtils.toOcrResultList(
                            mActivity,
                            it
                        )
                    }
                }
            }
            mDataBinding.btnBack -> {
                SensorsReporter.trackClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    elementName =
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                mActivity.onBackPressed()
            }
            // Switches to the file tab first, then asks for storage permission after shareFile
            // supplies a path and before the file is shared.
            mDataBinding.btnShare -> {
                ocrRecord?.let {
                    mDataBinding.ocrToggle.setTab(
                        OcrToggleButton.Tab.TAB_FILE
                    )
                    ticketViewModel.shareFile(it) def@{ path ->
                        SensorsReporter.trackClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            elementName =
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        PermissionHelper.requestManageStorage(
                            mActivity,
                            { ViewUtils.shareFile(mActivity, path) }
                        )
                    }
                }
            }
            // ocrRecord is read only when the permission callback runs, so the record saved is
            // whichever is current at that moment.
            mDataBinding.layoutBottom -> {
                SensorsReporter.trackClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    elementName =
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                PermissionHelper.requestManageStorage(
                    mActivity, {
                        ocrResultViewModel.saveOriginTicket(ocrRecord)
                    }
                )
            }
            // Forces the file tab. A record that already has a watermark gets the clear dialog;
            // any other record goes straight into editing.
            mDataBinding.btnWatermark -> {
                SensorsReporter.trackClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    elementName =
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                mDataBinding.ocrToggle.setTab(OcrToggleButton.Tab.TAB_FILE)
                ocrRecord?.run {
                    if (this.a4Image.hasWatermark()) {
                        clearWaterMarkDialog.show(mActivity.supportFragmentManager, null)
                    } else {
                        pdfWaterMarkDialog.bindMask(
                            ocrRecord?.a4Image?.mask
                        )
                        watermarkEditing.value = true
                    }
                }
            }
            mDataBinding.recordName -> {
                ocrRecord?.run {
                    // The callback refreshes the title from this record, which assumes the dialog
                    // has already updated recordName.
                    RenameDialog2(mActivity, this, ticketViewModel) {
                        SensorsReporter.trackClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            elementName =
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        mDataBinding.recordName.text = this.recordName
                    }.show()
                }
            }
            else -> {}
        }
    }

    /**
     * A true argument shows the clear-watermark label, and false shows the add-watermark label.
     */
    fun updateWatermarkText(b: Boolean) {
        if (b) {
            mDataBinding.watermarkText.text = resources.getString(R.string.preview_clear_watermark)
        } else {
            mDataBinding.watermarkText.text = resources.getString(R.string.preview_watermark)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.ticket_fragment
    }

    override fun needShowStatus(): Boolean {
        return false
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
