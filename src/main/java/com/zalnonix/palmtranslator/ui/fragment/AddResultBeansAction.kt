/*
 * Reloads the owner's current record by its id through the record view model.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.ZeroArgFunction

class AddResultBeansAction(private val owner: MultipleImageOcrFragment) : ZeroArgFunction<Unit> {
    override fun invoke() {
        val currentRecord = owner.recordViewModel
        // A null recordBean throws before any load starts.
        currentRecord.getRecordById(owner.recordBean!!.id, true)
    }
}
