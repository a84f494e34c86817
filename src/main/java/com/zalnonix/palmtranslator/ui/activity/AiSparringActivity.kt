/*
 * A Hilt-injected activity opened through the ARouter path in its Route annotation. onCreate
 * installs enter and exit shared-element callbacks. Each callback sets the shared view to full
 * opacity before its snapshot is taken, so the transition image shows the view even if it was
 * hidden.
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

/***
 * AI陪练页面
 **/
@AndroidEntryPoint
@Route(path = "/app/AiSparringActivity")
class AiSparringActivity : Hilt_AiSparringActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The exit callback covers transitions that leave this activity, and the enter callback
        // covers transitions into it.
        setExitSharedElementCallback(ExitSnapshotCallback())
        setEnterSharedElementCallback(EnterSnapshotCallback())
    }

    class EnterSnapshotCallback : SharedElementCallback() {
        override fun onCaptureSharedElementSnapshot(sharedElement: View?, viewToGlobalMatrix: Matrix?, screenBounds: RectF?): Parcelable {
            // 这里将控件显示出来
            sharedElement?.alpha = 1f

            // Alpha must be set before this call, because the snapshot is captured inside it.
            val snapshot = super.onCaptureSharedElementSnapshot(sharedElement, viewToGlobalMatrix, screenBounds)

            return snapshot
        }
    }

    class ExitSnapshotCallback : SharedElementCallback() {
        override fun onCaptureSharedElementSnapshot(sharedElement: View?, viewToGlobalMatrix: Matrix?, screenBounds: RectF?): Parcelable {
            // 退出时显示控件
            sharedElement?.alpha = 1f

            val snapshot = super.onCaptureSharedElementSnapshot(sharedElement, viewToGlobalMatrix, screenBounds)
            return snapshot
        }
    }
}
