package com.zalnonix.palmtranslator.ui.vm

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.fenvalix.adapter.BaseViewHolder
import com.zalnonix.palmtranslator.BaseDataVm
import com.zalnonix.palmtranslator.DataChangeListener
import com.zalnonix.palmtranslator.DefaultEmptyVh
import com.zalnonix.palmtranslator.EmptyData
import com.zalnonix.palmtranslator.EventTracker
import com.zalnonix.palmtranslator.FileMenuDialog
import com.zalnonix.palmtranslator.FolderMenuPop
import com.zalnonix.palmtranslator.OcrRecordBinder
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RecordActionListener
import com.zalnonix.palmtranslator.RecordEmptyVh
import com.zalnonix.palmtranslator.RecordFileVh
import com.zalnonix.palmtranslator.RecordFolderVh
import com.zalnonix.palmtranslator.RenameDialog
import com.zalnonix.palmtranslator.SmallRecordEmptyVh
import com.zalnonix.palmtranslator.TipDialog
import com.zalnonix.palmtranslator.UserManager
import com.zalnonix.palmtranslator.VADLjTfuS
import com.zalnonix.palmtranslator.VipFunctionMapper
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.RCRecordType
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.setupAdapter
import com.zalnonix.palmtranslator.shareFileByPath
import com.zalnonix.palmtranslator.ui.viewmodel.RecordViewModel

class RecordVm(private var activity: AppCompatActivity, private val viewModel: RecordViewModel, private val type: HandlerType = HandlerType.SHOW, private val gridMode: Boolean = false, private val onItemClick: ((count: Int) -> Unit)? = null) : BaseDataVm<RCOcrRecordBean>(), RecordActionListener, DataChangeListener {

    private val records = arrayListOf<RCOcrRecordBean>()
    private var fileCount = 0
    private val mFolderMenuPop by lazy { FolderMenuPop(activity, this) }//文件夹的菜单
    private val mFileMenuDialog by lazy {
        EventTracker.track(
            VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
            page = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
            from = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())
        )
        FileMenuDialog(activity, this)
    }

    init {
        setupAdapter()
        if (!listeners.contains(this)) {
            listeners.add(this)
        }
    }

    override fun renameRecord(record: RCOcrRecordBean, dataPosition: Int) {
        RenameDialog(activity, record, viewModel, onBackCall = {
            refreshItem(dataPosition)
        }).show()
    }

    override fun shareFile(ocrRecordBean: RCOcrRecordBean, pos: Int) {
        viewModel.shareFile(ocrRecordBean) {
            //没权限跳转支付
            if (ocrRecordBean.ocrType == RCOcrType.FuzzyFaceRepair || ocrRecordBean.ocrType == RCOcrType.PaintBlackAndWhitePhoto || ocrRecordBean.ocrType == RCOcrType.OldPhotoRepair || ocrRecordBean.ocrType == RCOcrType.PhotoZoomPro) {
                if (UserManager.currentUser.isVip()) {
                    shareFileByPath(activity, it)
                } else {
                    RouterUtils.toVip(activity, VipFunctionMapper.fromOcrType(ocrRecordBean.ocrType))
                }
                return@shareFile
            }
            shareFileByPath(activity, it)
        }
    }

    override fun onItemsChanged(pos: Int) {
        fileCount = items.count { it.recordType == RCRecordType.FILE }
        when (type) {
            HandlerType.SHOW, HandlerType.UPDATE -> onItemClick?.invoke(pos)
            HandlerType.FACE_ID -> onItemClick?.invoke(records.size)
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<RCOcrRecordBean> {
        return if (viewType == RCRecordType.FOLDER.value) {//文件夹
            RecordFolderVh(parent, this, type, if (gridMode) R.layout.item_record_default_linear else R.layout.item_record_default_grid)
        } else if (viewType == RCRecordType.IDFOLDER.value) {
            OcrRecordBinder(parent, type, if (gridMode) R.layout.item_record_idfolder_linear else R.layout.item_record_idfolder_grid)
        } else {//文件
            RecordFileVh(parent, this, type, records, if (gridMode) R.layout.item_record_default_linear else R.layout.item_record_default_grid)
        }
    }

    override fun getItemViewType(pos: Int): Int {
        return getItemOrNull(pos)?.recordType?.value ?: 0
    }

    override fun getSpanCount(): Int {
        return 2
    }

    override fun onRecordMoved(record: RCOcrRecordBean, pos: Int) {
        mFolderMenuPop.showMenu(record, pos)
    }

    override fun onCreateEmptyViewHolder(parent: ViewGroup): BaseViewHolder<EmptyData>? {
        return when (type) {
            HandlerType.SHOW -> RecordEmptyVh(parent, activity, null)
            HandlerType.UPDATE -> RecordEmptyVh(parent, activity, activity.resources.getString(R.string.no_result))
            HandlerType.SMALL -> SmallRecordEmptyVh(parent, activity)
            else -> DefaultEmptyVh(parent)
        }
    }

    override fun onRecordStarted(record: RCOcrRecordBean, pos: Int) {
        mFileMenuDialog.showMenu(!record.isIdPageType(), record, if (record.ocrType == RCOcrType.SimultaneousInterpretation || record.ocrType == RCOcrType.VideoToAudio) activity.resources.getString(R.string.rc_save_or_next) else activity.resources.getString(com.hd.trans.R.string.share), pos)//保存相册或分享
    }

    override fun deleteRecord(ocrRecordBean: RCOcrRecordBean, pos: Int) {
        //删除提示
        TipDialog(activity, R.string.confirm_delete, msg = R.string.delete_tip, rightColor = activity.resources.getColor(R.color.red)).apply {
            show()
            negativeListener = {
                viewModel.delete(ocrRecordBean)
                removeItem(ocrRecordBean)
            }
        }
    }

    fun insertRecord(file: RCOcrRecordBean) {
        var pos = if (items.firstOrNull()?.recordType == RCRecordType.IDFOLDER) 1 else 0//置顶
        if (pos > items.size) pos = items.size
        val oldSize = getDisplayCount()
        items.add(pos, file)
        notifyInserted(oldSize, getDisplayCount(), pos)
    }
}
