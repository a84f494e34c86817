/*
 * Shows the stored translation records in a list and lets the user switch into an edit mode to
 * select and delete them. On every resume, refreshRecords loads all records from DataBaseMgr on
 * the IO scheduler, hands them to the inner HistoryAdapter on the main thread, and resets the
 * screen to browse mode. The adapter holds the shared selection state (editMode, selectedRecords,
 * checkBoxes), and onViewClick changes that state and the toolbar views together. Deleting goes
 * through a confirmation dialog whose listener removes the selected records off the main thread
 * and then calls refreshRecords.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import android.annotation.SuppressLint
import android.view.View
import android.widget.CheckBox
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.TranslateRecord
import com.zalnonix.palmtranslator.ActivityTextTransHistoryBinding
import com.zalnonix.palmtranslator.BaseBindingAdapter
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.HistoryCheckListener
import com.zalnonix.palmtranslator.IoScheduler
import com.zalnonix.palmtranslator.ItemTextTransHistoryBinding
import com.zalnonix.palmtranslator.MainThreadScheduler
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.ResultObserver
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.TwoButtonDialog
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.Router2
import com.zalnonix.palmtranslator.setVisible
import io.reactivex.Observable

@SuppressLint("")
@Route(path = "/app/PATH_TEXT_TRANS_HISTORY")
class TextTransHistoryFragment : BaseBindingFragment<ActivityTextTransHistoryBinding>() {

    /**
     * The dialog is built lazily on the first delete tap, when mActivity and resources are
     * available. The deletion is wired to its negativeListener.
     */
    private val deleteDialog by lazy {
        TwoButtonDialog(mActivity, R.string.common_are_you_sure_delete, positiveColor = resources.getColor(R.color.EditTextHintColor)).apply {
            negativeListener = {
                // Deletes the checked records off the main thread, then reloads the list
                Observable.create<Boolean> { emitter ->
                    mTextTransHistoryVm.selectedRecords.forEach { record ->
                        DataBaseMgr.getInstance().deleteRecord(record)
                    }
                    // A single value is emitted only after every selected record has been deleted,
                    // so the reload triggered in onNext reads the already pruned table.
                    emitter.onNext(true)
                    emitter.onComplete()
                }.subscribeOn(IoScheduler.IO)
                    .subscribe(object : ResultObserver<Any>() {
                        override fun onNext(result: Any) {
                            // There is no observeOn here, so this runs on the IO thread.
                            // refreshRecords does its own observeOn to the main thread before
                            // touching views.
                            refreshRecords()
                        }

                        override fun onComplete() {}

                        override fun onError(e: Throwable) {}
                    })
            }
        }
    }

    /**
     * Holds the HistoryAdapter instance. The RecyclerView reads it through RecordAdapter, and the
     * click handlers read and change its selection state.
     */
    val mTextTransHistoryVm by lazy {
        HistoryAdapter().apply {
            setOnItemClickListener { record, position, _ ->
                if (editMode) {
                    // In edit mode a row tap is forwarded to that position's cached checkbox, so
                    // selection goes through the checkbox listener. A position with no cached
                    // checkbox makes the tap do nothing.
                    checkBoxes[position]?.performClick()
                } else {
                    // Outside edit mode the tap navigates to another route and passes the record
                    // id as a long extra.
                    Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .withLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), record.id)
                        .navigation(mActivity)
                }
            }
            // This is called with whether anything is selected. It sets the select-all label, then
            // enables the delete button with the orange background, or disables it with the gray
            // one.
            onSelectionChanged = { hasSelection ->
                if (hasSelection) {
                    // The label depends on whether the selection is complete. For example, 3 of 3
                    // selected picks the first text and 2 of 3 picks the second.
                    mDataBinding.tvSelectAll.text =
                        if (selectedRecords.size == items.size) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        else StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    mDataBinding.btnDelete.isEnabled = true
                    mDataBinding.btnDelete.setBackgroundResource(R.drawable.selector_common_two_button_orange)
                } else {
                    mDataBinding.tvSelectAll.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    mDataBinding.btnDelete.isEnabled = false
                    mDataBinding.btnDelete.setBackgroundResource(R.drawable.selector_common_two_button_orange_gray)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_text_trans_history

    override fun needShowStatus(): Boolean = false

    override fun initView(view: ActivityTextTransHistoryBinding) {
        SensorsReporter.trackView(
            pageName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // Points the layout's click variable at this fragment so bound views route their clicks to
        // onViewClick.
        mDataBinding.click = this
        mDataBinding.rvRecords.layoutManager = LinearLayoutManager(mActivity)
        mDataBinding.rvRecords.adapter = RecordAdapter(mTextTransHistoryVm)
    }

    /**
     * In edit mode, back simulates the cancel tap instead of closing. Both branches return true,
     * so the event is always consumed.
     */
    override fun onBackPressed(): Boolean {
        return if (mTextTransHistoryVm.editMode) {
            mDataBinding.tvCancel.performClick()
            true
        } else {
            mActivity.finish()
            true
        }
    }

    @SuppressLint("CheckResult")
    override fun onViewClick(v: View) {
        when (v) {
            mDataBinding.ivBack -> {
                mActivity.finish()
            }
            // Entering edit mode. notifyDataSetChanged rebinds the rows so their checkboxes show
            // and get cached in checkBoxes. The toolbar swaps back and edit for cancel and
            // select-all, and the bottom bar appears.
            mDataBinding.ivEdit -> {
                mTextTransHistoryVm.apply {
                    editMode = true
                    notifyDataSetChanged()
                }
                mDataBinding.ivEdit.setVisible(false)
                mDataBinding.tvCancel.setVisible(true)
                mDataBinding.tvSelectAll.setVisible(true)
                mDataBinding.ivBack.setVisible(false)
                mDataBinding.flBottom.setVisible(true)
                mDataBinding.tvSelectAll.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                mDataBinding.tvSelectAll.setTextColor(resources.getColor(com.mobile.auth.R.color.colorPrimary))
            }
            // Leaving edit mode. editMode is cleared before rebinding so the checkboxes hide.
            // clearSelection then empties the selection and fires onSelectionChanged(false), which
            // disables the delete button.
            mDataBinding.tvCancel -> {
                mTextTransHistoryVm.apply {
                    editMode = false
                    notifyDataSetChanged()
                    clearSelection()
                }
                mDataBinding.ivEdit.setVisible(true)
                mDataBinding.tvCancel.setVisible(false)
                mDataBinding.tvSelectAll.setVisible(false)
                mDataBinding.ivBack.setVisible(true)
                mDataBinding.flBottom.setVisible(false)
                mDataBinding.tvSelectAll.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                mDataBinding.tvSelectAll.setTextColor(resources.getColor(R.color.text_gray))
            }
            mDataBinding.tvSelectAll -> {
                // The current label text decides the action: a match selects every item, anything
                // else clears the selection.
                if (mDataBinding.tvSelectAll.text.toString() == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                    mTextTransHistoryVm.apply {
                        selectedRecords.clear()
                        selectedRecords.addAll(items as List<TranslateRecord>)
                        notifyDataSetChanged()
                        // Firing the callback updates the label to its full-selection text, so the
                        // next tap takes the clearing branch.
                        onSelectionChanged?.invoke(selectedRecords.isNotEmpty())
                    }
                    mDataBinding.btnDelete.isEnabled = true
                    mDataBinding.btnDelete.setBackgroundResource(R.drawable.selector_common_two_button_orange)
                } else {
                    mTextTransHistoryVm.clearSelection()
                    mDataBinding.btnDelete.isEnabled = false
                    mDataBinding.btnDelete.setBackgroundResource(R.drawable.selector_common_two_button_orange_gray)
                }
            }
            mDataBinding.btnDelete -> {
                deleteDialog.showDialog()
            }
        }
    }

    /**
     * Reloads on every resume so records changed on other screens show up.
     */
    override fun onResume() {
        super.onResume()
        refreshRecords()
    }

    fun refreshRecords() {
        Observable.create<List<TranslateRecord>> { emitter ->
            emitter.onNext(DataBaseMgr.getInstance().getAllRecords(false, false))
            emitter.onComplete()
        }.subscribeOn(IoScheduler.IO)
            .observeOn(MainThreadScheduler.mainThread())
            .subscribe(object : ResultObserver<Any>() {
                override fun onNext(list: Any) {
                    list as List<TranslateRecord>
                    // Simulating cancel first makes each reload start in browse mode with nothing
                    // selected.
                    mDataBinding.tvCancel.performClick()
                    // With an empty list, setRecords is not called and the adapter keeps its
                    // previous items, but the list and edit icon are hidden.
                    if (list.isEmpty()) {
                        mDataBinding.rvRecords.setVisible(false)
                        mDataBinding.ivEdit.setVisible(false)
                    } else {
                        mTextTransHistoryVm.setRecords(list)
                        mDataBinding.rvRecords.setVisible(true)
                        mDataBinding.ivEdit.setVisible(true)
                    }
                }

                override fun onComplete() {}

                override fun onError(e: Throwable) {}
            })
    }

    /**
     * selectedRecords tracks the chosen records. checkBoxes maps an adapter position to the
     * checkbox last bound there in edit mode.
     */
    inner class HistoryAdapter : BaseBindingAdapter<TranslateRecord, ItemTextTransHistoryBinding>(R.layout.item_text_trans_history) {
        var editMode = false
        val checkBoxes = HashMap<Int, CheckBox>()
        val selectedRecords = ArrayList<TranslateRecord>()
        var onSelectionChanged: ((Boolean) -> Unit)? = null

        override fun onBindItem(itemBinding: ItemTextTransHistoryBinding, item: TranslateRecord, position: Int, type: Int) {
            itemBinding.tvOriginal.text = item.contentOrig.replace("\n", " ")
            itemBinding.tvTranslation.text = item.contentTranslate.replace("\n", " ")
            // INVISIBLE, unlike GONE, keeps the checkbox's space, so row text stays in place when
            // switching modes.
            itemBinding.cbSelect.visibility = if (editMode) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
            itemBinding.cbSelect.isEnabled = editMode
            if (editMode) {
                checkBoxes[position] = itemBinding.cbSelect
                // A recycled view may still carry a listener for a different item. Clearing it
                // first means restoring isChecked from selectedRecords does not fire that
                // listener.
                itemBinding.cbSelect.setOnCheckedChangeListener(null)
                itemBinding.cbSelect.isChecked = selectedRecords.contains(item)
                itemBinding.cbSelect.setOnCheckedChangeListener(
                    HistoryCheckListener(this, item)
                )
            }
        }

        /**
         * Empties the selection, rebinds the rows so checkboxes uncheck, and reports false to
         * onSelectionChanged.
         */
        fun clearSelection() {
            selectedRecords.clear()
            notifyDataSetChanged()
            onSelectionChanged?.invoke(selectedRecords.isNotEmpty())
        }

        /**
         * New data drops the selection, the cached position-to-checkbox map and edit mode before
         * delegating, so positions and records from the old list are not reused.
         */
        override fun setRecords(records: List<TranslateRecord>) {
            selectedRecords.clear()
            checkBoxes.clear()
            editMode = false
            super.setRecords(records)
        }
    }
}
