package com.zalnonix.palmtranslator

import android.app.ActivityOptions
import android.os.Bundle
import android.support.v4.app.ActivityOptionsCompat

/**
 * Launch options handed to a route (Postcard.withOptionsCompat), e.g. a shared-element transition into the camera page.
 */
open class CameraTransConfig : ActivityOptionsCompat() {

    /** Carries platform ActivityOptions (ActivityOptions.makeSceneTransitionAnimation) to the route. */
    class TransitionOptionsWrapper(private val options: ActivityOptions) : CameraTransConfig() {
        /**
         * Returns the wrapped platform options' bundle instead of the compat class's own, so the
         * route receives the transition.
         */
        override fun toBundle(): Bundle? = options.toBundle()
    }
}
