/*
 * Shows a record's PDF pages in a vertical list, with a horizontal bottom menu of PDF operations:
 * watermark, password, signing, compression, page direction and page size. The record comes from
 * the arguments in initArgs. initView then reloads it through recordViewModel, and the
 * recordDataLive observer replaces the local record, rebinds pdfImageVm and sets waterMarkState
 * and compressState, which mark menu items as selected. A menu click maps the item to an RCOcrType
 * and goes through openEntrance's VIP check to entrance, which opens one dialog per type. Most
 * dialog callbacks change record.pdfConfig, push it to pdfImageVm, rebuild the PDF with image2Pdf
 * and post a PointConsumption event. The needRefresh flag is set in setArguments and
 * onActivityResult and is consumed by the record observer.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.DelayedShowAction
import com.zalnonix.palmtranslator.FragmentBinding5
import com.zalnonix.palmtranslator.OcrTypeMapper
import com.zalnonix.palmtranslator.ARouterInitializer
import com.zalnonix.palmtranslator.BottomMenuViewModel
import com.zalnonix.palmtranslator.PdfImageVm
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.RenameDialog2
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCLiveUser
import com.zalnonix.palmtranslator.model.bean.RCMask
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.RCPdfConfig
import com.zalnonix.palmtranslator.model.bean.RCPdfDirection
import com.zalnonix.palmtranslator.model.local.LocalPicToPDF
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ui.dialog.ClearWaterMarkDialog
import com.zalnonix.palmtranslator.ui.dialog.InputPasswordDialog
import com.zalnonix.palmtranslator.ui.dialog.PdfAdjustDirectionDialog
import com.zalnonix.palmtranslator.ui.dialog.PdfAdjustSizeDialog
import com.zalnonix.palmtranslator.ui.dialog.PdfCompressDialog
import com.zalnonix.palmtranslator.ui.dialog.PdfWaterMarkSettingDialog
import com.zalnonix.palmtranslator.ui.dialog.SetPdfPwdDialog
import com.zalnonix.palmtranslator.ui.viewmodel.RecordViewModel

/**
 * Registered as an ARouter route, so other screens can open it by path.
 */
@Route(path = "/app/pdfImagePreView")
class RCPdfImagePreViewFragment : BaseBindingFragment<FragmentBinding5>() {
    /**
     * Must be assigned before initView runs, because the liveUser observer and the pdfImageVm
     * callback both read it.
     */
    lateinit var liveUser: RCLiveUser
    /**
     * Set in initArgs, then replaced on each recordDataLive emission and by deleteWatermark's
     * completion block; dialog callbacks change its pdfConfig in place, so they act on whichever
     * record was assigned last.
     */
    private lateinit var record: RCOcrRecordBean
    /**
     * A one-shot flag: when set, the next recordDataLive emission rebuilds the PDF and clears it.
     */
    private var needRefresh = false

    /**
     * Resolved on first use, which is when pdfImageVm is first created.
     */
    private val waterMarkPath by lazy {
        var path = ""
        path = LocalPicToPDF.getWatermarkPath()
        path
    }

