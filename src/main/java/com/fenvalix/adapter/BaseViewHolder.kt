/*
 * Base for RecyclerView holders that inflate their own row layout and send every bind through
 * bindData. bindData clears the old click handlers and attaches the current listeners for the new
 * item. It then calls bindItem for a full bind or bindItemPayload for a partial one.
 */
package com.fenvalix.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalnonix.palmtranslator.OnItemClickListener
import com.zalnonix.palmtranslator.OnItemLongClickListener
import com.zalnonix.palmtranslator.ViewUtils

abstract class BaseViewHolder<T>(layoutId: Int, container: ViewGroup) :
    RecyclerView.ViewHolder(LayoutInflater.from(container.context).inflate(layoutId, container, false)) {
    var clickListener: OnItemClickListener<T>? = null

    var longClickListener: OnItemLongClickListener<T>? = null

    fun bindData(item: T?, dataPosition: Int, layoutPosition: Int, payloads: MutableList<Any?>?) {
        // Handlers are cleared first because holders are recycled; without this, a row bound to a
        // null item would keep firing the previous item's listener.
        itemView.setOnClickListener(null)
        itemView.setOnLongClickListener(null)
        if (null == item) return
        if (null != clickListener) ViewUtils.setOnClick(itemView) {
            clickListener!!.onItemClick(
                item,
                dataPosition,
                layoutPosition
            )
        }
        if (null != longClickListener) itemView.setOnLongClickListener {
            longClickListener!!.onItemLongClick(
                item,
                dataPosition,
                layoutPosition
            )
        }
        // A null or empty payload list means a full rebind. Otherwise only bindItemPayload runs,
        // and it does nothing unless a subclass overrides it.
        if (null == payloads || payloads.isEmpty()) bindItem(
            item,
            dataPosition,
            layoutPosition
        ) else bindItemPayload(item, dataPosition, layoutPosition, payloads)
    }

    abstract fun bindItem(item: T, dataPosition: Int, layoutPosition: Int)

    open fun bindItemPayload(item: T, dataPosition: Int, layoutPosition: Int, payloads: MutableList<Any?>) {}
}
