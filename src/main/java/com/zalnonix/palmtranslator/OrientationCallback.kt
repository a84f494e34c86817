package com.zalnonix.palmtranslator

import com.hd.trans.ui.listener.ScreenOrientationListener
import com.zalnonix.palmtranslator.ui.fragment.trans.PhotoTransFragment

/** Keeps the photo translate page's screen rotation, the angle at which the next photo is turned. */
class OrientationCallback(private val fragment: PhotoTransFragment) :
    ScreenOrientationListener.OnOrientationChangedListener {
    override fun onOrientationChanged(orientation: Int) {
        // Only the latest angle is kept; each change overwrites the one before.
        fragment.cameraPhotoIndex = orientation
    }
}
