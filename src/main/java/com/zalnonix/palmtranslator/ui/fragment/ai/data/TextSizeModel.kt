package com.zalnonix.palmtranslator.ui.fragment.ai.data

/** The AI writer's text sizes (sp), smallest first; zooming steps through them. */
enum class TextSizeModel(val size: Float) {
    /**
     * Zooming steps by ordinal, so these must stay smallest to largest.
     */
    SMALL(14f), MEDIUM(16f), LARGE(18f), XLARGE(20f);

    fun isMax(): Boolean = this == values().last()

    fun isMin(): Boolean = this == values().first()

    /**
     * At XLARGE magnify returns XLARGE, and at SMALL shrink returns SMALL.
     */
    fun magnify(): TextSizeModel = if (isMax()) this else values()[ordinal + 1]

    fun shrink(): TextSizeModel = if (isMin()) this else values()[ordinal - 1]
}
