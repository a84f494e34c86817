package com.zalnonix.palmtranslator

import android.text.format.Formatter
import android.view.View
import androidx.databinding.ViewDataBinding
import com.zalnonix.palmtranslator.model.bean.PdfOptionsBean
import com.zalnonix.palmtranslator.ui.fragment.pdf.RemoveItemAction

/**
 * The PDF merge list: the chosen files in merge order, then an empty cell that adds one more.
 * A row's delete icon takes its file off the list.
 */
class MergePdfVm : BindingAdapter(R.layout.item_pdf_merge) {
    /** The chosen files, in the order they are merged. */
    val selectedFiles = ArrayList<PdfOptionsBean>()

    /** Files may be added while their sizes together stay under this. */
    val maxTotalLength = 200L * 1024 * 1024

    /**
     * Only selectedFiles is summed; the add cell's bean is not in it.
     */
    val calculateTotalSize: Long get() = selectedFiles.sumOf { it.length }

    init {
        // The add cell is an empty bean. It stays last because addElement always inserts before
        // it.
        items.add(PdfOptionsBean())
    }

    /** Adds a chosen file before the add cell. */
    fun addElement(bean: PdfOptionsBean) {
        selectedFiles.add(bean)
        // Example: items [A, add] has size 2, so the insert goes at 1, giving [A, B, add].
        items.add(items.size - 1, bean)
        refresh()
    }

    fun removeItem(bean: PdfOptionsBean) {
        items.remove(bean)
        refresh()
    }

    fun setOnItemClick(listener: (PdfOptionsBean, Int, Int) -> Unit) {
        setOnItemClickListener { _, position, _ -> listener(items[position] as PdfOptionsBean, position, viewType) }
    }

    override fun bindItem(binding: ViewDataBinding, data: Any, position: Int, viewType: Int) {
        val row = binding as ItemPdfMergeBinding
        val bean = data as PdfOptionsBean
        // A bean with an empty path is drawn as the add cell: add icon, no delete icon, no size.
        val isAddCell = bean.path.isEmpty()
        row.ivAdd.visibility = if (isAddCell) View.VISIBLE else View.GONE
        row.ivDelete.visibility = if (isAddCell) View.GONE else View.VISIBLE
        row.tvName.text = bean.name
        // formatFileSize gives a short unit form, such as "1.5 MB".
        row.tvSize.text = if (isAddCell) "" else Formatter.formatFileSize(row.root.context, bean.length)
        row.ivDelete.setOnClickListener { RemoveItemAction(this, bean).invoke() }
    }
}
