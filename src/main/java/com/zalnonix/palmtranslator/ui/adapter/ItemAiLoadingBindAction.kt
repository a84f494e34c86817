package com.zalnonix.palmtranslator.ui.adapter

import com.zalnonix.palmtranslator.AiAnswerAdapter
import com.zalnonix.palmtranslator.ZeroArgFunction
import com.zalnonix.palmtranslator.ui.fragment.ai.data.AiAnswer

/* ========== AI Loading ========== */
internal class ItemAiLoadingBindAction(
    val holder: AiAnswerAdapter.ItemAiLoadingViewHolder,
    val item: AiAnswer
) : ZeroArgFunction<Unit> {
    override operator fun invoke() {
        holder.onItemAction?.invoke(item.output)
    }
}
