/*
 * Stateless factory that returns a fresh PreviewViewModel on each call, so no instance is shared.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.PreviewViewModel

object PreviewVM2 : () -> PreviewViewModel {

    override operator fun invoke(): PreviewViewModel {
        return PreviewViewModel()
    }
}
