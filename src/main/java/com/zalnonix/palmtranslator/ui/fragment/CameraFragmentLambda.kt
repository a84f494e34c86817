/*
 * Supplies a new CameraFragment instance each time it is invoked.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.album.camerax.CameraFragment

object CameraFragmentLambda : () -> CameraFragment {
    override fun invoke(): CameraFragment {
        return CameraFragment()
    }

}
