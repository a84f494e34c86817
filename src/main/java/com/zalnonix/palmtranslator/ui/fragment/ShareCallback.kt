/*
 * Shows the string it receives as a toast on the fragment's activity, reached through
 * ShareAction's outer reference.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.ViewUtils
import kotlin.jvm.internal.Lambda

internal class ShareCallback(val outer: ShareAction) : Lambda<Unit>(1), (String) -> Unit {
    override operator fun invoke(it: String) {
        ViewUtils.showToast(outer.outer.fragment.activity, it)
    }
}
