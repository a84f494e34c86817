package com.zalnonix.palmtranslator

import android.text.InputFilter
import android.text.Spanned

/** Lets through only edits after which the text is a whole number from [min] to [max] (an empty field is allowed). */
class IntRangeInputFilter(private val min: Int, private val max: Int) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // Builds the full text as it would be after the edit, e.g. "1" with "5" typed at the end
        // gives "15".
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        // Clearing the field is allowed; returning null keeps the edit.
        if (result.isEmpty()) return null
        // Text that is not a number, or too big for Int, is rejected by returning "".
        val value = result.toIntOrNull() ?: return ""
        return if (value in min..max) null else ""
    }
}
