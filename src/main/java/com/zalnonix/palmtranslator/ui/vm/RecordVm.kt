/*
 * Adapts a list of OCR record beans for display and handles the per-record actions that view
 * holders raise through RecordCallback: rename, share, move, menu and delete. It picks a view
 * holder from each record's type and an empty-state holder from the handler type. At construction
 * the instance adds itself to `listeners`, so onItemsChanged runs on data changes, recounts files
 * and reports through onItemClick. The `records` list is handed to every RecordViewHolder, so
 * those holders and this class share one list. Dialogs and popups are built lazily from the
 * activity on first use.
 */
package com.zalnonix.palmtranslator.ui.vm

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.fenvalix.adapter.BaseViewHolder
import com.zalnonix.palmtranslator.BaseDataVm
import com.zalnonix.palmtranslator.DataChangeListener
import com.zalnonix.palmtranslator.DefaultEmptyVh
import com.zalnonix.palmtranslator.EmptyData
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.FileMenuDialog
import com.zalnonix.palmtranslator.OcrRecordActionPopup
import com.zalnonix.palmtranslator.OcrRecordBinder
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.EmptyViewHolder
import com.zalnonix.palmtranslator.OcrTypeMapper
import com.zalnonix.palmtranslator.RecordCallback
import com.zalnonix.palmtranslator.RecordTypeUtils
import com.zalnonix.palmtranslator.RecordViewHolder
import com.zalnonix.palmtranslator.RenameDialog2
import com.zalnonix.palmtranslator.SmallEmptyViewHolder
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TwoButtonDialog
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.RCRecordType
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ui.viewmodel.RecordViewModel

/**
 * `type` selects both the empty-state holder and the value onItemClick receives, and it is also
 * passed to every item holder.
 */
class RecordVm(private var activity: AppCompatActivity, private val viewModel: RecordViewModel, val type: HandlerType = HandlerType.SHOW, private val gridMode: Boolean = false, val onItemClick: ((count: Int) -> Unit)? = null) : BaseDataVm<RCOcrRecordBean>(), RecordCallback, DataChangeListener {

