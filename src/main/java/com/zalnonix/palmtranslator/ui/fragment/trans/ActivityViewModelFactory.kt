/*
 * Lazily supplies the host activity's ViewModelProvider.Factory each time it is invoked.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.ZeroArgFunction

internal class ActivityViewModelFactory(private val fragment: Fragment) : ZeroArgFunction<ViewModelProvider.Factory> {

    /**
     * requireActivity throws IllegalStateException when the fragment is detached, so call this
     * only while the fragment is attached.
     */
    override operator fun invoke(): ViewModelProvider.Factory = MismatchMessageBuilder.getViewModelFactory(byteArrayOf(), byteArrayOf(), fragment.requireActivity())
}
