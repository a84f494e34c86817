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
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.DelayedShowAction
import com.zalnonix.palmtranslator.FragmentBinding5
import com.zalnonix.palmtranslator.ARouterInitializer
import com.zalnonix.palmtranslator.BottomMenuViewModel
import com.zalnonix.palmtranslator.PdfImageViewModel
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.RenameDialog2
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.WaterMarkClearCallback
import com.zalnonix.palmtranslator.model.bean.RCLiveUser
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ui.dialog.ClearWaterMarkDialog
import com.zalnonix.palmtranslator.ui.dialog.PdfCompressDialog
import com.zalnonix.palmtranslator.ui.dialog.PdfWaterMarkSettingDialog
import com.zalnonix.palmtranslator.ui.viewmodel.RecordViewModel
import kotlinx.coroutines.launch

@Route(path = "/app/pdfImagePreView")
class RCPdfImagePreViewFragment : BaseBindingFragment<FragmentBinding5>() {
    private lateinit var liveUser: RCLiveUser
    private lateinit var record: RCOcrRecordBean
    private var needRefresh = false

    private val waterMarkPath by lazy {
        var path = ""
        lifecycleScope.launch { path = ExportManager.instance.pdfWaterMarkPath() }
        path
    }

    private val backToHome: Boolean by lazy { arguments?.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true) ?: false }

    private val listIds: ArrayList<String> by lazy { arguments?.getStringArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ArrayList() }

    private val pdfImageVm: PdfImageViewModel by lazy { PdfImageViewModel(waterMarkPath = waterMarkPath, callback = PdfImageCallback(this)) }

    private val recordViewModel: RecordViewModel by activityViewModels()

    private val layoutManager by lazy { LinearLayoutManager(mActivity) }
    private val showFunc by lazy { arguments?.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) ?: false }
    private val handler = Handler(Looper.getMainLooper())

    private val pdfWaterMaskDialog: PdfWaterMarkSettingDialog by lazy {
        PdfWaterMarkSettingDialog(
            mActivity,
            1.0f,
            PdfWaterMarkCallback(this)
        )
    }
    private val waterMarkState = MutableLiveData<Boolean>()
    private val compressState = MutableLiveData<Boolean>()
    private val bottomMenuVm by lazy { BottomMenuViewModel() }

    private val menuPositions: HashMap<RCOcrType, PdfMenu> by lazy {
        hashMapOf(
            RCOcrType.PdfCompress to PdfMenu.Compress,
            RCOcrType.PdfPwb to PdfMenu.PwB,
            RCOcrType.PdfPassword to PdfMenu.Password,
            RCOcrType.PdfSignature to PdfMenu.Autograph,
            RCOcrType.PdfWatermark to PdfMenu.WaterMark,
        )
    }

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

    private val pdfCompressDialog by lazy {
        PdfCompressDialog(
            mActivity = mActivity,
            compressSize = record.pdfConfig.compressSize,
            callback = PdfCompressCallback(this)
        )
    }

    private val clearWaterMarkDialog by lazy {
        ClearWaterMarkDialog().apply {
            listener = WaterMarkClearCallback(this@RCPdfImagePreViewFragment)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_pdf_image_preview

    override fun initArgs(args: Bundle) {
        record = args.getParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ?: RCOcrRecordBean()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        record.pdfConfig.compressSize.toString()
    }

    override fun initView(binding: FragmentBinding5) {
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding.click = this@RCPdfImagePreViewFragment
        observe(recordViewModel)
        observe(waterMarkState, WaterMarkStateObserver(this))
        observe(compressState, CompressStateObserver(this))
        observe(liveUser, LiveUserObserver(this))
        observe(recordViewModel.deleteResultLive, DeleteResultObserver(this))

        recordViewModel.getRecordById(record.id, true, listIds)
        mDataBinding.rvRecordList.layoutManager = layoutManager
        mDataBinding.rvRecordList.adapter = RecordAdapter(pdfImageVm)
        mDataBinding.tvRecordName.text = record.recordName

        //底部菜单栏
        mDataBinding.rvBottomMenu.layoutManager = LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false)
        mDataBinding.rvBottomMenu.adapter = RecordAdapter(vm = bottomMenuVm)
        bottomMenuVm.setItems(menuList)
        bottomMenuVm.setOnItemClick(MenuItemClickCallback(this))
        if (showFunc) handler.postDelayed(DelayedShowAction(this), 200)
    }

    override fun leftClick() {
        mActivity.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            needRefresh = true
            recordViewModel.getRecordById(record.id, true, listIds)
        }
    }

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

    override fun setArguments(bundle: Bundle?) {
        super.setArguments(bundle)
        needRefresh = arguments?.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true) ?: false
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun getRecord(fragment: RCPdfImagePreViewFragment) = fragment.record

        @JvmStatic
        fun openEntrance(fragment: RCPdfImagePreViewFragment, type: RCOcrType, needRefresh: Boolean) {
            RouterUtils.navigate(
                context = fragment.mActivity,
                ocrType = type,
                callback = EntranceCallback(fragment, type, needRefresh)
            )
        }

        @JvmStatic
        fun deleteWatermark(fragment: RCPdfImagePreViewFragment) {
            fragment.record.pdfConfig.haveAdMask = false
            fragment.pdfImageVm.updatePdfConfig(fragment.record.pdfConfig)
            fragment.recordViewModel.image2Pdf(
                record = fragment.record,
                callback = DeleteWaterCallback(fragment)
            )
        }
    }
}
