/*
 * Builds a screen for choosing PDF files to merge, shown as a two-column grid backed by mergeVm,
 * where tapping an item with an empty path opens the file selector. Picked files come back through
 * onActivityResult, which rejects duplicates and any file that would push the total to
 * mergeVm.maxTotalLength or above. The merge button needs at least two selected files and, for
 * non-VIP users, a remaining usage count. It then spends one use, hands the list to the merge
 * route and closes the activity.
 */
package com.zalnonix.palmtranslator.ui.fragment.pdf

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.BaseDataBindingFragment
import com.zalnonix.palmtranslator.CashierInfo
import com.zalnonix.palmtranslator.GridSpacingDecoration
import com.zalnonix.palmtranslator.MergePdfVm
import com.zalnonix.palmtranslator.PdfMergeBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.SpaceItemDecoration
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.global.Config
import com.zalnonix.palmtranslator.model.bean.PdfOptionsBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.utils.QuickToast

@Route(path = "/app/mergePdf")
class PdfMergeFragment : BaseDataBindingFragment() {

    companion object {
        const val INITIAL_INDEX = 0

    }

    /**
     * Created on first access and shared by the adapter, the grid decoration and the click and
     * result handlers, so they all work on the same item list.
     */
    val mergeVm by lazy {
        MergePdfVm()
    }

    /**
     * Assigned in initView, and onViewClick and onActivityResult both rely on initView having run
     * first.
     */
    lateinit var toast: QuickToast

    override fun getLayoutId() = R.layout.pdf_merge

    override fun initView(binding: ViewDataBinding) {
        binding as PdfMergeBinding
        toast = QuickToast(mActivity)
        binding.eventHandler = this
        binding.title = RCOcrType.PdfMerge.des
        binding.recyclerView.layoutManager = GridLayoutManager(mActivity, 2)
        binding.recyclerView.adapter = RecordAdapter(mergeVm, SpaceItemDecoration(resources.getDimensionPixelOffset(R.dimen.com_space_40)))
        binding.recyclerView.itemAnimator = null
        val decoration =
            GridSpacingDecoration(mergeVm, resources.getDimensionPixelSize(R.dimen.com_space_12), 0).apply {
                setEdgeSpacing(0)
                paint.setColor(Color.TRANSPARENT)
            }
        binding.recyclerView.addItemDecoration(decoration)

        // 列表点击
        mergeVm.setOnItemClick { item: PdfOptionsBean, _: Int, _: Int ->
            val position = INITIAL_INDEX
            // Only items without a path open the selector, so tapping an item that already holds a
            // file does nothing here.
            if (TextUtils.isEmpty(item.path)) {
                RouterUtils.startSelector(mActivity, RCOcrType.PdfMerge)
            }
        }
    }

    override fun onViewClick(v: View) {
        when (v) {
            (mDataBinding as PdfMergeBinding).titleBar.backButton -> {
                mActivity.finish()
            }

            (mDataBinding as PdfMergeBinding).mergeButton -> {
                // Merging needs two or more files, so with one selected file only the prompt is
                // shown.
                if (mergeVm.selectedFiles.size < 2) {
                    toast.show(mActivity.getString(R.string.select_two_files))
                } else {
                    // 判断次数
                    if (!AppPreferences.currentUser.isVip && !Config.instance.hasUsage(RCOcrType.PdfMerge)) {
                        RouterUtils.openCashier(mActivity, CashierInfo.getTypeName(RCOcrType.PdfMerge))
                        return
                    }
                    val modifiedList = mergeVm.selectedFiles
                    // The use is spent before navigation, so each merge launch costs one count.
                    Config.instance.decrementUsage(RCOcrType.PdfMerge)
                    RouterUtils.openWithFiles(
                        mActivity,
                        RCOcrType.PdfMerge,
                        pdfList = modifiedList
                    )
                    mActivity.finish()
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful result for request code 200 that carries data is handled, and anything
        // else is ignored.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK && data != null) {
            val pdfOptionsBean: PdfOptionsBean? = data.getParcelableExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (pdfOptionsBean != null) {
                // contains compares by PdfOptionsBean equality, so an equal entry already in the
                // list is reported as a repeat and not added.
                if (mergeVm.items.contains(pdfOptionsBean)) {
                    toast.show(mActivity.getString(R.string.pdf_repetition))
                } else if (mergeVm.calculateTotalSize + pdfOptionsBean.length < mergeVm.maxTotalLength) {
                    mergeVm.addElement(pdfOptionsBean)
                } else {
                    toast.show(mActivity.getString(R.string.text_too_long))
                }
            }
        }
    }


}
