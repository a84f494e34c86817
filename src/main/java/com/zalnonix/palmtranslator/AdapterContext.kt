/*
 * Feeds the offline-packages list: setData hands rows to the BindingAdapter base, and bindItem
 * fills each item_offline_pkg row from its ItemData, the size map and a fixed delete label.
 */
package com.zalnonix.palmtranslator

import androidx.databinding.ViewDataBinding

/** The downloaded language packs: each with its size (from [sizeStrings]) and a delete action ([onDeleteClick]). */
class AdapterContext(private val sizeStrings: HashMap<String, String>) : BindingAdapter(R.layout.item_offline_pkg) {
    var onDeleteClick: ((ItemData, Int) -> Unit)? = null

    @Suppress("UNCHECKED_CAST")
    val languages: MutableList<ItemData> get() = items as MutableList<ItemData>

    fun setData(list: List<ItemData>) = setItems(list)

    fun getItemList(): List<ItemData> = languages

    fun getItemCount(): Int = itemCount()

    /**
     * Ignores start and count and calls refresh for the whole list.
     */
    fun notifyItemRangeInserted(start: Int, count: Int) = refresh()

    override fun bindItem(binding: ViewDataBinding, data: Any, position: Int, viewType: Int) {
        val row = binding as ItemOfflinePkgBinding
        val language = data as ItemData
        row.tvName.text = language.name
        // A code missing from sizeStrings shows an empty size instead of null.
        row.tvSize.text = sizeStrings[language.code] ?: ""
        row.tvAction.tag = language.code
        row.tvAction.setText(R.string.offline_delete)
        // The listener gets this adapter, the row's data and the position as bound now.
        row.tvAction.setOnClickListener(ItemClickListener2(this, language, position))
    }
}
