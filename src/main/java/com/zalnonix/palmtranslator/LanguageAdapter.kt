/*
 * Binds every row with one layout and picks its look by the node's type. A LetterSection shows its
 * title in bold. A SolneRoLanguage shows its name in normal weight and a selection mark, plus a
 * state view when its translate code is missing from downloadedCodes. A click on that state view
 * goes to onLanguageItemClickListener. Any other node gets empty text.
 */
package com.zalnonix.palmtranslator

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hd.trans.db.bean.SolneRoLanguage

/**
 * The offline language picker's list: letter titles, spaces around the sections, and languages; the selected
 * language is marked, a language whose pack is not on the device shows a download button.
 */
class LanguageAdapter : BaseQuickAdapter<BaseNode, BaseViewHolder>(R.layout.item_offline_language) {

    var selectedItem: SolneRoLanguage? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Rows read this list only when they are bound, so a new list shows after the next refresh.
     */
    var downloadedCodes: List<String> = emptyList()

    var onLanguageItemClickListener: OnLanguageItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: BaseNode) {
        val name = holder.getView<TextView>(R.id.language_name)
        val state = holder.getView<TextView>(R.id.language_state)
        // Rows are reused, so the state view and the selection are reset first. Otherwise a row
        // that last showed a language could keep its download view or mark after it is rebound to
        // a section.
        state.visibility = View.GONE
        holder.itemView.isSelected = false
        when (item) {
            is LetterSection -> {
                name.text = item.title
                name.setTypeface(null, Typeface.BOLD)
            }
            is SolneRoLanguage -> {
                name.text = item.name
                name.setTypeface(null, Typeface.NORMAL)
                // A row is selected only when its item equals selectedItem. While selectedItem is
                // null, no row is selected.
                holder.itemView.isSelected = item == selectedItem
                if (!downloadedCodes.contains(item.translateCode)) {
                    state.visibility = View.VISIBLE
                    // layoutPosition is read inside the lambda, so it is the row's position when
                    // the click happens, not when it was bound.
                    state.setOnClickListener { onLanguageItemClickListener?.onItemClick(it, item, holder.layoutPosition) }
                }
            }
            else -> name.text = ""
        }
    }
}
