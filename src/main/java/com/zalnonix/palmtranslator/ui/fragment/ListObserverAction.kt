/*
 * Casts the observed value to a record list and hands non-empty lists to the fragment's item
 * binder.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.OneArgFunction
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean

class ListObserverAction(private val fragment: RCIDListFragment) : OneArgFunction {
    override fun invoke(o: Any?): Any {
        @Suppress("UNCHECKED_CAST")
        val list = o as List<RCOcrRecordBean>
        // An empty list leaves the binder's earlier data unchanged.
        if (!list.isEmpty()) {
            (fragment.idBinder.value as RCIDListFragment.IdItemBinder).updateData(list)
        }
        return Unit
    }
}
