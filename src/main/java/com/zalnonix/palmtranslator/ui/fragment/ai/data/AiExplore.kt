package com.zalnonix.palmtranslator.ui.fragment.ai.data

import com.zalnonix.palmtranslator.StringDecoder

/** The AI chat's explore topics: a card's title and the question it asks. */
enum class AiExplore(val title: String, val question: String) {
    /**
     * Both strings are decoded once, when the enum class is first loaded.
     */
    WORK(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
}
