/*
 * Shows a two-column grid of records passed in through the fragment arguments and lets the user
 * pick several of them for delete, share or export. A RecordVm drives the grid and holds the
 * selection in its records list. After each toggle it reports the new selection size back to
 * updateHeader, which refreshes the header. Delete goes through the activity-scoped
 * RecordViewModel, and every action closes the screen afterwards.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.ManagerRecordBinding
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.MultiVmAdapter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TwoButtonDialog
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCRecordType
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.setVisible
import com.zalnonix.palmtranslator.ui.viewmodel.RecordViewModel
import com.zalnonix.palmtranslator.ui.vm.HandlerType
import com.zalnonix.palmtranslator.ui.vm.RecordVm

@Route(path = "/app/ManagerRecord")
class RCManagerRecordFragment : BaseBindingFragment<ManagerRecordBinding>() {
    /**
     * Read once from the arguments. It becomes an empty list when there are no arguments or no
     * list under the key, so the grid starts empty rather than failing.
     */
    private val recordList: ArrayList<RCOcrRecordBean> by lazy {
        arguments?.getParcelableArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: arrayListOf()
    }
    /**
     * When true, the share and export actions are hidden in initView. It defaults to false when
     * the arguments are missing.
     */
    private val isIdFolder: Boolean by lazy {
        arguments?.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) ?: false
    }

    /**
     * Scoped to the host activity, so the delete call acts on the same view model instance the
     * activity holds.
     */
    private val recordViewModel: RecordViewModel by activityViewModels()

    /**
     * Lazy because it needs mActivity, so the first access must come after the fragment is
     * attached. The lambda sends each selection count to updateHeader.
     */
    val mRecordVm: RecordVm by lazy {
        RecordVm(mActivity, recordViewModel, HandlerType.MANAGER) { size ->
            updateHeader(size)
        }
    }

    fun updateHeader(size: Int) {
        // The label flips to "unselect all" only when every file is selected. For example, with
        // fileCount 4, a size of 4 shows unselect and a size of 3 shows select.
        MismatchMessageBuilder.setTextViewText(byteArrayOf(), byteArrayOf(), mDataBinding.selectAllText, if (size== mRecordVm.fileCount) getString(R.string.common_unselect_all) else getString(
            R.string.common_select_all))
        mDataBinding.headerText.text = String.format(getString(R.string.common_selected_num), size.toString())
        // The empty view follows the selection count, not the list size, so it shows whenever
        // nothing is selected.
        mDataBinding.emptyView.setVisible(size == 0)
    }

    override fun getLayoutId(): Int {
        return R.layout.manager_record;
    }

    override fun initView(binding: ManagerRecordBinding) {
        mDataBinding.click = this
        mDataBinding.recyclerView.layoutManager = GridLayoutManager(mActivity, 2)
        mDataBinding.recyclerView.adapter = MultiVmAdapter(mRecordVm)
        // The data is set before updateHeader(0), so the header starts at zero selected against
        // the loaded list.
        mRecordVm.setData(recordList)
        mDataBinding.shareLayout.setVisible(!isIdFolder)
        mDataBinding.exportLayout.setVisible(!isIdFolder)
        mDataBinding.selectAllText.setVisible(recordList.size > 0)
        updateHeader(0)
        // Tapping toggles the bean in or out of the selection. Only MANAGER handlers report the
        // new count through onItemClick, and then just the tapped cell is redrawn.
        mRecordVm.setOnItemClickListener { bean, position, _ ->
            mRecordVm.let {
                if (it.records.contains(bean)) {
                    it.records.remove(bean)
                } else {
                    it.records.add(bean)
                }
                if (it.type == HandlerType.MANAGER) {
                    it.onItemClick?.invoke(it.records.size)
                }
                it.refreshItem(position)
            }
        }
    }


    override fun onViewClick(view: View) {
        mDataBinding.let {
            when (view) {
                it.backView -> {
                    mActivity.supportFinishAfterTransition()
                }
                it.selectAllText -> {
                    // If the selection isn't complete, it is replaced by every FILE-type item. For
                    // example, with 3 files and 1 folder and 1 file picked, the selection becomes
                    // the 3 files, and a second tap clears it.
                    mRecordVm.let { vm ->
                        if (vm.records.size != vm.fileCount) {
                            vm.records.clear()
                            vm.records.addAll(vm.items.filter { o -> o.recordType == RCRecordType.FILE })
                        } else {
                            vm.records.clear()
                        }
                        vm.notifyDataChanged()
                    }

                }
                it.deleteView -> {
                    val dialog = TwoButtonDialog(mActivity, R.string.common_are_you_sure_delete, R.string.common_determine,
                        negativeColor = mActivity.resources.getColor(R.color.delete_color))
                    dialog.show()
                    // The negative button confirms here. It deletes the current selection through
                    // the shared view model, refreshes the grid and closes the screen.
                    dialog.negativeListener = {
                        recordViewModel.let { vm ->
                            vm.delete(mRecordVm.records)
                        }
                        mRecordVm.notifyDataChanged()
                        mActivity.supportFinishAfterTransition()
                    }
                }
                it.shareLayout -> {
                    // Share and export make the same call with the selection. Only the boolean
                    // flag differs, false here and true for export.
                    RouterUtils.shareRecords(mActivity, mRecordVm.records, false)
                    mActivity.supportFinishAfterTransition()
                }
                it.exportLayout -> {
                    RouterUtils.shareRecords(mActivity, mRecordVm.records, true)
                    mActivity.supportFinishAfterTransition()
                }
            }
        }

    }


}
