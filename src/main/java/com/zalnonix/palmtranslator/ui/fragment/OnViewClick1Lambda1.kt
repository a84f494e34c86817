/*
 * Deferred action that opens the stored path as a file through the activity of the click handler's
 * fragment.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.ViewUtils

class OnViewClick1Lambda1 (private val onViewClick: OnViewClick1, private val path: String) : () -> Unit {

    override operator fun invoke() {
        ViewUtils.openFile(onViewClick.fragment.mActivity, path)
    }
}
