/*
 * Shows a bottom-anchored recording dialog with a running chronometer, a status line and a
 * language name. statusText and languageName are read only in onViewCreated, so they must be set
 * before the view is created. Both cancel controls stop the timer and call onBackPressedListener.
 * A back press calls the same listener without stopping the timer.
 */
package com.zalnonix.palmtranslator.ui.dialog

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.FragmentManager
import com.zalnonix.palmtranslator.BaseBindingFragment9
import com.zalnonix.palmtranslator.DialogBinding2
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.singleClick

class RecordingDialog() : BaseBindingFragment9<DialogBinding2>(R.layout.dialog) {
    override fun getScaleWidth(): Float = 1f
    override fun getDialogAnim(): Int {
        return R.style.BottomDialog
    }

    override fun isDismissOnTouchOutside(): Boolean {
        return false
    }

    /**
     * Set once the view exists, so clear() doesn't touch the binding before that.
     */
    var isViewReady = false
    var statusText: String? = null
    /** The language being recorded, shown above the timer. */
    var languageName: String? = null

    /**
     * Moves the chronometer base to the current time, so the shown elapsed time restarts from
     * zero. It does nothing before the view is created.
     */
    fun clear() {
        if (isViewReady) {
            dataBinding.recordTimer.base = SystemClock.elapsedRealtime()
        }
    }

    var onBackPressedListener: (() -> Unit)? = null

    /**
     * Returning true marks the back press as handled, and the dialog doesn't dismiss itself.
     * Closing is left to the listener.
     */
    override fun onBackPressed(): Boolean {
        onBackPressedListener?.invoke()
        return true
    }

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isViewReady = true

        dataBinding.cancelText.singleClick {
            stopRecording()
            onBackPressedListener?.invoke()
        }
        dataBinding.cancelIcon.singleClick {
            stopRecording()
            onBackPressedListener?.invoke()
        }


        // Setting the base to the current time makes the timer count up from zero at the moment
        // the view appears.
        dataBinding.recordTimer.base = SystemClock.elapsedRealtime()
        dataBinding.recordTimer.start()
        dataBinding.statusView.text = statusText
        dataBinding.languageView.text = languageName
    }

    private fun stopRecording() {
        dataBinding.recordTimer.stop()
    }

    companion object {
        const val defaultFlags = 0
    }

    override fun getGravity(): Int = android.view.Gravity.BOTTOM

}
