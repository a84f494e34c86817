/*
 * Sorts elements, cast to ItemData, by name through compareValues, where a null name ranks before
 * any other.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.ItemData
import java.util.Comparator

class ItemNameComparator<T>(val mode: Int) : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        if (mode != 0) {
            if (mode != 1) {
                // Any mode other than 0 or 1 fails here on every comparison.
                throw NullPointerException()
            }
            return compareValues((o1 as ItemData).name, (o2 as ItemData).name)
        }
        return compareValues((o1 as ItemData).name, (o2 as ItemData).name)
    }
}