    /**
     * getBoolean defaults to true when the key is missing, so this is false only for null
     * arguments or an explicit false; onBackPressed uses it to choose between navigating by route
     * and finishing the activity.
     */
    private val backToHome: Boolean by lazy { arguments?.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true) ?: false }

    /**
     * File ids passed to getRecordById and openRecordDefault; an empty list when the argument is
     * absent.
     */
    private val listIds: ArrayList<String> by lazy { arguments?.getStringArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ArrayList() }

    /**
     * The callback removes the ad watermark for VIP users. For other users it tracks a view and a
     * cashier event and opens the cashier for the record's OCR type.
     */
    private val pdfImageVm: PdfImageVm by lazy { PdfImageVm(waterMarkPath = waterMarkPath, callback = { p1: Boolean ->
        if (liveUser.value.isVip) {
            deleteWatermark(this)
        } else {
            // Both branches make the same calls; the Boolean only selects which decoded view name
            // is tracked.
            if (p1) {
                SensorsReporter.trackView(name = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                SensorsReporter.trackCashier(name = SensorsReporter.fromWhere)
            } else {
                SensorsReporter.trackView(name = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                SensorsReporter.trackCashier(name = SensorsReporter.fromWhere)
            }
            RouterUtils.openCashier(
                mActivity,
                OcrTypeMapper.map(record.ocrType)
            )
        }
    }) }

    /**
     * Scoped to the hosting activity, so this fragment shares the record data with anything else
     * in that activity that uses RecordViewModel.
     */
    private val recordViewModel: RecordViewModel by activityViewModels()

    private val layoutManager by lazy { LinearLayoutManager(mActivity) }
    /**
     * False when the arguments or the key are missing. When true, the record's menu item moves to
     * the front and DelayedShowAction is posted 200 ms after initView.
     */
    private val showFunc by lazy { arguments?.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) ?: false }
    /**
     * Bound to the main looper, so the delayed action in initView runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * The callback is shared by adding and editing a watermark. A null mask turns waterMarkState
     * off, and the mask is written into the record's config before pdfImageVm receives it. The PDF
     * is rebuilt and points are charged only when the second flag is true.
     */
    private val pdfWaterMaskDialog: PdfWaterMarkSettingDialog by lazy {
        PdfWaterMarkSettingDialog(
            mActivity,
            1.0f
        ) { mask: RCMask?, p2: Boolean, p3: Boolean ->
            waterMarkState.value = mask != null
            val config = record.pdfConfig
            config.mask = mask
            pdfImageVm.updateMask(config)
            if (p2) {
                recordViewModel.image2Pdf(record)
                val type = RCOcrType.PdfWatermark
                LiveEventBus.get<RCEvent.PointConsumption>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .post(RCEvent.PointConsumption(type.points, type.des))
            }
        }
    }
    /**
     * True while the record has a mask. Its observer toggles PdfAddWater's isSelect, which later
     * decides in entrance whether a watermark click clears the mask or edits it.
     */
    private val waterMarkState = MutableLiveData<Boolean>()
    /**
     * True while pdfConfig.password is non-empty. Its observer toggles PdfSecret, so PdfEncrypt
     * opens password removal when selected and password setup otherwise.
     */
    private val compressState = MutableLiveData<Boolean>()
    private val bottomMenuVm by lazy { BottomMenuViewModel() }

    /**
     * Used only by menuList to find the item to move forward. The click listener in initView holds
     * the reverse mapping, and both must change together when a menu item is added.
     */
    private val menuPositions: HashMap<RCOcrType, PdfMenu> by lazy {
        hashMapOf<RCOcrType, PdfMenu>(
            RCOcrType.PdfWatermark to PdfMenu.PdfAddWater,
            RCOcrType.PdfEncrypt to PdfMenu.PdfSecret,
            RCOcrType.PdfSign to PdfMenu.PdfSign,
            RCOcrType.PdfCompress to PdfMenu.PdfCompress,
            RCOcrType.PdfDirection to PdfMenu.PdfFixDirection,
            RCOcrType.PdfSize to PdfMenu.PdfFixSize
        )
    }

    /**
     * Starts with every PdfMenu value in declaration order. For example, a record of type
     * PdfCompress gives PdfCompress at index 0, with the others after it in their original order.
     * A type missing from menuPositions leaves the order unchanged, and a missing parcelable falls
     * back to PdfWatermark.
     */
    private val menuList: MutableList<PdfMenu> by lazy {
        PdfMenu.values().toMutableList().apply {
            if (showFunc) {
                // Move the menu matching the record's OCR type to the front
                val ocrType = (arguments?.getParcelable<RCOcrRecordBean>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    ?: RCOcrRecordBean(ocrType = RCOcrType.PdfWatermark)).ocrType
                menuPositions[ocrType]
                    ?.let {
                        remove(it)
                        add(0, it)
                    }
            }
        }
    }

    /**
     * Built once, with the compressSize read at first access.
     */
    private val pdfCompressDialog by lazy {
        PdfCompressDialog(
            mActivity,
            record.pdfConfig.compressSize
        ) { p1: Int ->
            record.pdfConfig.compressLevel = p1
            recordViewModel.image2Pdf(record)
            val type = RCOcrType.PdfCompress
            LiveEventBus.get<RCEvent.PointConsumption>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .post(RCEvent.PointConsumption(type.points, type.des))
        }
    }

    /**
     * clear removes the mask, resets the menu selection and rebuilds the PDF; edit hands the
     * current mask back to the watermark dialog.
     */
    private val clearWaterMarkDialog by lazy {
        ClearWaterMarkDialog().apply {
            listener = object : ClearWaterMarkDialog.DialogActionListener {
                override fun clear() {
                    waterMarkState.setValue(false)
                    val pdfConfig = record.pdfConfig
                    pdfConfig.mask = null
                    pdfImageVm.updatePdfConfig(pdfConfig)
                    recordViewModel.image2Pdf(record, null, null)
                }

                override fun edit() {
                    pdfWaterMaskDialog
                        .bindMask(record.pdfConfig.mask)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_pdf_image_preview

    /**
     * Falls back to an empty RCOcrRecordBean when the argument is missing, so id and recordName in
     * initView read from that empty bean.
     */
    override fun initArgs(args: Bundle) {
        record = args.getParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ?: RCOcrRecordBean()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        record.pdfConfig.compressSize.toString()
    }

    override fun initView(binding: FragmentBinding5) {
        // Makes the window resize while the soft keyboard is open, so dialogs with text input stay
        // visible.
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding.click = this@RCPdfImagePreViewFragment
        observe(recordViewModel)
        // Finds the position with indexOf because menuList may have been reordered; getOrNull
        // avoids a crash if bottomMenuVm has fewer items than menuList.
        observe(waterMarkState) { p1: Boolean ->
            val index = menuList.indexOf(PdfMenu.PdfAddWater)
            if (index != -1) {
                (bottomMenuVm.items.getOrNull(index) as PdfMenu?)?.isSelect = p1
                bottomMenuVm.refresh(index)
            }
        }
        observe(compressState) { p1: Boolean ->
            val index = menuList.indexOf(PdfMenu.PdfSecret)
            if (index != -1) {
                (bottomMenuVm.items.getOrNull(index) as PdfMenu?)?.isSelect = p1
                bottomMenuVm.refresh(index)
            }
        }
        // Does nothing until the record has OCR results. After that, each user update refreshes
        // the page images, and a VIP user whose PDF still has an ad mask gets it rebuilt without
        // one.
        observe(liveUser) { p1 ->
            if (record.ocrResult.isNotEmpty()) {
                pdfImageVm.refreshPdfImages()
                if (p1.isVip && record.pdfConfig.haveAdMask) {
                    // 会员且有广告水印，重新制pdf
                    deleteWatermark(this)
                }

            }
        }
        // Every reload lands here: the record is replaced, the name and both toggle states are
        // refreshed, and pdfImageVm is rebound to the new config and results.
        observe(recordViewModel.recordDataLive) { p1 ->
            record = p1
            mDataBinding.tvRecordName.text = record.recordName
            waterMarkState.value = record.pdfConfig.mask != null
            compressState.value = !TextUtils.isEmpty(record.pdfConfig.password)
            pdfImageVm.bindPdfConfig(record.pdfConfig, record.ocrResult)
            // Clearing the flag before the rebuild keeps a later emission from rebuilding again
            // unless the flag is set anew.
            if (needRefresh) {
                needRefresh = false
                recordViewModel.image2Pdf(record)
            }
        }

        // Reloads by the id taken from initArgs; the result arrives through the recordDataLive
        // observer above.
        recordViewModel.getRecordById(record.id, true, listIds)
        mDataBinding.rvRecordList.layoutManager = layoutManager
        // RecordAdapter is used for both lists; each one is driven by the view model it is given.
        mDataBinding.rvRecordList.adapter = RecordAdapter(pdfImageVm)
        mDataBinding.tvRecordName.text = record.recordName

        //底部菜单栏
        mDataBinding.rvBottomMenu.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        mDataBinding.rvBottomMenu.adapter = RecordAdapter(bottomMenuVm)
        // bottomMenuVm receives menuList itself, so a click position indexes the same order,
        // including the moved item.
        bottomMenuVm.setItems(menuList)
        // The item's isSelect is passed through openEntrance and arrives in entrance as isSelect.
        bottomMenuVm.setOnItemClickListener { _, position, _ ->
            val p1 = menuList[position]
            val ocrType = when (p1) {
                PdfMenu.PdfAddWater -> RCOcrType.PdfWatermark
                PdfMenu.PdfSecret -> RCOcrType.PdfEncrypt
                PdfMenu.PdfSign -> RCOcrType.PdfSign
                PdfMenu.PdfCompress -> RCOcrType.PdfCompress
                PdfMenu.PdfFixDirection -> RCOcrType.PdfDirection
                PdfMenu.PdfFixSize -> RCOcrType.PdfSize
            }
            openEntrance(this, ocrType, p1.isSelect)

        }
        // Opens the feature for the incoming record type 200 ms after the views are set up.
        if (showFunc) handler.postDelayed(DelayedShowAction(this), 200)
    }

    fun leftClick() {
        mActivity.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On a successful result for request code 200, the record is reloaded and needRefresh
        // makes the observer rebuild the PDF once.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            needRefresh = true
            recordViewModel.getRecordById(record.id, true, listIds)
        }
    }

    /**
     * Returns true in both branches, so the back press is reported as handled.
     */
    override fun onBackPressed(): Boolean {
        if (backToHome) {
            ARouterInitializer
                .build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                .withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
                .navigation(mActivity)
        } else {
            mActivity.finish()
        }
        return true
    }

    /**
     * The record name and the edit icon both open the rename dialog; its callback shows
     * record.recordName again.
     */
    override fun onViewClick(v: View) {
        when (v) {
            mDataBinding.tvRecordDetail -> {
                ViewUtils.openFile(mActivity, record.pdfConfig.pdfPath)
                SensorsReporter.trackClick(
                    pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
            mDataBinding.ivBack -> leftClick()
            mDataBinding.tvRecordName, mDataBinding.ivEdit -> {
                RenameDialog2(mActivity, record, recordViewModel) { mDataBinding.tvRecordName.text = record.recordName }.show()
                SensorsReporter.trackClick(
                    pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
    }

    /**
     * Called only after openEntrance's VIP check passes. isSelect is the menu item's current state
     * and matters only for the watermark and encryption branches.
     */
    fun entrance(ocrType: RCOcrType, isSelect: Boolean) {
        when (ocrType) {
            RCOcrType.PdfWatermark -> {
                if (isSelect) {
                    //关闭水印
                    clearWaterMarkDialog.show(
                        mActivity.supportFragmentManager,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )

                    SensorsReporter.trackClick(
                        pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                } else {
                    pdfWaterMaskDialog.apply {
                        bindMask(record.pdfConfig.mask)
                    }.also {
                        //进入添加水印页
                        SensorsReporter.trackClick(
                            pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                }
            }

            RCOcrType.PdfSign -> {
                SensorsReporter.trackClick(
                    pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                )
                RouterUtils.openRecordDefault(mActivity, record, files = listIds)

            }

            //重新合成pdf
            RCOcrType.PdfCompress -> {
                // When level1Size is 0, compression is reset to level 0 and the PDF is rebuilt
                // first. The lazy dialog is first touched in the completion block, after the
                // rebuild, and there it receives the level.
                if (record.pdfConfig.compressSize.level1Size == 0L) {
                    record.pdfConfig.compressLevel = 0
                    recordViewModel.image2Pdf(record, null) { o: RCOcrRecordBean ->
                        pdfCompressDialog.setCompressLevel(
                            record.pdfConfig.compressLevel
                        )
                        SensorsReporter.trackClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                } else {
                    pdfCompressDialog.apply {
                        setCompressLevel(record.pdfConfig.compressLevel)
                    }.also {
                        //进入压缩页

                        SensorsReporter.trackClick(
                            pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                }
            }

            RCOcrType.PdfEncrypt -> {
                if (isSelect) {
                    InputPasswordDialog(record.pdfConfig.password)
                        .apply {
                            // Removing the password resets compressState, clears the password,
                            // rebuilds the PDF and charges the PdfDecryption points. The entered
                            // string is not read here.
                            confirmCallback = { o: String ->
                                compressState.value = false
                                record.pdfConfig.password = ""
                                pdfImageVm.updatePdfConfig(record.pdfConfig)
                                recordViewModel.image2Pdf(record)
                                val type = RCOcrType.PdfDecryption
                                LiveEventBus.get<RCEvent.PointConsumption>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                    .post(RCEvent.PointConsumption(type.points, type.des))
                            }
                        }.show(childFragmentManager, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                    SensorsReporter.trackClick(
                        pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        module = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                } else {
                    SetPdfPwdDialog().apply {
                        // The submitted password is stored and pushed through updatePassword
                        // before the rebuild, and the toggle turns on.
                        onPasswordSubmit = { p1: String ->
                            compressState.value = true
                            record.pdfConfig.password = p1
                            pdfImageVm.updatePassword(record.pdfConfig)
                            recordViewModel.image2Pdf(record)
                            val type = RCOcrType.PdfEncrypt
                            LiveEventBus.get<RCEvent.PointConsumption>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                .post(RCEvent.PointConsumption(type.points, type.des))
                        }
                    }.show(childFragmentManager, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                    SensorsReporter.trackClick(
                        pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        module = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }

            RCOcrType.PdfDirection -> {
                // Holds the direction from before the dialog opens; the callback acts only when
                // the dialog changed it.
                var direction = record.pdfConfig.direction

                PdfAdjustDirectionDialog(
                    record.pdfConfig) { o: RCPdfConfig ->
                    if (direction != record.pdfConfig.direction) {
                        // Rescale the sign coordinates for the new page orientation
                        if (record.pdfConfig.direction == RCPdfDirection.Horizontal) {
                            for (result in record.ocrResult) {
                                for (signsBean in result.signs) {
                                    signsBean.floatArray?.let(fun(array: FloatArray) {
                                        array[0] =
                                            array[0] * 0.5f

                                    })
                                    signsBean.floatArray?.let(fun(array: FloatArray) {
                                        array[4] =
                                            array[4] * 0.5f

                                    })
                                    signsBean.floatArray?.let(fun(array: FloatArray) {
                                        array[5] =
                                            array[5] * 0.5f

                                    })
                                }
                            }
                        } else if (record.pdfConfig.direction == RCPdfDirection.Vertical) {
                            for (result in record.ocrResult) {
                                for (signsBean in result.signs) {
                                    signsBean.floatArray?.let(fun(array: FloatArray) {
                                        array[0] =
                                            array[0] * 2.0f

                                    })
                                    signsBean.floatArray?.let(fun(array: FloatArray) {
                                        array[4] =
                                            array[4] * 2.0f

                                    })
                                    signsBean.floatArray?.let(fun(array: FloatArray) {
                                        array[5] =
                                            array[5] * 2.0f

                                    })
                                }
                            }
                        }
                        // The rescaled results go to pdfImageVm and are saved first, then the
                        // config is updated and the PDF is rebuilt with the new direction.
                        pdfImageVm.updateOcrResult(record.pdfConfig, record.ocrResult)
                        recordViewModel.saveRecord(
                            record,
                            record.ocrResult
                        )
                        pdfImageVm.updatePdfConfig(record.pdfConfig)
                        recordViewModel.image2Pdf(record)
                        val type = RCOcrType.PdfDirection
                        LiveEventBus.get<RCEvent.PointConsumption>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            .post(RCEvent.PointConsumption(type.points, type.des))
                    }
                }.show(
                    childFragmentManager,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }

            RCOcrType.PdfSize -> {
                // The dialog receives the record's config, and its callback rebuilds from
                // record.pdfConfig rather than from the object it is given.
                PdfAdjustSizeDialog(
                    record.pdfConfig
                ) { o: RCPdfConfig ->
                    pdfImageVm.updatePdfConfig(record.pdfConfig)
                    recordViewModel.image2Pdf(record)
                    val type = RCOcrType.PdfSize
                    LiveEventBus.get<RCEvent.PointConsumption>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .post(RCEvent.PointConsumption(type.points, type.des))
                }.show(childFragmentManager, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            else -> {}
        }
    }

    override fun setArguments(bundle: Bundle?) {
        super.setArguments(bundle)
        // getBoolean defaults to true when the key is missing, so only null arguments or an
        // explicit false leave needRefresh false. This applies before onCreate when the arguments
        // are set early.
        needRefresh = arguments?.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true) ?: false
    }

    /**
     * The static helpers receive the fragment explicitly and reach its private members, such as
     * record and pdfImageVm.
     */
    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun getRecord(fragment: RCPdfImagePreViewFragment) = fragment.record

        @JvmStatic
        fun openEntrance(fragment: RCPdfImagePreViewFragment, type: RCOcrType, needRefresh: Boolean) {
            RouterUtils.openVipIntercept(
                context = fragment.mActivity,
                rCOcrType = type,
                callback = { fragment.entrance(type, needRefresh) }
            )
        }

        @JvmStatic
        fun deleteWatermark(fragment: RCPdfImagePreViewFragment) {
            fragment.record.pdfConfig.haveAdMask = false
            fragment.pdfImageVm.updatePdfConfig(fragment.record.pdfConfig)
            fragment.recordViewModel.image2Pdf(
                record = fragment.record,
                block = { o -> fragment.record = o }
            )
        }
    }
}
