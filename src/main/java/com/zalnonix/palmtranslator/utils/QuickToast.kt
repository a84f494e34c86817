/*
 * Shows toast messages through one custom layout inflated once, with every toast centered on
 * screen. Both showText and show go through showToast, which cancels the previous toast before it
 * builds a new one, so only the latest message stays visible. The duration field is shared state:
 * show writes it, and showText reuses whatever value was left there.
 */
package com.zalnonix.palmtranslator.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import android.text.TextUtils
import com.zalnonix.palmtranslator.R

@SuppressLint("WrongConstant")
class QuickToast(val context: Context) {
    /**
     * Every toast from this instance reuses this single view, so each call overwrites the text of
     * the one before.
     */
    val view: View = LayoutInflater.from(context).inflate(R.layout.toast_text_show, null)
    val textView = view.findViewById<TextView>(R.id.content_text_view)
    /**
     * Starts at 0, the value of Toast.LENGTH_SHORT.
     */
    var duration = 0
    var toast: Toast? = null

    // Cancels the previous toast, lets the caller fill the text view, then shows a centered toast.
    fun showToast(configure: () -> Unit) {
        toast?.cancel()
        val newToast = Toast(context)
        toast = newToast
        newToast.setView(view)
        // Runs before setDuration, so a duration written inside the lambda, as show does, applies
        // to this same toast.
        configure.invoke()
        newToast.setGravity(Gravity.CENTER, 0, 0)
        newToast.setDuration(duration)
        newToast.show()
    }

    fun showText(message: Int) {
        this.showToast {
            textView.setText(message)
        }
    }

    fun show(text: String, duration: Int = Toast.LENGTH_SHORT) {
        // Empty text returns at once, without cancelling the toast already showing.
        if (TextUtils.isEmpty(text)) return
        showToast {
            textView.text = text
            this.duration = duration
        }
    }
}