    val records = arrayListOf<RCOcrRecordBean>()
    var fileCount = 0
    /**
     * Built on the first onRecordMoved call and reused after that, with the same activity and this
     * instance as its callback.
     */
    private val mFolderMenuPop by lazy { OcrRecordActionPopup(activity, this, null, 0, 8) }//文件夹的菜单
    private val mFileMenuDialog by lazy {
        // This tracking call sits inside the lazy block, so it runs once, when the dialog is first
        // built, not on each showMenu.
        SensorsReporter.trackView(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            pageName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            position = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        FileMenuDialog(activity, this)
    }

    init {
        // The contains check keeps this instance from being registered twice, which would make
        // onItemsChanged fire twice per change.
        if (!listeners.contains(this)) {
            listeners.add(this)
        }
    }

    override fun onRecordUpdated(record: RCOcrRecordBean, dataPosition: Int) {
        // On rename only the row at dataPosition is refreshed, not the whole list.
        RenameDialog2(activity, record, viewModel, onRenamed = {
            refreshItem(dataPosition)
        }).showDialog()
    }

    override fun onRecordSelected(ocrRecordBean: RCOcrRecordBean, pos: Int) {
        viewModel.shareFile(ocrRecordBean) {
            //没权限跳转支付
            if (ocrRecordBean.ocrType == RCOcrType.FuzzyFaceRepair || ocrRecordBean.ocrType == RCOcrType.PaintBlackAndWhitePhoto || ocrRecordBean.ocrType == RCOcrType.OldPhotoRepair || ocrRecordBean.ocrType == RCOcrType.PhotoZoomPro) {
                if (AppPreferences.currentUser.isVip) {
                    ViewUtils.shareFile(activity, it)
                } else {
                    RouterUtils.openCashier(activity, OcrTypeMapper.map(ocrRecordBean.ocrType))
                }
                // Returns so the unconditional share below does not also run for these types.
                return@shareFile
            }
            ViewUtils.shareFile(activity, it)
        }
    }

    override fun onItemsChanged(pos: Int) {
        // Counts only FILE items, so folders and ID folders are excluded.
        fileCount = items.count { it.recordType == RCRecordType.FILE }
        when (type) {
            // SHOW and UPDATE pass the changed position; FACE_ID passes the shared records size;
            // every other type gets no callback.
            HandlerType.SHOW, HandlerType.UPDATE -> onItemClick?.invoke(pos)
            HandlerType.FACE_ID -> onItemClick?.invoke(records.size)
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<RCOcrRecordBean> {
        return if (viewType == RCRecordType.FOLDER.value) {//文件夹
            RecordViewHolder(parent, this, type, records, if (gridMode) R.layout.item_record_default_linear else R.layout.item_record_default_grid)
        } else if (viewType == RCRecordType.IDFOLDER.value) {
            OcrRecordBinder(parent, type, if (gridMode) R.layout.item_record_idfolder_linear else R.layout.item_record_idfolder_grid)
        } else {//文件
            RecordViewHolder(parent, this, type, records, if (gridMode) R.layout.item_record_default_linear else R.layout.item_record_default_grid)
        }
    }

    override fun getItemViewType(pos: Int): Int {
        // Returns 0 when the position has no item.
        return getItemOrNull(pos)?.recordType?.value ?: 0
    }

    override fun getSpanCount(): Int {
        return 2
    }

    override fun onRecordMoved(record: RCOcrRecordBean, pos: Int) {
        mFolderMenuPop.showMenu(record, pos)
    }

    /**
     * SHOW and UPDATE use the same holder, but only UPDATE passes the no_result text.
     */
    override fun onCreateEmptyViewHolder(parent: ViewGroup): BaseViewHolder<EmptyData>? {
        return when (type) {
            HandlerType.SHOW -> EmptyViewHolder(parent, activity, null)
            HandlerType.UPDATE -> EmptyViewHolder(parent, activity, activity.resources.getString(R.string.no_result))
            HandlerType.SMALL -> SmallEmptyViewHolder(parent, activity, null, 4)
            else -> DefaultEmptyVh(parent)
        }
    }

    override fun onRecordStarted(record: RCOcrRecordBean, pos: Int) {
        // The first argument is true when the record's type is not a child type; two types get the
        // save-or-next label, all others share.
        mFileMenuDialog.showMenu(!RecordTypeUtils.isChildType(record.ocrType), record, if (record.ocrType == RCOcrType.SimultaneousInterpretation || record.ocrType == RCOcrType.VideoToAudio) activity.resources.getString(R.string.rc_save_or_next) else activity.resources.getString(com.hd.trans.R.string.share), pos)//保存相册或分享
    }

    override fun onRecordDeleted(ocrRecordBean: RCOcrRecordBean, pos: Int) {
        //删除提示
        TwoButtonDialog(activity, R.string.confirm_delete, R.string.record_menu_cancel, R.string.record_menu_delete, negativeColor = activity.resources.getColor(R.color.red)).apply {
            showDialog()
            // The listener belongs to the delete button; the record is removed from the view model
            // first, then from the local list.
            negativeListener = {
                viewModel.delete(ocrRecordBean)
                removeItem(ocrRecordBean)
            }
        }
    }

    fun insertRecord(file: RCOcrRecordBean) {
        // A leading IDFOLDER stays pinned: [IDFOLDER, A] becomes [IDFOLDER, new, A], while [A]
        // becomes [new, A].
        var pos = if (items.firstOrNull()?.recordType == RCRecordType.IDFOLDER) 1 else 0//置顶
        if (pos > items.size) pos = items.size
        // The display count is captured before the add so notifyInserted can compare the counts
        // before and after.
        val oldSize = getDisplayCount()
        items.add(pos, file)
        notifyInserted(oldSize, getDisplayCount(), pos)
    }
}
