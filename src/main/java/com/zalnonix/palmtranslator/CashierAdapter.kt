/*
 * Lists the packages in its own ArrayList and marks the row at selectedIndex. A click passes the
 * package, its current adapter position and the view to the listener.
 */
package com.zalnonix.palmtranslator

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalnonix.palmtranslator.global.VipPackage

/** The points packages of the points cashier; one is selected, a click hands over the package and its position. */
class CashierAdapter : RecyclerView.Adapter<CashierAdapter.Holder>() {
    /**
     * refreshAll refills this list with the passed list's entries, so later changes to the
     * caller's list do not show until the next refreshAll.
     */
    private val items = ArrayList<VipPackage>()
    /**
     * Starts at 0, so the first package is marked. This class never changes either index, so a
     * caller that moves the mark must call refreshItem on the old and new positions.
     */
    var selectedIndex = 0
    var lastIndex = -1
    private var onItemClick: ((VipPackage, Int, View) -> Unit)? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val points: TextView = view.findViewById(R.id.tv_points)
        val price: TextView = view.findViewById(R.id.tv_price)
        val originPrice: TextView = view.findViewById(R.id.tv_origin_price)
    }

    fun setOnItemClickListener(listener: (VipPackage, Int, View) -> Unit) {
        onItemClick = listener
    }

    /**
     * Returns null for any position outside the list, including -1.
     */
    fun getItem(position: Int): VipPackage? = items.getOrNull(position)

    fun refreshItem(position: Int) = notifyItemChanged(position)

    fun refreshAll(list: List<VipPackage>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_cashier_points, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // The shown count is base plus gift points: 100 and 20 show "120".
        holder.points.text = (item.points + item.giftPoints).toString()
        holder.price.text = item.amount.toString()
        holder.originPrice.text = item.originAmount.toString()
        holder.itemView.isSelected = position == selectedIndex
        // Reads bindingAdapterPosition at click time instead of the bound position, so the
        // position stays current after rows move. It is -1 once the row has left the adapter.
        holder.itemView.setOnClickListener { view -> onItemClick?.invoke(item, holder.bindingAdapterPosition, view) }
    }
}
