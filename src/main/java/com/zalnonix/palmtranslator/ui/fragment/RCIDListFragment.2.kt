/*
 * Shows a list of stored ID-card records of one OCR type, with an extra "add" cell that opens the
 * page for adding a new record of that type. The type is read once from the fragment arguments and
 * decides both the header text and which records are fetched. Records flow from the local
 * repository through the activity-scoped view model's LiveData into the item binder that feeds the
 * adapter. Clicks on an item's name, menu and delete controls are passed to the binder's listener
 * or to the name-click handler.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.text.ClipboardManager
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.InjectableFragment
import com.zalnonix.palmtranslator.BindingAdapter
import com.zalnonix.palmtranslator.CoroutineLauncher
import com.zalnonix.palmtranslator.DensityUtils
import com.zalnonix.palmtranslator.FragmentListBinding
import com.zalnonix.palmtranslator.IDViewHolder
import com.zalnonix.palmtranslator.ImageLoader
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.RvItemLastCellBinding
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TwoButtonDialog
import com.zalnonix.palmtranslator.setClickListener
import com.zalnonix.palmtranslator.setVisible
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.local.LocalHelper
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ui.viewmodel.RecordViewModel
import com.zalnonix.palmtranslator.utils.QuickToast

/**
 * Registered with ARouter under this path, so it can be opened by route instead of by class.
 */
