/*
 * Shows a list of Menu items and tracks one selected position. A tap first moves the selection,
 * redrawing the old and new rows, then calls itemClickListener with the item and its position.
 */
package com.zalnonix.palmtranslator

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnonix.palmtranslator.model.bean.Menu

/** The mask pages' menu row (layout item_menu): each menu's icon and name; the chosen one is marked; a tap is handed on. */
class MenuAdapter : RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {
    val items = ArrayList<Menu>()
    /**
     * Starts at 0, so the first row is marked before any tap.
     */
    var selectedPosition = 0
    var itemClickListener: ((Menu?, Int) -> Unit)? = null

    class MenuViewHolder(view: View, val adapter: MenuAdapter) : RecyclerView.ViewHolder(view) {
        val nameText: TextView = view.findViewById(R.id.tv_menu)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder =
        MenuViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_menu, parent, false), this)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        val data = items[position]
        holder.nameText.setText(data.nameRes)
        // The icon is drawn above the name.
        holder.nameText.setCompoundDrawablesWithIntrinsicBounds(0, data.icon, 0, 0)
        holder.nameText.isSelected = position == selectedPosition
        holder.itemView.setOnClickListener {
            select(position)
            holder.adapter.itemClickListener?.invoke(data, position)
        }
    }

    fun select(position: Int) {
        val old = selectedPosition
        selectedPosition = position
        // Both rows are redrawn, so the old row loses the selected state and the new row gains it.
        // Tapping the already selected row redraws it twice.
        notifyItemChanged(old)
        notifyItemChanged(position)
    }

    fun selectPosition(position: Int) = select(position)
}
