package com.zalnonix.palmtranslator

import androidx.databinding.ViewDataBinding

/**
 * A list section of items of type [T], each shown with the layout [layoutId] bound as [B] and filled in
 * by [onBindItem]; a tap on a row is told to the [setOnItemClickListener] listener.
 */
abstract class BaseBindingAdapter<T, B : ViewDataBinding>(layoutId: Int) : BindingAdapter(layoutId) {
    private var itemClick: ((T, Int, B) -> Unit)? = null

    abstract fun onBindItem(itemBinding: B, item: T, position: Int, type: Int)

    @Suppress("UNCHECKED_CAST")
    override fun bindItem(binding: ViewDataBinding, data: Any?, position: Int, viewType: Int) {
        binding.root.setOnClickListener { itemClick?.invoke(data as T, position, binding as B) }
        onBindItem(binding as B, data as T, position, viewType)
    }

    fun setOnItemClickListener(listener: (T, Int, B) -> Unit) {
        itemClick = listener
    }

    open fun setRecords(records: List<T>) {
        setItems(records)
    }

    fun notifyDataSetChanged() {
        refresh()
    }
}
