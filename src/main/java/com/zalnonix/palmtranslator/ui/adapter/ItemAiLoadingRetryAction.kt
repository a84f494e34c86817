/*
 * Wraps a loading view holder as a no-argument function that runs the holder's cancel callback if
 * one is set, otherwise doing nothing.
 */
package com.zalnonix.palmtranslator.ui.adapter

import com.zalnonix.palmtranslator.AiAnswerAdapter
import com.zalnonix.palmtranslator.ZeroArgFunction

internal class ItemAiLoadingRetryAction(
    val holder: AiAnswerAdapter.ItemAiLoadingViewHolder
) : ZeroArgFunction<Unit> {
    override operator fun invoke() {
        holder.onCancelClick?.invoke()
    }
}
