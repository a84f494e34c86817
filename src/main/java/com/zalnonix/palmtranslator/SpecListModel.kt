package com.zalnonix.palmtranslator

import androidx.databinding.ViewDataBinding
import com.zalnonix.palmtranslator.model.bean.SpecInfo

/** The ID photo sizes as a list section: each row the size's name and pixels; a tap hands the size on. */
class SpecListModel : BindingAdapter(R.layout.item_spec) {

    private var onItemClick: ((SpecInfo, Int, Int) -> Unit)? = null

    fun setData(specs: List<SpecInfo>) {
        setItems(specs)
    }

    fun setOnItemClickListener(listener: (SpecInfo, Int, Int) -> Unit) {
        onItemClick = listener
    }

    override fun bindItem(binding: ViewDataBinding, data: Any, position: Int, viewType: Int) {
        val row = binding as ItemSpecBinding
        val spec = data as SpecInfo
        row.tvName.text = spec.name
        // The size is formatted with width first, then height.
        row.tvSize.text = row.root.context.getString(R.string.spec_size, spec.width, spec.height)
        // The listener is read at tap time, so it may be set after binding. The position is the
        // one from bind time.
        row.root.setOnClickListener { onItemClick?.invoke(spec, position, viewType) }
    }
}
