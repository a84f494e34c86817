/*
 * Shows one folder record's children in a two-column grid, where the user can open files, go back,
 * open the detail page or manage the items. The folder comes from the fragment arguments. Each
 * onResume writes its id to RCRecordConstant.CURRENT_PARENT_ID and asks the activity-scoped view
 * model to query its children, whose LiveData list feeds RecordVm. RecordVm sends counts back
 * through updateTitle, and onDestroy clears the shared parent id.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.MultiVmAdapter
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RCFragmentFolderBinding
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.isSingleClick
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCRecordConstant
import com.zalnonix.palmtranslator.model.bean.RCRecordType
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ui.vm.RecordVm

/**
 * 文件夹
 */
@Route(path = "/app/idPage")
class RCFolderFragment : BaseBindingFragment<RCFragmentFolderBinding>() {
    /**
     * Scoped to the activity, so fragments of the same activity share this instance and its record
     * list.
     */
    private val viewModel by activityViewModels<RCFolderRecordViewModel>()

    /**
     * Falls back to an empty RCOcrRecordBean when there are no arguments or no parcel, so later
     * reads of id and recordType never see null.
     */
    private val record: RCOcrRecordBean by lazy {
        arguments?.getParcelable<RCOcrRecordBean>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ?: RCOcrRecordBean()
    }

    private val mFolderRecordVm by lazy {
        // Lazy, so it is built on first use in initView; its callback hands an Int from RecordVm
        // to updateTitle.
        RecordVm(mActivity, viewModel) { updateTitle(it) }
    }

    override fun getLayoutId(): Int {
        return R.layout.rc_fragment_folder
    }

    override fun initView(binding: RCFragmentFolderBinding) {
        binding.rvContent.layoutManager = GridLayoutManager(mActivity, 2)
        binding.rvContent.adapter = MultiVmAdapter(mFolderRecordVm)

        binding.click = this

        // Sets the first title from the stored childSize, before the query result arrives.
        updateTitle(record.childSize)

        observe(viewModel)

        // 观察文件夹下的证件
        observe(viewModel.recordListLive) {
            // The add button shows only for two or more items, so a list of one hides it.
            ViewUtils.setVisible(mDataBinding.ivAddRecordOrFolder, it.size >= 2)
            mFolderRecordVm.setData(it)
        }

        mFolderRecordVm.setOnItemClickListener { data, dataPosition, _ ->
            if (isSingleClick()) {
                // Only FILE records open; clicks on other types do nothing, and isSingleClick
                // drops rapid repeat taps.
                if (data.recordType == RCRecordType.FILE) {
                    RouterUtils.openRecord(mActivity, data)
                    if (!data.isRead) {
                        // Marks the record read only once, then redraws just that position.
                        viewModel.updateRecordRead(data) {
                            mFolderRecordVm.refreshItem(dataPosition)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared so no folder id remains set after this fragment is gone.
        RCRecordConstant.CURRENT_PARENT_ID = ""
    }

    override fun onResume() {
        super.onResume()
        RCRecordConstant.CURRENT_PARENT_ID = record.id
        // Queried on every resume, so changes made on pages opened from here show on return.
        viewModel.queryRecord(record.id)
    }

    override fun onViewClick(v: View) {
        when (v) {
            // 添加图片或文件夹
            mDataBinding.ivAddRecordOrFolder -> {
                // Passes the current list and whether this folder is of type IDFOLDER.
                RouterUtils.toRecordManage(
                    mActivity,
                    mFolderRecordVm.getDataList() as ArrayList<RCOcrRecordBean>,
                    record.recordType == RCRecordType.IDFOLDER
                )
            }

            // 返回
            mDataBinding.ivBack -> {
                mActivity.onBackPressed()
            }

            // 进入cn
            mDataBinding.tvCn -> {
                RouterUtils.toRecordDetailPage(mActivity, record)
            }
        }
    }

    private fun updateTitle(count: Int) {
        // 按记录类型显示路径或数量
        if (record.recordType.ordinal != 2) {
            mDataBinding.tvTitle.text = "${getString(2131820809)}/${record.recordName}"
        } else {
            mDataBinding.tvTitle.text = String.format(getString(R.string.rc_folder_size), count)
        }
    }

}
