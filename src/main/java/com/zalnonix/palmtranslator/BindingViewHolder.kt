package com.zalnonix.palmtranslator

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.fenvalix.adapter.BaseViewHolder

/** A list row of the data-bound layout [layoutId]: [binding] is its binding; [onBindData] fills it. */
abstract class BindingViewHolder<T>(layoutId: Int, parent: ViewGroup) : BaseViewHolder<T>(layoutId, parent) {
    /**
     * The !! fails at construction when bind gives no binding, rather than at first use.
     */
    @JvmField
    val binding: ViewDataBinding = DataBindingUtil.bind(itemView)!!

    abstract fun onBindData(data: Any, position: Int, extra: Int)

    override fun bindItem(item: T, dataPosition: Int, layoutPosition: Int) {
        // onBindData receives the layout position as extra.
        onBindData(item as Any, dataPosition, layoutPosition)
    }
}
