/*
 * Runs when the user accepts the mark dialog. It is reached through MarkAction and finishes
 * through MarkUpdateDone.
 */
package com.zalnonix.palmtranslator.ui.fragment

import androidx.lifecycle.viewModelScope
import com.zalnonix.palmtranslator.CoroutineLauncher
import com.zalnonix.palmtranslator.ZeroArgFunction
import kotlin.jvm.internal.Lambda

internal class MarkUpdateAction(val outer: MarkAction) : Lambda<Unit>(0), ZeroArgFunction<Unit> {
    override operator fun invoke() {
        // Toggle the mark, persist it and reload the list once saved
        outer.outer.data.isMarked = !outer.outer.data.isMarked
        val fragment = outer.outer.fragment
        // The flag changes before this call, so updateRecord receives the new value; the reload
        // waits until the view model invokes MarkUpdateDone.
        fragment.viewModel.updateRecord(outer.outer.data, MarkUpdateDone(this))
    }
}
