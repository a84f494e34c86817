package com.zalnonix.palmtranslator

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.fenvalix.adapter.BaseViewHolder

/** A [BaseDataVm] whose rows all show the data-bound layout [layoutId]; [onBindData] fills a row's binding. */
abstract class BindingListAdapter<T>(private val layoutId: Int) : BaseDataVm<T>() {
    abstract fun onBindData(binding: ViewDataBinding, model: Any, position: Int, itemType: Int)

    /**
     * Every view type gets the same layout. viewType is still passed to onBindData, so binding can
     * vary per type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> =
        object : BindingViewHolder<T>(layoutId, parent) {
            override fun onBindData(data: Any, position: Int, extra: Int) {
                this@BindingListAdapter.onBindData(binding, data, position, viewType)
            }
        }
}
