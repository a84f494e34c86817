/*
 * Shows one centered toast at a time, using a single inflated layout. Each public `show` method
 * sets `duration` and then calls `showToast`. `showToast` drops the previous toast and any pending
 * show, builds a new Toast around the same `contentView`, fills in the text through the block, and
 * posts the show to the main looper.
 */
package com.zalnonix.frame.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.zalnonix.frame.R

@SuppressLint("WrongConstant")
class BetterToast(val context:Context) {
    private val contentView:View = LayoutInflater.from(context).inflate(R.layout.better_quick_toast,null)
    private var toast: Toast? = null

    private val messageView:TextView =  contentView.findViewById(R.id.tv_text)

    // Passed to Toast.setDuration as is, hence the lint suppression
    private var duration = 1000

    private val handler = Handler(Looper.getMainLooper())

    /** Hides the toast now showing. */
    fun cancel() {
        toast?.cancel()
    }

    /**
     * Cancelling the old toast and clearing unrun posts means rapid calls display only the latest
     * message.
     */
    private fun showToast(block: () -> Unit) {
        this.toast?.cancel()
        handler.removeCallbacksAndMessages(null)


        this.toast = Toast(context)

        toast?.let { toast ->
            toast.view = contentView


            // The block writes into the shared `messageView`, which is already attached as this
            // toast's view.
            block.invoke()


            toast.setGravity(Gravity.CENTER, 0, 0)

            toast.duration = duration

            // Posting to the main-looper handler makes `show()` run on the main thread.
            handler.post { toast.show() }
        }



    }

    fun show(message:Int){
        duration = 1000
        showToast { messageView.setText(message) }
    }

    fun show(message:String){
        duration = 1000
        showToast { messageView.text = message }
    }

    fun showLengthLong(message:String){
        duration = Toast.LENGTH_LONG
        showToast { messageView.text = message }
    }
}
