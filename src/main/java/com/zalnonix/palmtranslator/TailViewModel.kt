package com.zalnonix.palmtranslator

import androidx.databinding.ViewDataBinding

/** The list's last row: room below the fields, tall while a field is edited (focus mode 1) so that it can scroll above the keyboard. */
class TailViewModel : BindingAdapter(R.layout.item_space) {

    init {
        // There is always exactly one row: setFocusMode replaces item 0 and never adds.
        items.add(0)
    }

    fun setFocusMode(mode: Int) {
        items[0] = mode
        refresh(0)
    }

    fun focusItem(mode: Int) = setFocusMode(mode)

    override fun bindItem(binding: ViewDataBinding, data: Any, position: Int, viewType: Int) {
        val params = binding.root.layoutParams
        // Mode 1 gives 320 dp; any other mode gives 80 dp.
        params.height = DensityUtils.dpToPx(if (data == 1) 320f else 80f).toInt()
        binding.root.layoutParams = params
    }
}
