package com.zalnonix.palmtranslator

import android.content.Context
import android.view.View

/** A view shown above other apps (FloatingServer's window), built with [Builder]. */
class FloatWindow {
    /**
     * Each setter stores its value in the one Params and returns this builder for chaining.
     */
    class Builder {
        private val params = PopupController.Params()

        fun setContext(context: Context) = apply { params.context = context }

        fun setView(view: View) = apply { params.anchorView = view }

        fun setCancelable(cancelable: Boolean) = apply { params.cancelable = cancelable }

        /** The page a tap on the window opens when no click callback is set. */
        fun setTargetClass(targetClass: Class<*>) = apply { params.targetClass = targetClass }

        fun setCallback(callback: PermissionCallback2) = apply { params.callbackHolder = callback }

        fun setClickCallback(callback: ClickHandler) = apply { params.layoutHolder = callback }

        /**
         * The window is built as a PopupController and returned as a FloatWindow2.
         */
        fun build(): FloatWindow2 = PopupController(params)
    }
}
