/*
 * Returns the ViewModelProvider.Factory that MismatchMessageBuilder.getViewModelFactory gives for
 * the fragment's host activity, looked up on each invoke; requireActivity throws
 * IllegalStateException if the fragment is detached.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.ZeroArgFunction

class ActivityViewModelFactory2(private val fragment: Fragment) : ZeroArgFunction<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val activity = fragment.requireActivity()
        return MismatchMessageBuilder.getViewModelFactory(byteArrayOf(), byteArrayOf(), activity)
    }
}
