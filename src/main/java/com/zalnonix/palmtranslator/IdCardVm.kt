package com.zalnonix.palmtranslator

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.fenvalix.adapter.BaseViewHolder
import com.zalnonix.palmtranslator.model.bean.RCOcrType

/** The card kinds the user has records of (ID card, bank card, passport...), one row each, shown above the files. */
class IdCardVm(private val context: Context) : BaseDataVm<RCOcrType>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<RCOcrType> =
        object : BaseViewHolder<RCOcrType>(android.R.layout.simple_list_item_1, parent) {
            override fun bindItem(item: RCOcrType, dataPosition: Int, layoutPosition: Int) {
                itemView.findViewById<TextView>(android.R.id.text1)?.text = item.des
            }
        }
}
