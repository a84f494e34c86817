package com.zalnonix.palmtranslator.ui.fragment.ai.data

/** The AI chat's explore topics. */
enum class AiExplore {
    WORK
}
