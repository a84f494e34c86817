package com.zalnonix.palmtranslator

/**
 * The ID photo backgrounds: each colour name of a size spec and the top-to-bottom colours
 * LocalServiceImpl.makeIdPhotos fills the background with.
 */
object ColorGradients {
    /**
     * Each pair is top colour then bottom, opaque ARGB; toInt keeps the bit pattern though the
     * value turns negative.
     */
    @JvmField
    val gradientOne = intArrayOf(0xFF1E6FD9.toInt(), 0xFF6FA8EC.toInt())

    @JvmField
    val gradientTwo = intArrayOf(0xFFD0312D.toInt(), 0xFFE9736F.toInt())

    @JvmField
    val gradientThree = intArrayOf(0xFF7D7D7D.toInt(), 0xFFC8C8C8.toInt())

    @JvmField
    val gradientFour = intArrayOf(0xFF2B5A93.toInt(), 0xFF8FB4DE.toInt())

    @JvmField
    val gradientFive = intArrayOf(0xFFE6E6E6.toInt(), 0xFFFFFFFF.toInt())

    /**
     * White at both ends gives a flat background.
     */
    @JvmField
    val gradientDefault = intArrayOf(0xFFFFFFFF.toInt(), 0xFFFFFFFF.toInt())

    /** The colour name as the spec lists compare it: trimmed, lower case. */
    @JvmStatic
    fun normalizeColor(color: String): String = color.trim().lowercase()

    /** The name shown under a colour swatch: the spec's own colour name. */
    @JvmStatic
    fun displayName(color: String): String = color
}
