/*
 * One-argument callback that checks a permission for the fragment's activity and shows a success
 * or denied storage toast, then returns the Unit result.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.FragmentBinding2
import com.zalnonix.palmtranslator.OneArgFunction
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.UnitResult
import com.zalnonix.palmtranslator.ViewUtils
import kotlin.jvm.internal.Lambda

class PermissionCallback(
    val fragment: RCTranslationResultFragment,
    val dataBinding: FragmentBinding2,
) : Lambda<Any?>(1), OneArgFunction {

    override fun invoke(o: Any?): Any? {
        // Only the cast uses the argument, so a non-Boolean throws ClassCastException while its
        // value is ignored.
        o as Boolean
        val hasWriteStoragePermission = ViewUtils.hasPermission(
            fragment.getMActivity(),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        )
        // The toast follows the fresh ViewUtils check, not the Boolean passed in.
        fragment.getToast().show(
            if (hasWriteStoragePermission) R.string.storage_success else R.string.storage_denied,
        )
        return UnitResult.INSTANCE
    }
}