@Route(path = "/app/idList")
class RCIDListFragment
    : InjectableFragment() {

    var quickToast: QuickToast? = null

    val clipboardManager: ClipboardManager by lazy {
        mActivity.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as ClipboardManager
    }

    // Falls back to the foreground ID type when the argument is missing or null; a value of
    // another type makes the cast throw.
    val ocrType: RCOcrType by lazy {
        arguments?.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as RCOcrType?
                ?: RCOcrType.PapersIdForeground
    }

    // Scoped to the hosting activity, so the loaded records outlive a recreated fragment and are
    // shared with other fragments of that activity.
    val viewModel by activityViewModels<IDListViewModel>()

    val idBinder: IdItemBinder by lazy {
        IdItemBinderInitializer(this).invoke() as IdItemBinder
    }

    // The label is left blank, so the add cell keeps the text from its layout, and a click opens
    // the add page for the current type.
    private val addIdBinder: AddIdItemBinder by lazy {
        AddIdItemBinder().apply {
            setLabel("")
            onClick = {
                // 进入新增
                RouterUtils.navigateWithParams(mActivity, ocrType)
            }
        }
    }

    // Both binders go into one adapter, but record updates only ever reach the adapter through the
    // ID binder's items.
    private val idAdapter: RecordAdapter by lazy {
        RecordAdapter(idBinder, addIdBinder)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_list
    }

    override fun initView(dataBinding: ViewDataBinding) {
        (mDataBinding as FragmentListBinding).let { binding ->
            DensityUtils.setStatusBarLightMode(mActivity, false)
            binding.tvDes.text = ocrType.des
            binding.rvList.layoutManager = LinearLayoutManager(mActivity)
            binding.rvList.adapter = idAdapter
            binding.btnBack.setClickListener { FinishActivityAction(this).invoke() }

            // Each list the view model posts replaces all items of the ID binder.
            observe(viewModel.records) { records ->
                idBinder.setItems(records)
            }
        }
        // Runs after the observer is set up, so the first fetched list reaches the binder.
        loadRecords()
    }

    override fun needShowStatus(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the reload, so a single request causes only one refetch, and
        // a resume without the flag does nothing.
        if (needsReload) {
            needsReload = false
            loadRecords()
        }
    }

    var needsReload = false

    fun loadRecords() {
        // 获取当前类型的所有数据
        viewModel.getRecordsByOcrType(ocrType)
    }

    // Holds the repository so it can both read records by type and save single records.
    class IDListViewModel(var mLocalRepository: LocalRepository)
        : RecordViewModel(mLocalRepository) {
        private val mutableRecords = MutableLiveData<List<RCOcrRecordBean>>()
        val records: LiveData<List<RCOcrRecordBean>> = mutableRecords

        /**
         * Each call starts a new coroutine, and postValue lets the result be set from any thread;
         * if two calls overlap, observers may only see the last posted list.
         */
        fun getRecordsByOcrType(type: RCOcrType) {
            CoroutineLauncher.launch(viewModelScope) {
                mutableRecords.postValue(mLocalRepository.getRecordsByType(type))
            }
        }

        /**
         * The block defaults to a no-op, so callers that don't need a callback can leave it out.
         */
        fun updateRecord(
            ocrRecordBean: RCOcrRecordBean,
            block:()->Unit = {}) {
            viewModelScope.launch {
                call { mLocalRepository.updateRecord(ocrRecordBean, false) }
                // Runs after the save has finished
                block()
            }
        }
    }

    class AddIdItemBinder : BindingAdapter(R.layout.rv_item_last_cell) {
        var onClick: (() -> Unit)? = null

        // The one cell of this section; a blank label keeps the layout's word
        fun setLabel(label: String) = setItems(listOf(label))

        override fun bindItem(dataBinding: ViewDataBinding, item: Any, position: Int, payload: Int) {
            dataBinding as RvItemLastCellBinding
            // A non-empty label replaces the layout text, and an empty one leaves it as is.
            if ((item as String).isNotEmpty()) dataBinding.tvLabel.text = item
            // onClick is read at click time, so a handler set after binding still takes effect.
            dataBinding.root.setClickListener { onClick?.invoke() }
        }
    }

    class IdItemBinder : BindingAdapter(R.layout.rv_item_id) {
        var listener: ItemActionListener? = null

        interface ItemActionListener {
            fun onItemAction(view: View, bean: RCOcrRecordBean, position: Int)
            fun onNameChanged(name: String)
        }

        override fun bindItem(dataBinding: ViewDataBinding, item: Any, position: Int, payload: Int) {
            dataBinding as IDViewHolder
            item as RCOcrRecordBean
            dataBinding.tvName.text = item.recordName
            // The status is shown in parentheses: the masked string when the A4 image has a mask,
            // and the unmasked string otherwise.
            dataBinding.tvStatus.text =
                    "(${
                        if (item.a4Image.mask != null)
                            dataBinding.root.context.getString(R.string.id_item_card_mask_masked)
                        else
                            dataBinding.root.context.getString(R.string.id_item_card_mask_unmask)
                    })"
            dataBinding.ivMark.setVisible(item.isMarked)
            ImageLoader.with(dataBinding.ivCover)
                    .load(item.cover)
                    .into(dataBinding.ivCover)

            val ticketInfo = item.a4Image.getTicketInfo()

            // The first two ticket entries are used only when more than two exist; otherwise the
            // lines fall back to the record name and its formatted creation time.
            if (ticketInfo.size > 2) {
                dataBinding.tvTicket1.text = "${ticketInfo[0].title}:${ticketInfo[0].content}"
                dataBinding.tvTicket2.text = "${ticketInfo[1].title}:${ticketInfo[1].content}"
            } else {
                dataBinding.tvTicket1.text = item.recordName
                dataBinding.tvTicket2.text = LocalHelper.formatDateTime(item.createTime)
            }
            // Name clicks go to a separate handler that gets the binding, this binder, the item
            // and its position.
            dataBinding.tvName.setClickListener(OnBindNameClick(dataBinding, this, item, position))
            // The menu and delete views both call the same listener method, and the listener tells
            // them apart by the view passed in; with no listener the clicks are ignored.
            dataBinding.tvMore.setClickListener {
                listener?.onItemAction(dataBinding.tvMore, item, position)
            }
            dataBinding.ivDelete.setClickListener {
                listener?.onItemAction(dataBinding.ivDelete, item, position)
            }
        }
    }

    companion object {
        @JvmStatic
        fun showConfirmDialog(helper: RCIDListFragment, stringRes: Int, onConfirm: () -> Unit) {
            // Builds a two-button dialog with the given message and confirm/cancel labels, and
            // each button dismisses the dialog when pressed.
            TwoButtonDialog(helper.mActivity, stringRes, R.string.alert_button_confirm, R.string.alert_button_cancel).apply {
                positiveListener = { dismiss() }
                negativeListener = {
                    onConfirm.invoke()
                    dismiss()
                }
            }.show()
        }
    }
}
