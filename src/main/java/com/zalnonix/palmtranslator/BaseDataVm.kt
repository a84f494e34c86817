package com.zalnonix.palmtranslator

import android.view.ViewGroup
import com.fenvalix.adapter.BaseViewHolder

/**
 * One list section shown by a [MultiVmAdapter]: its [items], the view holder of each item type and,
 * while it has no items, one empty row ([onCreateEmptyViewHolder]; none gives a blank row).
 */
abstract class BaseDataVm<T> {
    val items = arrayListOf<T>()
    val listeners = arrayListOf<DataChangeListener>()
    var adapter: MultiVmAdapter? = null
    var onItemActionListener: OnItemActionListener<T>? = null
    var itemClickListener: OnItemClickListener<T>? = null

    abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T>

    open fun getItemViewType(pos: Int): Int = 0

    open fun getSpanCount(): Int = 1

    open fun onCreateEmptyViewHolder(parent: ViewGroup): BaseViewHolder<EmptyData>? = null

    fun getItemOrNull(pos: Int): T? = items.getOrNull(pos)

    fun getDataList(): List<T> = items

    /** Rows shown: the items, or the one empty row. */
    fun getDisplayCount(): Int = if (items.isEmpty()) 1 else items.size

    fun setOnItemClickListener(listener: OnItemClickListener<T>) {
        itemClickListener = listener
    }

    fun setData(list: List<T>) {
        items.clear()
        items.addAll(list)
        adapter?.notifyDataSetChanged()
        dispatchChanged()
    }

    fun notifyDataChanged() {
        adapter?.notifyDataSetChanged()
    }

    fun refreshItem(pos: Int) {
        adapter?.notifyItemChanged(adapter!!.startOf(this) + pos)
    }

    fun removeItem(item: T) {
        val pos = items.indexOf(item)
        if (pos < 0) return
        items.removeAt(pos)
        if (items.isEmpty()) adapter?.notifyDataSetChanged() else adapter?.notifyItemRemoved(adapter!!.startOf(this) + pos)
        dispatchChanged()
    }

    /** After an item was put at [pos]: [oldSize] and [newSize] are the rows shown before and after. */
    fun notifyInserted(oldSize: Int, newSize: Int, pos: Int) {
        if (oldSize == newSize) adapter?.notifyDataSetChanged() else adapter?.notifyItemInserted(adapter!!.startOf(this) + pos)
        dispatchChanged()
    }

    private fun dispatchChanged() {
        listeners.forEach { it.onItemsChanged(items.size) }
    }
}
