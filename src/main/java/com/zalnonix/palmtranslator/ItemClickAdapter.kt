/*
 * Lists translation records. convert writes each record's source text, then either a status string
 * or the translation depending on the record's state, and highlights the row at selectedPosition.
 * Tapping a row opens a PopupMenuHolder, and tapping the play view calls onVoicePlayClick. Both
 * taps do nothing until onItemClickCallbacks is set.
 */
package com.zalnonix.palmtranslator

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hd.trans.db.bean.TranslateRecord

/** The voice page's record list: each record's recognised text and its translation (or its state). */
class ItemClickAdapter(data: MutableList<TranslateRecord>?) :
    BaseQuickAdapter<TranslateRecord, BaseViewHolder>(R.layout.item_voice_record, data) {
    var screenHeight = 0
    /**
     * -1 highlights no row; only convert reads this value, so rows must be rebound before a change
     * shows.
     */
    var selectedPosition = -1
    var onItemClickCallbacks: PopupMenuHolder.ItemClickCallbacks? = null

    init {
        setOnItemClickListener { _, view, position ->
            onItemClickCallbacks?.let { PopupMenuHolder(view, position, it).show(getItem(position).translateState == 2) }
        }
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun convert(holder: BaseViewHolder, item: TranslateRecord) {
        holder.setText(R.id.tv_original, item.contentOrig)
        // State 1 shows the translating string and 2 the failed string; any other state shows
        // contentTranslate.
        holder.setText(R.id.tv_translate, when (item.translateState) {
            1 -> context.getString(R.string.translating)
            2 -> context.getString(R.string.translate_failed)
            else -> item.contentTranslate
        })
        holder.itemView.isSelected = holder.layoutPosition == selectedPosition
        holder.getView<View>(R.id.vpv_translate).setOnClickListener { onItemClickCallbacks?.onVoicePlayClick(it, holder.layoutPosition) }
    }
}
