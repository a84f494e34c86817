/*
 * Lets the user pick a destination folder for the records passed in the arguments, then copies or
 * moves them there. The currentRecord LiveData drives navigation: each change updates the header
 * and back/create buttons, asks recordViewModel for that folder's children, and rechecks whether
 * the complete button is allowed. Query results arrive through recordListLive and go to recordVm,
 * which backs the grid adapter. Clicking a folder sets currentRecord, back returns to the root,
 * and complete calls moveRecord or copyRecord, then closes the activity.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.DialogInputRunnable
import com.zalnonix.palmtranslator.FragmentCopyMoveBindingImpl
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.MultiVmAdapter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCRecordConstant
import com.zalnonix.palmtranslator.model.bean.RCRecordType
import com.zalnonix.palmtranslator.ui.dialog.RCCreateNewFolderDialog
import com.zalnonix.palmtranslator.ui.viewmodel.RecordViewModel
import com.zalnonix.palmtranslator.ui.vm.HandlerType
import com.zalnonix.palmtranslator.ui.vm.RecordVm
import com.zalnonix.palmtranslator.utils.PermissionHelper
import com.zalnonix.palmtranslator.utils.QuickToast

@Route(path = "/app/copyAndMove")
class RCCopyAndMoveRecordFragment : BaseBindingFragment<FragmentCopyMoveBindingImpl>() {
    /**
     * Scoped to the activity, so this fragment shares the instance and its LiveData with the
     * activity's other fragments.
     */
    val recordViewModel: RecordViewModel by activityViewModels()
    lateinit var toast: QuickToast
    /**
     * Holds only the first list delivered by recordListLive; later lists never replace it.
     */
    var cachedRecords: List<RCOcrRecordBean>? = null
    /**
     * Falls back to an empty list when no arguments exist, so the complete action then receives an
     * empty list.
     */
    val argRecords: ArrayList<RCOcrRecordBean> by lazy { arguments?.getParcelableArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ?: ArrayList() }
    val isMoveArg: Boolean by lazy { arguments?.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) ?: false }

    /**
     * Lazy because mActivity is only usable once the fragment is attached.
     */
    val recordVm: RecordVm by lazy {
        RecordVm(mActivity, recordViewModel, HandlerType.COPY)
    }

    /**
     * Stands for the top level: its empty recordName sends the currentRecord observer into the
     * root branch.
     */
    val rootRecord = RCOcrRecordBean(id = "", recordName = "")
    val currentRecord = MutableLiveData<RCOcrRecordBean>()

    override fun initView(binding: FragmentCopyMoveBindingImpl) {
        mDataBinding.click = this
        with(mDataBinding) {
            rvRecords.layoutManager = GridLayoutManager(mActivity, 2)
            rvRecords.adapter = MultiVmAdapter(recordVm)
            tvComplete.setText(if (isMoveArg) R.string.move else R.string.copy)
        }
        observe(recordViewModel)
        // Every result replaces the grid contents, whichever folder the query was for.
        observe(recordViewModel.recordListLive) {
            recordVm.setData(it)
            if (cachedRecords == null) cachedRecords = it
        }

        observe(recordViewModel.selectedRecordLive) {
            recordVm.insertRecord(it)
        }
        // A record whose recordName is empty is treated as the root and queried with no id; any
        // other record is queried by its own id.
        observe(currentRecord) {
            if (TextUtils.isEmpty(it.recordName)) {
                mDataBinding.ibBack.isVisible = false
                mDataBinding.ibCreateFolder.isVisible = true
                mDataBinding.tvCurrentFolder.setText(R.string.record_name_main_page)
                recordViewModel.queryRecord()
            } else {
                mDataBinding.ibBack.isVisible = true
                mDataBinding.ibCreateFolder.isVisible = false
                mDataBinding.tvCurrentFolder.setText(it.recordName)
                recordViewModel.queryRecord(it.id)
            }
            val firstRecord = argRecords.firstOrNull()
            if (firstRecord != null) {
                // Moving records into the folder they already are in is not allowed
                if (firstRecord.parentId == currentRecord.value?.id && isMoveArg) {
                    mDataBinding.tvComplete.isEnabled = false
                    mDataBinding.tvComplete.alpha = 0.6f
                } else {
                    mDataBinding.tvComplete.isEnabled = true
                    mDataBinding.tvComplete.alpha = 1f
                }
            }
        }
        // Set after the observers are registered, so the root branch runs and loads the top-level
        // list.
        currentRecord.value = rootRecord
        recordViewModel.queryRecord()

        // Only folders are navigable; clicking any other record type does nothing.
        recordVm.setOnItemClickListener { bean: RCOcrRecordBean, _: Int, _: Int ->
            if (bean.recordType == RCRecordType.FOLDER) {
                mDataBinding.ibBack.isVisible = true
                mDataBinding.ibCreateFolder.isVisible = false
                mDataBinding.tvCurrentFolder.setText(bean.recordName)
                if (bean.recordType == RCRecordType.FOLDER) {
                    currentRecord.value = bean
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_copy_move

    /**
     * Back jumps straight to the root from any depth, not one level up; at the root it defers to
     * the base class.
     */
    override fun onBackPressed(): Boolean {
        if (mDataBinding.ibBack.isVisible) {
            currentRecord.value = rootRecord
            return true
        }
        return super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Resets this shared static whenever the fragment becomes visible again.
        RCRecordConstant.CURRENT_PARENT_ID = ""
    }

    override fun onViewClick(v: View) {
        when (v) {
            mDataBinding.ibBack -> {
                mActivity.onBackPressed()
            }

            mDataBinding.ibCreateFolder -> {
                // The folder dialog is built and shown only inside the callback passed to
                // requestManageStorage.
                PermissionHelper.requestManageStorage(mActivity, {
                    val newFolderDialog = RCCreateNewFolderDialog(
                        mActivity,
                        recordViewModel,
                        recordVm.records
                    )
                    newFolderDialog.showAtLocation(mDataBinding.root, Gravity.CENTER, 0, 0)
                    // Runs after a 60 ms delay so the dialog's input field exists on screen first.
                    newFolderDialog.binding.searchInput.postDelayed(
                        DialogInputRunnable(newFolderDialog),
                        60L
                    )
                })
            }

            mDataBinding.ibClose -> {
                mActivity.supportFinishAfterTransition()
            }

            mDataBinding.tvComplete -> {
                // A null currentRecord is treated as the root folder.
                val parBean = currentRecord.value ?: rootRecord
                if (isMoveArg) {
                    recordViewModel.moveRecord(parBean, argRecords) {
                        toast.showText(R.string.success_to_move)
                        mActivity.supportFinishAfterTransition()
                    }
                } else {
                    recordViewModel.copyRecord(parBean, argRecords) {
                        toast.showText(R.string.success_to_copy)
                        mActivity.supportFinishAfterTransition()
                    }
                }
            }
        }
    }

    companion object {
        const val PLACEHOLDER_ZERO = 0
    }
}
