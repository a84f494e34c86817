/*
 * Opens the AI model dialog: turns the status view 180 degrees, then calls showWithSelection with
 * runBinding.llModelSelect, 0 and the negated pixel size of a dimension resource.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai

import com.zalnonix.palmtranslator.AiChatBinding
import com.zalnonix.palmtranslator.ZeroArgFunction

internal class ModelPopupAction(
    private val runBinding: AiChatBinding,
    private val fragment: AiChatFragment,
    private val dataBinding: AiChatBinding
) : ZeroArgFunction<Unit> {
    override operator fun invoke() {
        // Reading value on a Lazy creates the view on first use and reuses it afterwards.
        fragment.statusViewLazy.value.apply {
            rotation = 180.0f
            fragment.aiModelDialogLazy.value.showWithSelection(
                runBinding.llModelSelect,
                0,
                fragment.resources.getDimension(2131166386).toInt() * -1
            )
        }
    }
}
