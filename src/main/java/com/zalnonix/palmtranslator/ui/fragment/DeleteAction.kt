package com.zalnonix.palmtranslator.ui.fragment

import androidx.lifecycle.viewModelScope
import com.zalnonix.palmtranslator.CoroutineLauncher
import com.zalnonix.palmtranslator.ZeroArgFunction
import kotlin.jvm.internal.Lambda

internal class DeleteAction(val outer: DeleteConfirm) : Lambda<Unit>(0), ZeroArgFunction<Unit> {
    override operator fun invoke() {
        outer.outer.outer.adapter.remove(outer.outer.dataPosition)
        outer.outer.outer.adapter.notifyItemRangeChanged(0, outer.outer.outer.adapter.itemCount)
        val fragment = outer.outer.outer.binder.fragment
        CoroutineLauncher.launch(fragment.idListViewModel.viewModelScope, null, null, DeleteRecordByIdCoroutine(fragment.idListViewModel, outer.outer.data, null))
    }
}
