package com.zalnonix.palmtranslator

import androidx.databinding.ViewDataBinding

/** A section of one row: the title [titleRes] of a group of tools (also the group's entry in the menu bar). */
class HeaderItem(val titleRes: Int) : BindingAdapter(R.layout.item_tool_header) {
    val title: String
        get() = AppContextHolder.application.getString(titleRes)

    init {
        // A single item, so this section is exactly one full-span row.
        setItems(listOf(titleRes))
    }

    override fun isFullSpan() = true

    override fun bindItem(binding: ViewDataBinding, data: Any?, position: Int, viewType: Int) {
        (binding as ToolItemBinding).title.text = title
    }
}
