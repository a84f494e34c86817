/*
 * Shows the pages of a PDF in a two-column grid so the user can pick pages to split out. The PDF
 * path and password come from the fragment arguments. The activity-scoped SplitViewModel loads the
 * pages, and its page list is pushed into the fragment-local SplitPagesModel, which holds the
 * adapter, the selection and the drag handling. Item clicks change that selection, and the count
 * callback keeps the tip and the select-all label in step. Confirm hands the chosen pages to the
 * router and closes the activity, and destroying the fragment deletes the temp file and clears the
 * mask flag.
 */
package com.zalnonix.palmtranslator.ui.fragment.pdf

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.DragCallbacks
import androidx.recyclerview.widget.ItemTouchHelper
import com.zalnonix.palmtranslator.FragmentSplitBinding
import com.zalnonix.palmtranslator.GridSpacingDecoration
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.RecyclerSelectionListener
import com.zalnonix.palmtranslator.SplitPagesModel
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.utils.QuickToast

@Route(path = "/app/splitPdf")
class PdfSplitFragment :
    BaseBindingFragment<FragmentSplitBinding>() {
    /**
     * Path of the PDF. It falls back to an empty string when there are no arguments or the key is
     * absent.
     */
    val pathLazy = lazy {
        arguments?.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")?: ""
    }
    /**
     * Password of the PDF. Unlike the path it has no outer fallback, so it is null when the
     * fragment has no arguments.
     */
    val pwdLazy = lazy {
        arguments?.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")}
    /**
     * Created once per fragment instance, while splitViewModel is shared with the host activity.
     */
    val splitVmLazy = lazy { SplitPagesModel() }
    val viewModelLazy = activityViewModels<SplitViewModel>()
    val splitViewModel get() = viewModelLazy.value
    val splitVm get() = splitVmLazy.value

    lateinit var toast: QuickToast

    companion object{
        /**
         * Used both as the first adapter position and as the zero threshold for the checked count.
         */
        const val ZERO_INDEX = 0


    }

    override fun getLayoutId(): Int = R.layout.fragment_split

    override fun initView(binding: FragmentSplitBinding) {
        binding.clickHandler = this
        toast = QuickToast(mActivity)
        // The mask shows only while AppPreferences.toggleFlag is set. Cancel and onDestroy clear
        // the flag.
        ViewUtils.setVisible(
            binding.layoutMask,
            AppPreferences.toggleFlag
        )
        binding.tvTip.text = RCOcrType.PdfSplit.des
        binding.rvPages.layoutManager = GridLayoutManager(
            mActivity,2
        )
        // With no item animator, the full-range refresh after each click redraws without change
        // animations.
        binding.rvPages.itemAnimator = null
        val adapter = RecordAdapter(splitVm)
        binding.rvPages.adapter = adapter
        // The model keeps the adapter and the count callback so it can refresh the list and report
        // the checked count.
        splitVm.adapter = adapter
        splitVm.onCheckNumChange = onCheckNumChange

        // 初始化拖选管理器
        val dragCallbacks = DragCallbacks(splitVm)
        // The helper is built from callbacks over splitVm and is then handed, along with the
        // binding, to the selection listener stored on splitVm.
        val dragSelectHelper = ItemTouchHelper(dragCallbacks)
        dragSelectHelper.attachToRecyclerView(binding.rvPages)

        // 保存到ViewModel供后续使用
        splitVm.dragListener = RecyclerSelectionListener(binding, dragSelectHelper)

        // 设置点击事件
        splitVm.setOnItemClick { item, position, isSelected ->
            splitVm.apply {
                // Toggles the clicked item in selectedPairs, reports the new size, then refreshes
                // every position from 0 to pages.size.
                if (selectedPairs.contains(item)) {
                    selectedPairs.remove(item)
                } else {
                    selectedPairs.add(item)
                }
                onCheckNumChange?.invoke(selectedPairs.size)
                notifyRangeChanged(ZERO_INDEX, pages.size)
            }
        }

        // 设置分割线装饰
        val dividerColor = mActivity.getColor(R.color.colorPrimary)
        val spacing = resources.getDimensionPixelOffset(R.dimen.common_dp_8)

        binding.rvPages.addItemDecoration(
            GridSpacingDecoration(
                splitVm,
                spacing,
                spacing
            ).apply {
                setDividerColor(dividerColor)
                showEdges = true
            }
        )

        observe(splitViewModel)
        // Page numbers are 1-based, so a list of three entries becomes the pairs (1, first) to (3,
        // third). Selection mode is switched on after each update.
        observe(splitViewModel.pages) { list ->
            splitVm.updatePages(list.mapIndexed { index, string -> Pair(index + 1, string) })
            splitVm.isSelectionMode = true
        }


        // Starts loading with the argument path and password, and the results arrive through the
        // pages observer above.
        splitViewModel.getPdfPages(pathLazy.value, pwdLazy.value)
    }

    /**
     * Initialised at construction, so it is already set when initView hands it to splitVm. With 3
     * of 10 pages checked, the tip shows the formatted count and select-all stays unselected. With
     * 10 of 10, select-all is selected and reads as cancel. At 0, only the tip reverts and
     * select-all is left as it was.
     */
    var onCheckNumChange: ((Int) -> Unit)? = { checkedNum ->
        if (checkedNum > ZERO_INDEX) {
            mDataBinding.tvTip.text =
                String.format(
                    getString(R.string.pdf_split_select),
                    checkedNum
                )
            mDataBinding.tvSelectAll.isSelected = checkedNum == splitVm.pageCount
            if (mDataBinding.tvSelectAll.isSelected) {
                mDataBinding.tvSelectAll.setText(R.string.cancel_select_all)
            } else {
                mDataBinding.tvSelectAll.setText(R.string.select_all_word)
            }
        } else {
            mDataBinding.tvTip.text = RCOcrType.PdfSplit.des
        }
    }

    /**
     * Deletes the view model's temp file and clears the mask flag before the base class runs its
     * own teardown.
     */
    override fun onDestroy() {
        splitViewModel.deleteTempFile()
        AppPreferences.toggleFlag = false
        super.onDestroy()
    }

    override fun onViewClick(view: View) {
        when (view) {
            mDataBinding.btnBack -> {
                mActivity.finish()
            }
            mDataBinding.tvSelectAll -> {
                // Flips the select-all state and label, then passes the new state to
                // splitVm.isSelectionMode.
                mDataBinding.tvSelectAll.isSelected = !mDataBinding.tvSelectAll.isSelected
                if (mDataBinding.tvSelectAll.isSelected) {
                    mDataBinding.tvSelectAll.setText(R.string.cancel_select_all)
                } else {
                    mDataBinding.tvSelectAll.setText(R.string.select_all_word)
                }
                splitVm.isSelectionMode = mDataBinding.tvSelectAll.isSelected
            }
            mDataBinding.btnCancel -> {
                ViewUtils.setVisible(mDataBinding.layoutMask, false)
                AppPreferences.toggleFlag = false
            }
            mDataBinding.btnConfirm -> {
                // There are three cases. If nothing is chosen, a prompt is shown. If the selected
                // pairs cover every page, a warning is shown. Otherwise the chosen pages, path and
                // password go to the router and the activity closes.
                if(splitVm.selectedItems.isEmpty()){
                    val string=getString(R.string.pdf_approve_to_chose)
                    toast.show(string)
                }
                else if(splitVm.selectedPairs.size==splitVm.pages.size){
                    val string=getString(R.string.split_pdf_warn)
                    toast.show(string)
                }
                else{
                    RouterUtils.navigate(
                        context = mActivity,
                        entry = RCOcrType.PdfSplit,
                        path = pathLazy.value,
                        password = pwdLazy.value,
                        listPages = splitVm.selectedItems
                    )
                    mActivity.finish()
                }
            }
        }
    }
}
