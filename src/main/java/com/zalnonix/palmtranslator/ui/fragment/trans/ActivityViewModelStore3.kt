/*
 * Supplies, on each invoke, the activity-level ViewModelStore from
 * MismatchMessageBuilder.getViewModelStore; the fragment must be attached then, or requireActivity
 * throws IllegalStateException.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.ZeroArgFunction

class ActivityViewModelStore3(private val fragment: Fragment) : ZeroArgFunction<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val activity = fragment.requireActivity()
        return MismatchMessageBuilder.getViewModelStore(byteArrayOf(), byteArrayOf(), activity)
    }
}
