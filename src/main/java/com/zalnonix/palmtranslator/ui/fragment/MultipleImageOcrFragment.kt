/*
 * Shows one OCR record's images in a two-column grid and runs actions on a chosen set of them:
 * starting or repeating recognition, deleting, exporting, PDF preview, image chat and renaming.
 * Data flows through the activity-scoped CropMoreViewModel. onResume asks it for the record,
 * recordDataLive fills recordBean and the adapter, and changes in the selection come back through
 * countListener into onCheckNumChange and updateAllSelected, which set the title, bottom menu and
 * start-button label. selectAllState switches multi-select mode on and off. While the view model's
 * loading is true, dragging is off and every click except back and cancel only shows a toast. The
 * record is saved in onPause and before back navigation.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.zalnonix.palmtranslator.ARouterInitializer
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.DragCallbacks
import androidx.recyclerview.widget.ItemTouchHelper
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.FragmentMultiOcrBinding
import com.zalnonix.palmtranslator.GridSpacingDecoration
import com.zalnonix.palmtranslator.MultipleImageAdapter
import com.zalnonix.palmtranslator.OcrTypeMapper
import com.zalnonix.palmtranslator.ProgressDialog
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.RenameDialog2
import com.zalnonix.palmtranslator.TwoButtonDialog
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ShowGuideRunnable
import com.zalnonix.palmtranslator.ui.dialog.OcrFirstGuideDialog
import com.zalnonix.palmtranslator.utils.QuickToast

class MultipleImageOcrFragment : BaseBindingFragment<FragmentMultiOcrBinding>() {

    /**
     * Read only when a click arrives during loading. As a lateinit it must be assigned before
     * then, or that access throws.
     */
    lateinit var quickToast: QuickToast
    /**
     * Reset at every start of doSomething and set to true only once a batch OCR is actually
     * launched from the save callback.
     */
    private var ocrInProgress = false
    /**
     * Set from the arguments in initArgs and replaced on every recordDataLive emission. Most uses
     * dereference it with !!, so it must not be null once initArgs has run.
     */
    var recordBean: RCOcrRecordBean? = null
    /**
     * Stamped with the wall-clock time each time loading turns true.
     */
    private var updateTime = 0L

    val mFirstGuideDialog: OcrFirstGuideDialog by lazy { OcrFirstGuideDialog(mActivity) }

    /**
     * Grid model shared by RecordAdapter, DragCallbacks and GridSpacingDecoration. It holds the
     * items and the selection and notifies the grid through its adapter field.
     */
    val imageVm: MultipleImageAdapter by lazy { MultipleImageAdapter() }

    /**
     * Shown and hidden by loadingState, and also dismissed by any readyStateLive emission.
     */
    private val mExportProgressPop: ProgressDialog by lazy { ProgressDialog(mActivity) }

    /**
     * Built once on first use, with the positive button drawn in the error color. Its
     * positiveListener is reassigned on each delete click, so the confirmed action always reads
     * the selection at that moment.
     */
    private val deleteDialog: TwoButtonDialog by lazy {
        mActivity.getColor(R.color.color_error_popup).let { msgTextColor ->
            TwoButtonDialog(
                mActivity,
                R.string.result_delete_hint, R.string.common_yes, R.string.common_hint, positiveColor = msgTextColor
            )
        }
    }

    /**
     * Scoped to the host activity, so its state outlives this fragment's view. The same instance
     * is handed to RenameDialog2.
     */
    val recordViewModel: CropMoreViewModel by activityViewModels()

    /**
     * True means multi-select mode is on, not that every item is selected. It starts as false at
     * the end of initView.
     */
    val selectAllState = MutableLiveData<Boolean>()
    /**
     * True when every selected item already has an OCR result. An empty selection also gives true
     * (0 == 0); for example, 3 selected with 2 results gives false.
     */
    val allSelected = MutableLiveData<Boolean>()

    /**
     * Called by the adapter's countListener and by the selectAllState observer. In select mode
     * with 3 checked, the title shows 3 in edit_selected_num and the menu is fully opaque; with 0
     * checked the menu drops to 0.3 alpha. The select-all toggle turns on only when the count
     * equals itemCount, e.g. 4 of 4.
     */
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
            // Outside select mode the title falls back to the record name and the menu is left
            // fully opaque.
            mDataBinding.tvTitle.text = recordBean!!.recordName
            mDataBinding.llBottomMenu.alpha = 1.0f
        }
        updateAllSelected()
    }

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        // A missing parcelable falls back to a fresh RCOcrRecordBean, so the later !! uses do not
        // throw.
        recordBean = args.getParcelable<RCOcrRecordBean>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ?: RCOcrRecordBean()
        val isStartForResult = args.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        // The page name reported is derived from the record's ocrType through OcrTypeMapper.
        SensorsReporter.trackView(pageName = OcrTypeMapper.map(recordBean!!.ocrType))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_multi_ocr
    }

    /**
     * Wires the grid, observers and listeners. selectAllState is assigned last, after its observer
     * exists, so its first delivered value clears the selection, hides the bottom menu and sets
     * the title through onCheckNumChange.
     */
    override fun initView(binding: FragmentMultiOcrBinding) {
        binding.click = this
        // Posting defers the guide until the root view has been laid out. It is shown only when
        // the soDownloadKey preference is true.
        if (AppPreferences.soDownloadKey) binding.root.post(ShowGuideRunnable(this))
        ViewUtils.setVisible(binding.rlTip, AppPreferences.showMultiOcrTip)
        binding.recyclerView.layoutManager = GridLayoutManager(mActivity, 2)
        val adapter = RecordAdapter(imageVm)
        binding.recyclerView.adapter = adapter
        // Adapter and model reference each other. Later notifyDataSetChanged calls go through
        // imageVm.adapter, so it must be set here.
        imageVm.adapter = adapter
        imageVm.countListener = onCheckNumChange
        // 添加拖曳选择功能
        val dragCallbacks = DragCallbacks(imageVm)
        // Drag handling is switched off by the loading observer while a batch OCR runs.
        val dragSelectHelper = ItemTouchHelper(dragCallbacks)
        dragSelectHelper.attachToRecyclerView(binding.recyclerView)

        // Opens the result list at the tapped position, passing the ids of all items, not only the
        // selected ones.
        imageVm.setOnItemClickListener { _, position, _ ->
            toResultPage((imageVm.items as List<RCOcrResultBean>), position)
        }

        // The same color is used for the decoration and the RecyclerView background, so the
        // spacing gaps and the background match.
        val color = mActivity.getColor(2131100059)
        val spacing = resources.getDimensionPixelOffset(R.dimen.main_grid_spacing)
        val decoration = GridSpacingDecoration(imageVm, spacing, spacing)
        decoration.color = color
        decoration.showEdges = true
        binding.recyclerView.addItemDecoration(decoration)
        binding.recyclerView.setBackgroundColor(color)

        observe(recordViewModel.readyStateLive) {
            mExportProgressPop.dismiss()
        }

        observe(recordViewModel.loadingState) {
            if (it) {
                mExportProgressPop.show()
            } else {
                mExportProgressPop.dismiss()
            }
        }

        // Every progress update redraws the whole grid, so per-item OCR progress shows without
        // tracking which item changed.
        observe(recordViewModel.progressPercent) {
            imageVm.adapter?.notifyDataSetChanged()
        }

        // The start button reads "re-OCR" once every selected image already has a result
        observe(allSelected) {
            binding.tvStartOcr.setText(if (it == true) R.string.re_ocr else 2131821449)
        }

        // Disables reordering for as long as loading is true; null counts as not loading.
        observe(recordViewModel.loading) {
            dragCallbacks.isDragEnabled = it != true
            if (it == true) {
                updateTime = System.currentTimeMillis()
            }
        }

        // Only recomputes allSelected; the grid itself is refilled by recordDataLive.
        observe(recordViewModel.recordBeanLive) {
            updateAllSelected()
        }
        // The record getRecordById loads (onResume, new results) fills the grid
        observe(recordViewModel.recordDataLive) {
            recordBean = it
            imageVm.setItems(it.ocrResult)
            // Checking == false keeps the title alone both in select mode and while selectAllState
            // is still null.
            if (selectAllState.value == false) {
                mDataBinding.tvTitle.text = it.recordName
            }
            updateAllSelected()
        }
        observe(selectAllState) {
            // Entering or leaving select mode always starts with an empty selection, so
            // onCheckNumChange below receives 0.
            imageVm.multiSelect = it == true
            imageVm.selectedItems.clear()
            imageVm.adapter?.notifyDataSetChanged()
            // The bottom action menu exists only in select mode.
            binding.llBottomMenu.visibility = if (it == true) View.VISIBLE else View.GONE
            onCheckNumChange(imageVm.selectedItems.size)
        }
        selectAllState.value = false
    }

    /**
     * The ids keep the list's order, so position indexes the same sequence the result page
     * receives.
     */
    private fun toResultPage(results: List<RCOcrResultBean>, position: Int = 0, isEdit: Boolean = false) {
        val ids = arrayListOf<String>()
        results.forEach {
            ids.add(it.id)
        }
        RouterUtils.toOcrResultList(mActivity, recordBean!!, position, ids, isEdit)
    }

    // 2 opens the image chat with the selection, 3 exports it
    private fun handleMenuAction(actionId: Int) {
        // With nothing selected, neither action runs.
        imageVm.getSelectedItems().takeIf { it.isNotEmpty() }?.let { selectedItems ->
            when (actionId) {
                2 -> {
                    recordBean?.let { bean ->
                        val chatActivity = mActivity
                        // The chat page receives the display images of the selection and a lite
                        // copy of the record.
                        val imageUrls = selectedItems.map { it.displayImage }
                        ARouterInitializer.buildPostcard(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            .withStringArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ArrayList(imageUrls))
                            .withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), bean.asLite())
                            .navigation(chatActivity)
                    }
                }

                3 -> {
                    // The export type depends only on the count: 1 selected item gives type 2, and
                    // 5 give type 3.
                    if (selectedItems.size == 1) {
                        exportSelected(2, selectedItems)
                    } else {
                        exportSelected(3, selectedItems)
                    }
                }
            }
        }
    }

    /**
     * Reports the click, then passes the selected ids in selection order to the record page
     * together with the export type.
     */
    private fun exportSelected(type: Int, results: List<RCOcrResultBean>) {
        SensorsReporter.trackClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            module = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

        val ids = arrayListOf<String>()
        results.forEach {
            ids.add(it.id)
        }
        RouterUtils.toRecordWithIndex(mActivity, recordBean!!, type, ids)
    }

    private fun toPdfPreView() {
        // In select mode the current selection is used, even if empty; otherwise every item in the
        // grid.
        val previewResults =
            if (selectAllState.value == true && imageVm.selectedItems.size >= 0) {
                imageVm.selectedItems
            } else {
                (imageVm.items as List<RCOcrResultBean>)
            }

        // The ids are collected before image2Pdf so they match the exact list converted.
        val ids = arrayListOf<String>()
        previewResults.forEach {
            ids.add(it.id)
        }

        // An empty list, such as select mode with nothing checked, leaves the page without doing
        // anything.
        if (previewResults.isNotEmpty()) {
            // The preview opens only from the image2Pdf callback, after the PDF work has finished.
            recordViewModel.image2Pdf(recordBean!!, previewResults) {
                val pdfPreviewActivity = mActivity
                RouterUtils.toRecordForResult(
                    pdfPreviewActivity,
                    recordBean!!,
                    ids,
                    false
                )
            }
        }
    }

    /**
     * Always consumes back. The page is left only from the saveRecord callback, so the current
     * item order is stored first.
     */
    override fun onBackPressed(): Boolean {
        if (recordViewModel.loading.value == true) {
            // During batch OCR the user must confirm. Only the positive button cancels the OCR,
            // then saves and leaves; the other choice keeps the page open.
            TwoButtonDialog(
                mActivity,
                R.string.ocr_cancel_reminder,
                positiveText = R.string.common_continue, negativeText = R.string.text_share_cancel
            ).apply {
                showDialog()
                positiveListener = {
                    recordViewModel.cancelBatchOcr()
                    recordViewModel.saveRecord(
                        recordBean!!,
                        (imageVm.items as List<RCOcrResultBean>)
                    ) {
                        // Leaves through a top-level postcard with a false flag and index 0.
                        ARouterInitializer.buildTopPostcard(StringDecoder.decode(byteArrayOf(), byteArrayOf())).withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false).withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0).navigation(mActivity)
                    }
                }
            }
        } else {
            recordViewModel.saveRecord(recordBean!!, (imageVm.items as List<RCOcrResultBean>)) {
                ARouterInitializer.buildTopPostcard(StringDecoder.decode(byteArrayOf(), byteArrayOf())).withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false).withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0).navigation(mActivity)
            }
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // Reloads the record each time the page becomes visible, so results added on other pages
        // appear. The data arrives through recordDataLive.
        recordViewModel.getRecordById(recordBean!!.id, true)
    }

    override fun onPause() {
        super.onPause()
        // Saves the grid's current items so reordering and deletions persist when another page
        // opens or the app goes to the background.
        recordViewModel.saveRecord(recordBean!!, (imageVm.items as List<RCOcrResultBean>))
    }

    override fun onDestroy() {
        super.onDestroy()
        // A running batch OCR is cancelled only if loading is still true.
        if (recordViewModel.loading.value == true) {
            recordViewModel.cancelBatchOcr()
        }
        // The tip is hidden for good after the first time this page is destroyed.
        AppPreferences.showMultiOcrTip = false
    }

    /**
     * Back and cancel are handled even during loading; every other click is refused while loading
     * is true.
     */
    override fun onViewClick(view: View) {
        if (view == mDataBinding.ivBack) {
            SensorsReporter.trackClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            onBackPressed()
        } else if (view == mDataBinding.tvCancel) {
            // Cancelling select mode during OCR needs confirmation. The positive button stops the
            // OCR and then leaves select mode like the plain case below.
            if (recordViewModel.loading.value == true) {
                TwoButtonDialog(
                mActivity,
                R.string.ocr_cancel_reminder,
                positiveText = R.string.common_continue, negativeText = R.string.text_share_cancel
                ).apply {
                    showDialog()
                    positiveListener = {
                        recordViewModel.cancelBatchOcr()
                        mDataBinding.tvSelectAll.isSelected = false
                        mDataBinding.tvSelectAll.setText(R.string.edit_select_all)
                        selectAllState.value = false
                    }
                }
            } else {
                // The toggle is reset before selectAllState changes, because that observer resets
                // the selection but not the toggle's label.
                mDataBinding.tvSelectAll.isSelected = false
                mDataBinding.tvSelectAll.setText(R.string.edit_select_all)
                selectAllState.value = false
            }

        } else {
            if (recordViewModel.loading.value == true) {
                quickToast.showText(R.string.ocr_can_not_cancel_hint)
                return
            }
            when (view) {
                mDataBinding.tvSelect -> {
                    SensorsReporter.trackClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    // A null state counts as false, so the first tap turns select mode on.
                    val currentSelectAllState = selectAllState.value ?: false
                    selectAllState.value = !currentSelectAllState
                }
                mDataBinding.tvSelectAll -> {
                    // Flips the toggle first and then applies its new state to the adapter, whose
                    // count listener then updates the title and menu.
                    mDataBinding.tvSelectAll.isSelected = !mDataBinding.tvSelectAll.isSelected
                    if (mDataBinding.tvSelectAll.isSelected) {
                        mDataBinding.tvSelectAll.setText(R.string.edit_unselect_all)
                    } else {
                        mDataBinding.tvSelectAll.setText(R.string.edit_select_all)
                    }
                    imageVm.setSelectAll(mDataBinding.tvSelectAll.isSelected)
                }
                mDataBinding.llAddImage -> {
                    SensorsReporter.trackClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    RouterUtils.toAddImage(mActivity, recordBean!!.ocrType)
                }
                mDataBinding.llDelete -> {
                    // Without a selection the dialog is not shown.
                    if (imageVm.selectedItems.size > 0) {
                        deleteDialog.positiveListener = {
                            SensorsReporter.trackClick(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                            imageVm.getSelectedItems()
                                .takeIf { it.isNotEmpty() }?.let {
                                    // After the results are deleted, allSelected is recomputed so
                                    // the start-button label matches the remaining selection.
                                    recordViewModel.deleteResult(
                                        it,
                                        recordBean!!
                                    ) {
                                        updateAllSelected()
                                    }
                                }
                        }
                        deleteDialog.showDialog()
                    }
                }
                mDataBinding.tvTitle -> {
                    // Renaming is possible only outside select mode, where the title shows the
                    // record name rather than a count.
                    if (selectAllState.value != true) {
                        SensorsReporter.trackClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        RenameDialog2(
                            mActivity,
                            recordBean!!,
                            recordViewModel
                        ) {
                            // The title is read again from recordBean when the dialog calls back.
                            mDataBinding.tvTitle.text = recordBean!!.recordName
                        }.showDialog()
                    }
                }
                mDataBinding.llStartOcr -> {
                    // The branch depends on the label the allSelected observer last set, so it
                    // tracks whether every selected image already has a result.
                    if (mDataBinding.tvStartOcr.text == resources.getString(R.string.re_ocr)) {
                        SensorsReporter.trackClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    } else {
                        SensorsReporter.trackClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                    // If the record or its ocrType is null, the click does nothing.
                    recordBean?.ocrType?.let { ocrType ->
                        if (mDataBinding.tvStartOcr.text == resources.getString(2131821449) && ocrType != RCOcrType.CameraScan) {
                            RouterUtils.openVipIntercept(
                                mActivity,
                                ocrType,
                                "${
                                    OcrTypeMapper.map(
                                        ocrType
                                    )
                                }${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
                            ) {
                                doSomething()
                            }
                        } else {
                            doSomething()
                        }
                    }
                }
                mDataBinding.llPdfPreview -> {
                    SensorsReporter.trackClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    toPdfPreView()
                }
                mDataBinding.llImageChat -> {
                    SensorsReporter.trackClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    handleMenuAction(2)
                }
                mDataBinding.llExport -> {
                    SensorsReporter.trackClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        module = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    handleMenuAction(3)
                }
                mDataBinding.ivCloseTip -> {
                    // Closing the tip also stores the choice, so initView keeps the tip hidden on
                    // later visits.
                    ViewUtils.setVisible(mDataBinding.rlTip, false)
                    AppPreferences.showMultiOcrTip = false
                }
            }
        }
    }

    // Saves the record, then recognizes the selected images that have no result yet
    private fun doSomething() {
        ocrInProgress = false
        // With an empty selection nothing is saved and no OCR starts.
        imageVm.getSelectedItems().takeIf { it.isNotEmpty() }?.let { selectedItems ->
            val needOcrItems = arrayListOf<RCOcrResultBean>()
            // Only items without a result are queued. For example, 4 selected with 1 already
            // recognized gives 3 to OCR.
            selectedItems.forEach { item ->
                if (item.isHaveOcr().not()) {
                    needOcrItems.add(item)
                }
            }
            // OCR starts only after the save completes. When every selected item already has a
            // result, only the save runs.
            recordViewModel.saveRecord(recordBean!!, (imageVm.items as List<RCOcrResultBean>)) {
                if (needOcrItems.isNotEmpty()) {
                    ocrInProgress = true
                    recordViewModel.batchOcr(needOcrItems, recordBean!!, saveRecord = true)
                }
            }
        }
    }

    /**
     * Counts the selected items that have results and compares that with the selection size. For
     * example, 3 selected and 3 recognized gives true, and an empty selection gives true as well.
     */
    private fun updateAllSelected() {
        val count = imageVm.getSelectedItems().count { it.isHaveOcr() }
        allSelected.value = count == imageVm.getSelectedItems().size
    }
}
