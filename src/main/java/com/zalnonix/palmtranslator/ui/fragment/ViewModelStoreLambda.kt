/*
 * Returns the hosting activity's ViewModelStore so the fragment shares view models with its
 * activity; requireActivity throws when detached.
 */
package com.zalnonix.palmtranslator.ui.fragment

import androidx.fragment.app.Fragment
import com.zalnonix.palmtranslator.ZeroArgFunction

internal class ViewModelStoreLambda(private val fragment: Fragment): ZeroArgFunction<Any?> {
    override fun invoke(): Any? {
        return fragment.requireActivity().viewModelStore
    }
}
