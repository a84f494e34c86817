/*
 * Runs once the user confirms a delete. It removes the row at the stored position from the
 * binder's list, redraws the list, and then asks the view model to delete the record.
 */
package com.zalnonix.palmtranslator.ui.fragment

import androidx.lifecycle.viewModelScope
import com.zalnonix.palmtranslator.CoroutineLauncher
import com.zalnonix.palmtranslator.ZeroArgFunction
import kotlin.jvm.internal.Lambda

internal class DeleteAction(val outer: DeleteConfirm) : Lambda<Unit>(0), ZeroArgFunction<Unit> {
    override operator fun invoke() {
        // removeAt throws if the stored position is no longer inside the list, so the position
        // must still match the row.
        outer.outer.fragment.idBinder.items.removeAt(outer.outer.dataPosition)
        outer.outer.fragment.idBinder.refresh()
        val fragment = outer.outer.fragment
        fragment.viewModel.delete(outer.outer.data)
    }
}
