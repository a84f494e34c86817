/*
 * Shows one parcelled record's ticket fields for editing in a single RecyclerView, fed by two item
 * view models (main info and extra info) and a tail view model. Both item models report focus
 * changes through the same callback shape, which stores the focused EditText and its index and
 * switches the tail to focus mode 1. The activity-scoped EditViewModel checks for changes on back,
 * makes unique titles for added fields and saves. Saving posts a refresh event, sets RESULT_OK and
 * finishes the activity. The global layout listener added in onViewCreated is removed in
 * onDestroyView, along with any pending handler work.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.BottomSmoothScroller
import com.zalnonix.palmtranslator.DensityUtils
import com.zalnonix.palmtranslator.EditTicketBinding
import com.zalnonix.palmtranslator.EditInfoVm
import com.zalnonix.palmtranslator.GlobalLayoutListener
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.RenameDialog2
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TailViewModel
import com.zalnonix.palmtranslator.TicketFragmentTouchListener
import com.zalnonix.palmtranslator.BaseDataBindingFragment
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCTicketInfo
import com.zalnonix.palmtranslator.ui.dialog.CommonTipDialog

@Route(path = "/app/editTicket")
class RCEditTicketFragment : BaseDataBindingFragment() {

    /**
     * Read lazily from the arguments. When no parcelable is stored under the key, a fresh default
     * RCOcrRecordBean is used, so later field reads never see a null record.
     */
    val recordBean: RCOcrRecordBean by lazy {
        arguments?.getParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: RCOcrRecordBean()
    }

    var focusedEditText: EditText? = null
    /**
     * Stays -1 until one of the item callbacks reports a focused field.
     */
    var focusedIndex: Int = -1

    /**
     * The index is stored even when the EditText is null, but focus mode 1 is only set for a
     * non-null EditText.
     */
    val editInfoVm: EditInfoVm by lazy {
        EditInfoVm { index, editText ->
            focusedIndex = index
            focusedEditText = editText
            editText?.run { tailVm.setFocusMode(1) }
        }
    }


    /**
     * Built only when back is pressed with changes. Cancelling finishes the activity without
     * saving.
     */
    private val exitDialog: CommonTipDialog by lazy {
        CommonTipDialog(mActivity).apply {
            onCancel = {
                this@RCEditTicketFragment.mActivity.finish()
            }
        }
    }

    /**
     * Takes editViewModel, so it must first be read while the fragment is attached to its
     * activity.
     */
    val extraInfoVm: EditExtraInfoVm by lazy {
        EditExtraInfoVm(mActivity, editViewModel) { index, editText ->
            focusedIndex = index
            focusedEditText = editText
            editText?.run { tailVm.setFocusMode(1) }
        }
    }

    /**
     * Starts in focus mode 0 until a field takes focus.
     */
    val tailVm: TailViewModel by lazy { TailViewModel().apply { setFocusMode(0) } }

    private val bottomSmoothScroller: BottomSmoothScroller by lazy { BottomSmoothScroller(mActivity) }


    val editViewModel: EditViewModel by activityViewModels()

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment.
     */
    private val uiHandler = Handler()

    private val globalLayoutListener: GlobalLayoutListener by lazy {
        GlobalLayoutListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_ticket
    }

    override fun initView(binding: ViewDataBinding) {
        DensityUtils.setStatusBarLightMode(mActivity, false)

        // Assumes the generated binding for fragment_edit_ticket is EditTicketBinding; any other
        // type throws ClassCastException.
        val viewBinding = mDataBinding as EditTicketBinding
        viewBinding.setClick(this)

        // 记录名
        viewBinding.titleText.text = recordBean.recordName

        // 数据
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        viewBinding.recyclerView.adapter = RecordAdapter(
            editInfoVm,
            extraInfoVm, tailVm
        )
        // Items are set after the adapter is attached, so the adapter is already in place when
        // they arrive.
        editInfoVm.setItems(recordBean.a4Image.getInfo())
        extraInfoVm.setItems(recordBean.a4Image.getExtraInfo())

        // 列表触摸处理
        viewBinding.recyclerView.setOnTouchListener(TicketFragmentTouchListener(this))


        observe(editViewModel)
    }

    /**
     * Returning false lets default back handling run; returning true consumes the press while the
     * dialog is shown. The casts to List<RCTicketInfo> are unchecked.
     */
    override fun onBackPressed(): Boolean {
        // 如果没有修改信息，就直接退出
        if (editViewModel.isUnchanged(recordBean, editInfoVm.items as List<RCTicketInfo>, extraInfoVm.items as List<RCTicketInfo>)) return false

        // 如果有数据更改，出个对话框提示一下
        exitDialog.show()
        return true
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Mirrors the registration in onViewCreated so the listener does not outlive the view.
        mActivity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        // Passing null clears every pending callback and message on this handler.
        uiHandler.removeCallbacksAndMessages(null)
    }

    override fun onViewClick(view: View) {
        val viewBinding: EditTicketBinding = mDataBinding as EditTicketBinding
        when (view) {
            // 添加字段
            viewBinding.contentLayout -> {
                SensorsReporter.trackClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    module = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                val title = editViewModel.generateUniqueTitle(extraInfoVm.items as List<RCTicketInfo>, 0)
                val newTicket = RCTicketInfo(title, "")
                // Equal to the current count, so the new field is appended. With 3 extra items it
                // goes in at index 3.
                val insertPosition = extraInfoVm.itemCount()
                extraInfoVm.items.add(insertPosition, newTicket)
                extraInfoVm.refresh()
                // 直接定位到RecyclerView底部
                bottomSmoothScroller.targetPosition = extraInfoVm.headerCount + extraInfoVm.itemCount()
                viewBinding.recyclerView.layoutManager?.startSmoothScroll(bottomSmoothScroller)
            }
            viewBinding.shadowLayout -> {
                SensorsReporter.trackClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    module = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // The callback runs only when saving completes. It posts RecordFresh so listeners
                // reload, then returns RESULT_OK and closes the screen.
                editViewModel.saveEdit(
                    editInfoVm.items as List<RCTicketInfo>,
                    extraInfoVm.items as List<RCTicketInfo>,
                    recordBean
                ) {
                    LiveEventBus
                        .get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .post(RCEvent.RecordFresh)
                    mActivity.setResult(Activity.RESULT_OK)
                    mActivity.finish()
                }
            }
            viewBinding.titleText -> {
                recordBean.let { bean ->
                    val renameDialog2 = RenameDialog2(
                        mActivity,
                        bean,
                        editViewModel,
                        onRenamed = {
                            (mDataBinding as EditTicketBinding).titleText.text = bean.recordName
                        })
                    renameDialog2.show()
                }
            }
            viewBinding.actionButton -> {
                // Goes through the activity's back handling instead of finishing directly.
                mActivity.onBackPressed()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 监听布局变化（如键盘弹出）
        mActivity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun needShowStatus() = false
}
