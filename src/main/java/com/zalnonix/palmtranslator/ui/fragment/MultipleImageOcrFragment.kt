package com.zalnonix.palmtranslator.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.zalnonix.palmtranslator.ARouterInitializer
import com.zalnonix.palmtranslator.Analytics
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.BaseOcrFragment2
import com.zalnonix.palmtranslator.DragCallbacks
import com.zalnonix.palmtranslator.DragSelectHelper
import com.zalnonix.palmtranslator.EventTracker
import com.zalnonix.palmtranslator.FragmentMultiOcrBinding
import com.zalnonix.palmtranslator.GridSpacingDecoration
import com.zalnonix.palmtranslator.MultipleImageAdapter
import com.zalnonix.palmtranslator.OcrTypeMapper
import com.zalnonix.palmtranslator.ProgressDialog
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.RenameDialog2
import com.zalnonix.palmtranslator.SelectionController
import com.zalnonix.palmtranslator.TwoButtonDialog
import com.zalnonix.palmtranslator.VADLjTfuS
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ui.dialog.OcrFirstGuideDialog
import com.zalnonix.palmtranslator.ui.viewmodel.RecordViewModel
import com.zalnonix.palmtranslator.utils.QuickToast

class MultipleImageOcrFragment : BaseOcrFragment2<FragmentMultiOcrBinding>() {

    lateinit var toast: QuickToast
    private var ocrInProgress = false
    private var recordBean: RCOcrRecordBean? = null
    private var updateTime = 0L

    private val mFirstGuideDialog: OcrFirstGuideDialog by lazy { OcrFirstGuideDialog(mActivity) }

    val imageVm: MultipleImageAdapter by lazy { MultipleImageAdapter() }

    private val mExportProgressPop: ProgressDialog by lazy { ProgressDialog(mActivity) }

    private val deleteDialog: TwoButtonDialog by lazy {
        getColor(R.color.color_error_popup).let { msgTextColor ->
            TwoButtonDialog(
                mActivity,
                R.string.common_hint,
                R.string.result_delete_hint, R.string.common_yes, msgTextColor = msgTextColor
            )
        }
    }

    val recordViewModel: RecordViewModel by activityViewModels()

    val selectAllState = MutableLiveData<Boolean>()
    val allSelected = MutableLiveData<Boolean>()

