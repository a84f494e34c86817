/*
 * Completion callback for the mark update. It follows three outer references back to the fragment
 * and reloads its records.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.ZeroArgFunction
import kotlin.jvm.internal.Lambda

internal class MarkUpdateDone(val outer: MarkUpdateAction) : Lambda<Unit>(0), ZeroArgFunction<Unit> {
    override operator fun invoke() {
        val fragment = outer.outer.outer.fragment
        fragment.loadRecords()
    }
}
