/*
 * Zero-argument function that, on each call, returns the host activity's default
 * ViewModelProvider.Factory.
 */
package com.zalnonix.palmtranslator.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.zalnonix.palmtranslator.ZeroArgFunction
import kotlin.jvm.internal.Lambda

class ActivityViewModelFactory4(val fragment: Fragment) :
    Lambda<Any?>(0), ZeroArgFunction<Any?> {

    override fun invoke(): Any? {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoke only while attached.
        val activity: FragmentActivity = fragment.requireActivity()
        val factory: ViewModelProvider.Factory =
            activity.defaultViewModelProviderFactory
        return factory
    }
}