    var onCheckNumChange: (Int) -> Unit = { checkedSize ->
        if (selectAllState.value ?: false) {
            mDataBinding.tvTitle.text = String.format(getString(R.string.edit_selected_num), checkedSize.toString())
            mDataBinding.llBottomMenu.alpha = if (checkedSize <= 0) 0.3f else 1f

            mDataBinding.tvSelectAll.isSelected = checkedSize == imageVm.itemCount()
            if (mDataBinding.tvSelectAll.isSelected) {
                mDataBinding.tvSelectAll.setText(R.string.edit_unselect_all)
            } else {
                mDataBinding.tvSelectAll.setText(R.string.edit_select_all)
            }
        } else {
            mDataBinding.tvTitle.text = recordBean!!.recordName
            mDataBinding.llBottomMenu.alpha = 1.0f
        }
        updateAllSelected()
    }

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        recordBean = args.getParcelable<RCOcrRecordBean>(VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()))
            ?: RCOcrRecordBean()
        val isStartForResult = args.getBoolean(VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()), true)
        EventTracker.trackShow(pageType = OcrTypeMapper.typeName(recordBean!!.ocrType))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_multi_ocr
    }

    override fun initView(binding: FragmentMultiOcrBinding) {
        binding.click = this
        ViewUtils.setVisible(binding.rlTip, AppPreferences.showMultiOcrTip)
        binding.recyclerView.layoutManager = GridLayoutManager(mActivity, 2)
        val adapter = RecordAdapter(imageVm)
        binding.recyclerView.adapter = adapter
        imageVm.adapter = adapter
        imageVm.onCheckNumChange = onCheckNumChange
        // 添加拖曳选择功能
        val dragCallbacks = DragCallbacks(imageVm)
        dragCallbacks.selectionListener = imageVm
        val dragSelectHelper = DragSelectHelper(dragCallbacks)
        dragSelectHelper.attachToRecyclerView(binding.recyclerView)

        imageVm.onItemClick = { position ->
            toResultPage(imageVm.getAllItems(), position)
        }

        imageVm.selectionController = SelectionController(binding, dragSelectHelper, this)
        imageVm.setOnDataChanged {
            updateAllSelected()
        }
        val color = getColor(2131100059)
        val spacing = resources.getDimensionPixelOffset(R.dimen.main_grid_spacing)
        val decoration = GridSpacingDecoration(imageVm, spacing, spacing)
        decoration.color = color
        decoration.includeEdge = true
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.setBackgroundColor(color)

        observe(recordViewModel.exportShareResult) {
            mExportProgressPop.dismiss()
        }
        observe(recordViewModel.exportSaveResult) {
            mExportProgressPop.dismiss()
        }

        observe(recordViewModel.dialogLoading) {
            if (it) {
                mExportProgressPop.show()
            } else {
                mExportProgressPop.dismiss()
            }
        }

        observe(recordViewModel.ocrState) {
            imageVm.adapter?.notifyDataSetChanged()
        }

        // The start button reads "re-OCR" once every selected image already has a result
        observe(allSelected) {
            binding.tvStartOcr.setText(if (it == true) R.string.re_ocr else 2131821449)
        }

        observe(recordViewModel.isRecognizing) {
            dragCallbacks.isDragEnabled = it != true
            if (it == true) {
                updateTime = System.currentTimeMillis()
            }
        }

        observe(recordViewModel.toastMessage) {
            toast.show(it)
        }
        observe(recordViewModel.resultUpdated) {
            updateAllSelected()
        }
        observe(selectAllState) {
            imageVm.selectedItems.clear()
            imageVm.adapter?.notifyDataSetChanged()
            binding.llBottomMenu.visibility = if (it == true) View.VISIBLE else View.GONE
            onCheckNumChange(imageVm.selectedItems.size)
        }
        selectAllState.value = false
    }

    private fun toResultPage(results: List<RCOcrResultBean>, position: Int = 0, isEdit: Boolean = false) {
        val ids = arrayListOf<String>()
        results.forEach {
            ids.add(it.id)
        }
        RouterUtils.toResult(mActivity, recordBean!!, position, ids, isEdit, isFromOcr = false)
    }

    // 2 opens the image chat with the selection, 3 exports it
    private fun handleMenuAction(actionId: Int) {
        imageVm.getSelectedItems().takeIf { it.isNotEmpty() }?.let { selectedItems ->
            when (actionId) {
                2 -> {
                    recordBean?.let { bean ->
                        val chatActivity = mActivity
                        val imageUrls = selectedItems.map { it.displayImage }
                        ARouterInitializer.buildPostcard(VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()))
                            .withStringArrayList(VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()), ArrayList(imageUrls))
                            .withParcelable(VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()), bean.asLite())
                            .navigation(chatActivity)
                    }
                }

                3 -> {
                    if (selectedItems.size == 1) {
                        exportSelected(2, selectedItems)
                    } else {
                        exportSelected(3, selectedItems)
                    }
                }
            }
        }
    }

    private fun exportSelected(type: Int, results: List<RCOcrResultBean>) {
        Analytics.instance.logEvent(VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()))
        EventTracker.trackClick(
            VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
            eventName = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
            refPage = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())
        )

        val ids = arrayListOf<String>()
        results.forEach {
            ids.add(it.id)
        }
        RouterUtils.toExport(mActivity, recordBean!!, type, ids)
    }

    private fun toPdfPreView() {
        val previewResults =
            if (selectAllState.value == true && imageVm.selectedItems.size >= 0) {
                imageVm.selectedItems
            } else {
                imageVm.getAllItems()
            }

        val ids = arrayListOf<String>()
        previewResults.forEach {
            ids.add(it.id)
        }

        if (previewResults.isNotEmpty()) {
            recordViewModel.image2Pdf(recordBean!!, previewResults) {
                val pdfPreviewActivity = mActivity
                RouterUtils.toPdfPreview(
                    pdfPreviewActivity,
                    recordBean!!,
                    false,
                    ids
                )
            }
        }
    }

    override fun onBackPressed(): Boolean {
        if (recordViewModel.isRecognizing.value == true) {
            TwoButtonDialog(
                mActivity,
                R.string.ocr_cancel_reminder,
                contentTextId = R.string.common_continue, noTextId = R.string.text_share_cancel
            ).apply {
                showDialog()
                onConfirm = {
                    recordViewModel.cancelRecognize()
                    recordViewModel.saveRecord(
                        recordBean!!,
                        imageVm.getAllItems()
                    ) {
                        ARouterInitializer.buildTopPostcard(VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())).withBoolean(VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()), false).withInt(VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()), 0).navigation(mActivity)
                    }
                }
            }
        } else {
            recordViewModel.saveRecord(recordBean!!, imageVm.getAllItems()) {
                ARouterInitializer.buildTopPostcard(VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())).withBoolean(VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()), false).withInt(VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()), 0).navigation(mActivity)
            }
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        recordViewModel.getRecordById(recordBean!!.id, true)
    }

    override fun onPause() {
        super.onPause()
        recordViewModel.saveRecord(recordBean!!, imageVm.getAllItems())
    }

    override fun onDestroy() {
        super.onDestroy()
        if (recordViewModel.isRecognizing.value == true) {
            recordViewModel.cancelRecognize()
        }
        AppPreferences.showMultiOcrTip = false
    }

    override fun onViewClick(view: View) {
        if (view == mDataBinding.ivBack) {
            EventTracker.trackClick(
                VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                eventName = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())
            )
            onBackPressed()
        } else if (view == mDataBinding.tvCancel) {
            if (recordViewModel.isRecognizing.value == true) {
                TwoButtonDialog(
                mActivity,
                R.string.ocr_cancel_reminder,
                contentTextId = R.string.common_continue, noTextId = R.string.text_share_cancel
                ).apply {
                    showDialog()
                    onConfirm = {
                        recordViewModel.cancelRecognize()
                        mDataBinding.tvSelectAll.isSelected = false
                        mDataBinding.tvSelectAll.setText(R.string.edit_select_all)
                        selectAllState.value = false
                    }
                }
            } else {
                mDataBinding.tvSelectAll.isSelected = false
                mDataBinding.tvSelectAll.setText(R.string.edit_select_all)
                selectAllState.value = false
            }

        } else {
            if (recordViewModel.isRecognizing.value == true) {
                toast.show(R.string.ocr_can_not_cancel_hint)
                return
            }
            when (view) {
                mDataBinding.tvSelect -> {
                    EventTracker.trackClick(
                        VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                        eventName = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())
                    )
                    val currentSelectAllState = selectAllState.value ?: false
                    selectAllState.value = !currentSelectAllState
                }
                mDataBinding.tvSelectAll -> {
                    mDataBinding.tvSelectAll.isSelected = !mDataBinding.tvSelectAll.isSelected
                    if (mDataBinding.tvSelectAll.isSelected) {
                        mDataBinding.tvSelectAll.setText(R.string.edit_unselect_all)
                    } else {
                        mDataBinding.tvSelectAll.setText(R.string.edit_select_all)
                    }
                    imageVm.selectAll(mDataBinding.tvSelectAll.isSelected)
                }
                mDataBinding.llAddImage -> {
                    EventTracker.trackClick(
                        VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                        eventName = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())
                    )
                    RouterUtils.toAddImage(mActivity, recordBean!!.ocrType)
                }
                mDataBinding.llDelete -> {
                    if (imageVm.selectedItems.size > 0) {
                        deleteDialog.onConfirm = {
                            EventTracker.trackClick(
                                VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                                eventName = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())
                            )
                            imageVm.getSelectedItems()
                                .takeIf { it.isNotEmpty() }?.let {
                                    recordViewModel.deleteResult(
                                        it,
                                        recordBean!!
                                    ) { fileCount, imageCount ->
                                        updateAllSelected()
                                    }
                                }
                        }
                        deleteDialog.showDialog()
                    }
                }
                mDataBinding.tvTitle -> {
                    if (selectAllState.value != true) {
                        EventTracker.trackClick(
                            VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                            eventName = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())
                        )
                        RenameDialog2(
                            mActivity,
                            recordBean!!,
                            recordViewModel
                        ) {
                            mDataBinding.tvTitle.text = recordBean!!.recordName
                        }.showDialog()
                    }
                }
                mDataBinding.llStartOcr -> {
                    if (mDataBinding.tvStartOcr.text == resources.getString(R.string.re_ocr)) {
                        EventTracker.trackClick(
                            VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                            eventName = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())
                        )
                    } else {
                        EventTracker.trackClick(
                            VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                            eventName = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())
                        )
                    }
                    recordBean?.ocrType?.let { ocrType ->
                        if (mDataBinding.tvStartOcr.text == resources.getString(2131821449) && ocrType != RCOcrType.CameraScan) {
                            RouterUtils.toOcrTypeSelect(
                                mActivity,
                                ocrType,
                                "${
                                    OcrTypeMapper.typeName(
                                        ocrType
                                    )
                                }${VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())}${VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())}"
                            ) {
                                doSomething()
                            }
                        } else {
                            doSomething()
                        }
                    }
                }
                mDataBinding.llPdfPreview -> {
                    EventTracker.trackClick(
                        VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                        eventName = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())
                    )
                    toPdfPreView()
                }
                mDataBinding.llImageChat -> {
                    EventTracker.trackClick(
                        VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                        eventName = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())
                    )
                    handleMenuAction(2)
                }
                mDataBinding.llExport -> {
                    EventTracker.trackClick(
                        VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                        eventName = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                        refPage = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())
                    )
                    handleMenuAction(3)
                }
                mDataBinding.ivCloseTip -> {
                    ViewUtils.setVisible(mDataBinding.rlTip, false)
                    AppPreferences.showMultiOcrTip = false
                }
            }
        }
    }

    // Saves the record, then recognizes the selected images that have no result yet
    private fun doSomething() {
        ocrInProgress = false
        imageVm.getSelectedItems().takeIf { it.isNotEmpty() }?.let { selectedItems ->
            val needOcrItems = arrayListOf<RCOcrResultBean>()
            selectedItems.forEach { item ->
                if (item.isHaveOcr().not()) {
                    needOcrItems.add(item)
                }
            }
            recordViewModel.saveRecord(recordBean!!, imageVm.getAllItems()) {
                if (needOcrItems.isNotEmpty()) {
                    ocrInProgress = true
                    recordViewModel.recognizeResults(recordBean!!, needOcrItems)
                }
            }
        }
    }

    private fun updateAllSelected() {
        val count = imageVm.getSelectedItems().count { it.isHaveOcr() }
        allSelected.value = count == imageVm.getSelectedItems().size
    }
}
