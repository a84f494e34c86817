package com.zalnonix.palmtranslator

import com.hd.trans.ui.listener.ScreenOrientationListener
import com.zalnonix.palmtranslator.ui.fragment.trans.CameraTransFragment

/** Keeps the camera page's screen rotation, the angle at which the next photo is shown. */
class OrientationChangedListener(private val fragment: CameraTransFragment) :
    ScreenOrientationListener.OnOrientationChangedListener {
    override fun onOrientationChanged(orientation: Int) {
        // This only writes the page's rotation field; the next photo reads it.
        fragment.rotation = orientation
    }
}
