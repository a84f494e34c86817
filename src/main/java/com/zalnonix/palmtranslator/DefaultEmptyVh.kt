package com.zalnonix.palmtranslator

import android.view.ViewGroup
import com.fenvalix.adapter.BaseViewHolder

/** The empty row of a list that shows nothing when it has no items. */
class DefaultEmptyVh(parent: ViewGroup) : BaseViewHolder<EmptyData>(R.layout.vh_default_empty, parent) {
    override fun bindItem(item: EmptyData, dataPosition: Int, layoutPosition: Int) {
    }
}
