package com.zalnonix.palmtranslator.ui.adapter

import com.zalnonix.palmtranslator.AiAnswerAdapter
import com.zalnonix.palmtranslator.ItemAiDefaultBinding
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ZeroArgFunction
import com.zalnonix.palmtranslator.ui.fragment.ai.data.AiAnswer

/* ========== AI Default ========== */
internal class ItemAiDefaultBindAction1(
    val binding: ItemAiDefaultBinding,
    val holder: AiAnswerAdapter.ItemAiDefaultViewHolder,
    val item: AiAnswer
) : ZeroArgFunction<Unit> {
    override operator fun invoke() {
        val content1 = binding.textOption1.text.toString()
            .replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        holder.onItemClick?.invoke(content1, 0)
    }
}
