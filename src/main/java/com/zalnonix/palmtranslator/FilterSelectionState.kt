/*
 * bindItem draws each row from its FilterItem's bitmap and marks it when its position equals
 * selectedIndex. The mark is set only on bind, so after changing selectedIndex the caller must
 * refresh the old and new rows with notifyItemChanged.
 */
package com.zalnonix.palmtranslator

import android.view.View
import androidx.databinding.ViewDataBinding

/** The filter bar's rows (layout item_filter): each filter's preview; the selected one is marked. */
class FilterSelectionState : BindingAdapter(R.layout.item_filter) {
    /**
     * -1 marks no row, as no position matches it.
     */
    var selectedIndex = -1

    fun setOnItemSelected(listener: (item: FilterItem, position: Int, view: View) -> Unit) {
        // The listener gets the item at the clicked position from items, cast to FilterItem.
        setOnItemClickListener { _, position, view -> listener(items[position] as FilterItem, position, view) }
    }

    fun notifyItemChanged(position: Int) {
        refresh(position)
    }

    override fun bindItem(binding: ViewDataBinding, data: Any, position: Int, viewType: Int) {
        val row = binding as ItemFilterBinding
        row.imageView.setImageBitmap((data as FilterItem).bitmap)
        row.imageView.isSelected = position == selectedIndex
    }
}
