/*
 * Deletes every stored row of one chat type, then posts block on the main-looper handler 200 ms
 * later; a null block still posts a runnable.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai.data

import com.zalnonix.palmtranslator.model.bean.AiChatType

class DeleteListWork(
        private val model: AiChatViewModel,
        private val aiChatType: AiChatType,
        val block: (() -> Unit)?
) {
    suspend fun run() : Boolean {
        model.aiChatDao.deleteByType(aiChatType)
        return model.mHandler.postDelayed(DeleteDelayedRunnable(this), 200)
    }
}
