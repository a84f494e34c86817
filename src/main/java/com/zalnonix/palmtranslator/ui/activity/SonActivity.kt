/*
 * Registers a Hilt-injected activity reachable by ARouter whose enter and exit shared-element
 * callbacks both set the shared view's alpha to 1 before the default snapshot is captured. The
 * transition snapshot therefore shows the view fully opaque, whatever alpha it had.
 */
package com.zalnonix.palmtranslator.ui.activity

import android.graphics.Matrix
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.core.app.SharedElementCallback
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/app/son")
class SonActivity : Hilt_SonActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both callbacks are set in onCreate, before any transition runs. The exit callback
        // handles transitions away from this activity, and the enter callback handles transitions
        // into it.
        setExitSharedElementCallback(ExitSnapshotCallback())
        setEnterSharedElementCallback(EnterSnapshotCallback())
    }

    class EnterSnapshotCallback : SharedElementCallback() {
        override fun onCaptureSharedElementSnapshot(
            sharedElement: View?,
            viewToGlobalMatrix: Matrix?,
            screenBounds: RectF?
        ): Parcelable {
            // A null view skips the alpha change but still reaches the default capture.
            sharedElement?.alpha = 1F
            return super.onCaptureSharedElementSnapshot(
                sharedElement,
                viewToGlobalMatrix,
                screenBounds
            )
        }
    }

    class ExitSnapshotCallback : SharedElementCallback() {
        override fun onCaptureSharedElementSnapshot(
            sharedElement: View?,
            viewToGlobalMatrix: Matrix?,
            screenBounds: RectF?
        ): Parcelable {
            // Mirrors the enter callback, applied on the exit side.
            sharedElement?.alpha = 1F
            return super.onCaptureSharedElementSnapshot(
                sharedElement,
                viewToGlobalMatrix,
                screenBounds
            )
        }
    }
}
