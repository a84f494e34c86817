package com.zalnonix.palmtranslator

/** The clicks of the AI sparring page (layout ai_sparring's listener variable). */
interface AiSparringListener2 {
    /**
     * Each method is wired to one view in AiSparringBinding.setListener.
     */
    fun onAiSparringClick()
    fun onTtsClick()
    fun onCloseClick()
    fun onFloatWindowClick()
}
