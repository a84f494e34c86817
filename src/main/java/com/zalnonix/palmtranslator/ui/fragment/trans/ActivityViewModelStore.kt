/*
 * Lazily supplies the ViewModelStore obtained for the host activity each time it is invoked.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.ZeroArgFunction

internal class ActivityViewModelStore(private val fragment: Fragment) : ZeroArgFunction<ViewModelStore> {

    /**
     * Must run while the fragment is attached, because requireActivity throws
     * IllegalStateException otherwise.
     */
    override operator fun invoke(): ViewModelStore = MismatchMessageBuilder.getViewModelStore(byteArrayOf(), byteArrayOf(), fragment.requireActivity())
}
