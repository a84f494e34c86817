package com.zalnonix.palmtranslator

import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * The pages of the PDF being split, (page number, page image) each, shown in a grid; the chosen pages
 * go into [selectedPairs]. A long press starts a drag through [dragListener]; every page the drag
 * passes over is chosen too.
 */
class SplitPagesModel : BindingAdapter(R.layout.item_split_page), DragCallbacks.ItemMoveListener {
    var adapter: RecordAdapter? = null
    var onCheckNumChange: ((Int) -> Unit)? = null
    var dragListener: SelectionListener? = null
    val selectedPairs = ArrayList<Pair<Int, String>>()

    @Suppress("UNCHECKED_CAST")
    val pages: List<Pair<Int, String>> get() = items as List<Pair<Int, String>>

    val pageCount: Int get() = pages.size

    /** The chosen page numbers, in page order. */
    val selectedItems: List<Int> get() = selectedPairs.map { it.first }.sorted()

    /** True chooses every page, false none. */
    var isSelectionMode = false
        set(value) {
            field = value
            // The list is cleared first, so true chooses every page exactly once and false chooses
            // none.
            selectedPairs.clear()
            if (value) selectedPairs.addAll(pages)
            onCheckNumChange?.invoke(selectedPairs.size)
            refresh()
        }

    fun updatePages(list: List<Pair<Int, String>>) {
        selectedPairs.clear()
        // New pages start with nothing chosen; isSelectionMode keeps its value.
        setItems(list)
    }

    fun notifyRangeChanged(start: Int, count: Int) {
        // Host positions count the header rows that come before this section.
        host?.notifyItemRangeChanged(headerCount + start, count)
    }

    fun setOnItemClick(listener: (Pair<Int, String>, Int, Boolean) -> Unit) {
        setOnItemClickListener { _, position, _ ->
            val item = pages[position]
            listener(item, position, selectedPairs.contains(item))
        }
    }

    override fun onMove(fromPosition: Int, toPosition: Int) {
        // Drag positions include the header rows, and a position off the pages is ignored. A drag
        // only adds pages, never removes them.
        val item = pages.getOrNull(toPosition - headerCount) ?: return
        if (!selectedPairs.contains(item)) {
            selectedPairs.add(item)
            onCheckNumChange?.invoke(selectedPairs.size)
        }
    }

    override fun onDataSetChanged() {
        refresh()
    }

    override fun bindItem(binding: ViewDataBinding, data: Any, position: Int, viewType: Int) {
        val row = binding as ItemSplitPageBinding
        @Suppress("UNCHECKED_CAST")
        val page = data as Pair<Int, String>
        ImageLoader.loadImage(row.ivPage, page.second)
        row.tvPage.text = page.first.toString()
        // Pairs compare by value, so an equal page counts as chosen.
        row.ivCheck.isSelected = selectedPairs.contains(page)
        // Without a drag listener the long press is not consumed (false).
        row.root.setOnLongClickListener { dragListener?.onItemSelected(page, position, headerCount + position) ?: false }
    }
}
