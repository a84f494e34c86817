package com.zalnonix.palmtranslator.ui.activity

import android.graphics.Matrix
import android.graphics.RectF
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.SharedElementCallbackBase
import com.zalnonix.palmtranslator.databinding.ActivityTransitionSonBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/app/son")
class SonActivity : BaseActivity<ActivityTransitionSonBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setExitSharedElementCallback(ExitSnapshotCallback())
        setEnterSharedElementCallback(EnterSnapshotCallback())
    }

    class EnterSnapshotCallback : SharedElementCallbackBase() {
        override fun onCaptureSharedElementSnapshot(
            sharedElement: View?,
            viewToGlobalMatrix: Matrix?,
            screenBounds: RectF?
        ): Parcelable {
            sharedElement?.alpha = 1F
            return super.onCaptureSharedElementSnapshot(
                sharedElement,
                viewToGlobalMatrix,
                screenBounds
            )
        }
    }

    class ExitSnapshotCallback : SharedElementCallbackBase() {
        override fun onCaptureSharedElementSnapshot(
            sharedElement: View?,
            viewToGlobalMatrix: Matrix?,
            screenBounds: RectF?
        ): Parcelable {
            sharedElement?.alpha = 1F
            return super.onCaptureSharedElementSnapshot(
                sharedElement,
                viewToGlobalMatrix,
                screenBounds
            )
        }
    }
}
