package com.zalnonix.palmtranslator

import android.view.View
import androidx.databinding.ViewDataBinding
import com.zalnonix.palmtranslator.model.bean.RCPages

/** The card kinds of the ID scan page (layout item_pages, [spanCount] to a row): each kind's icon and title; the chosen one is marked. */
class PagesAdapter(val spanCount: Int) : BindingAdapter(R.layout.item_pages) {
    /**
     * Only the row at this position is drawn as selected. After changing it, refresh both the old
     * and the new row.
     */
    var selectedPosition = 0

    fun setData(pages: List<RCPages>) = setItems(pages)

    /**
     * An out-of-range position gives null rather than throwing.
     */
    fun getItem(position: Int): RCPages? = items.getOrNull(position) as RCPages?

    fun notifyItemChanged(position: Int) = refresh(position)

    fun setOnItemClickListener(listener: (item: RCPages, position: Int, view: View) -> Unit) {
        // The item is read from items when the click happens, not when the row was bound.
        setOnItemClickListener(OnItemClickListener { _, position, view -> listener(items[position] as RCPages, position, view) })
    }

    override fun bindItem(binding: ViewDataBinding, data: Any, position: Int, viewType: Int) {
        val page = data as RCPages
        val row = binding as ItemPagesBinding
        row.titleText.text = page.title
        row.titleText.setCompoundDrawablesWithIntrinsicBounds(0, page.normalIcon, 0, 0)
        row.titleText.isSelected = position == selectedPosition
    }
}
