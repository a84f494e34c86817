package com.zalnonix.palmtranslator

import androidx.databinding.ViewDataBinding

/** The AI sparring conversation as a list: one row per [ChatMessage], the AI partner's lines apart from the user's. */
class ChatRecordingViewModel : BindingAdapter(R.layout.item_sparring_record) {

    /**
     * Unchecked cast: it holds only while every item in the list is a ChatMessage.
     */
    @Suppress("UNCHECKED_CAST")
    fun records(): List<ChatMessage> = items as List<ChatMessage>

    /** New lines go after the last one. */
    val insertIndex: Int get() = items.size

    fun notifyItemChanged(position: Int) = refresh(position)

    fun notifyItemRangeInserted(position: Int, count: Int) {
        // Shifted by headerCount because the host counts header rows first; with no host nothing
        // is notified.
        host?.notifyItemRangeInserted(headerCount + position, count)
    }

    fun replaceAll(list: List<ChatMessage>) = setItems(list)

    override fun bindItem(binding: ViewDataBinding, data: Any, position: Int, viewType: Int) {
        val row = binding as ItemSparringRecordBinding
        val message = data as ChatMessage
        row.tvContent.text = message.content
        // The selected state marks the AI partner's lines so the row layout can style them apart.
        row.tvContent.isSelected = message.isAi
    }
}
