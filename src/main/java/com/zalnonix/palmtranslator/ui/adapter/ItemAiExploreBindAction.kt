package com.zalnonix.palmtranslator.ui.adapter

import com.zalnonix.palmtranslator.AiAnswerAdapter
import com.zalnonix.palmtranslator.ZeroArgFunction
import com.zalnonix.palmtranslator.ui.fragment.ai.data.AiAnswer

internal class ItemAiExploreBindAction(
    val holder: AiAnswerAdapter.ItemAiExploreViewHolder,
    val item: AiAnswer
) : ZeroArgFunction<Unit> {
    override operator fun invoke() {
        holder.onItemClick?.invoke(item.explore.question, 0)
    }
}
