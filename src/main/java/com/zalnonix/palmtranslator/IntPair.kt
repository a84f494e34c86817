package com.zalnonix.palmtranslator

/** Two numbers kept together as one setting. */
data class IntPair(var first: Int = 0, var second: Int = 0)
