package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.MenuAdapter
import com.zalnonix.palmtranslator.model.bean.Menu

class MenuViewHolderBindAction(
    private val holder: MenuAdapter.MenuViewHolder,
    private val data: Menu?,
    private val position: Int
) :Function0<Unit> {
    override fun invoke() {
        holder.adapter.itemClickListener?.invoke(data, position)
    }
}
