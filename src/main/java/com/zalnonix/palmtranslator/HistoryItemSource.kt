package com.zalnonix.palmtranslator

import android.view.View
import androidx.databinding.ViewDataBinding

/** The tools that match the search, one [SearchItem] a row (layout home_item), the matched letters marked. */
class HistoryItemSource : BindingAdapter(R.layout.home_item) {

    override fun bindItem(binding: ViewDataBinding, data: Any, position: Int, viewType: Int) {
        // Every item must be a SearchItem; any other type throws ClassCastException here.
        val item = data as SearchItem
        (binding as HomeItemBinding).bind(item.menu)
        // This runs after bind, so the marked display name replaces the plain name that bind set
        // from the menu resource.
        binding.tvName.text = item.displayName
    }

    /** [listener] gets the clicked tool, its index and its row. */
    fun setOnItemClickListener(listener: (SearchItem, Int, View) -> Unit) {
        setOnItemClickListener(OnItemClickListener { adapter, position, view ->
            listener(adapter.items[position] as SearchItem, position, view)
        })
    }
}
