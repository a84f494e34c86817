package com.zalnonix.palmtranslator

import androidx.databinding.ViewDataBinding

/** A list section of strings; a tap on a row is told to the listener given to [setItemClick]. */
abstract class StringBindingAdapter(layoutId: Int) : BindingAdapter(layoutId) {
    private var itemClick: ((StringBindingAdapter, Int, String?) -> Unit)? = null

    fun setItemClick(listener: (StringBindingAdapter, Int, String?) -> Unit) {
        itemClick = listener
    }

    /** Makes the row a tap target; subclasses call it from their bindItem. */
    override fun bindItem(binding: ViewDataBinding, data: Any?, position: Int, viewType: Int) {
        // Subclasses must call super.bindItem or their rows take no taps. Data that is not a
        // String throws ClassCastException on tap.
        binding.root.setOnClickListener { itemClick?.invoke(this, position, data as String?) }
    }

    /**
     * A position out of range gives null, not an exception.
     */
    fun getItem(position: Int): String? = items.getOrNull(position) as String?

    fun textAt(position: Int): String? = getItem(position)

    fun notifyItemChanged(position: Int) {
        // The position is offset by the header rows the host counts before this section.
        host?.notifyItemChanged(headerCount + position)
    }
}
