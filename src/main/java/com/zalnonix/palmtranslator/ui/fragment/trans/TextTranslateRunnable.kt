/*
 * Wraps one of two actions as a Runnable, chosen by step. With step 0, target is cast to
 * TextTranslateTask and run; with step 1, target is cast to TextTranslateCallback and the
 * fragment's captured bitmap is shown.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import com.zalnonix.palmtranslator.ActivityBinding
import com.zalnonix.palmtranslator.ViewUtils

class TextTranslateRunnable(private val step: Int, private val target:Any) :Runnable {

    override fun run(){
        if (step != 0)
        {
            // Any other step throws, and a target of the wrong type for its step fails the cast.
            if (step != 1) throw NullPointerException();
            val view = ((target as TextTranslateCallback).fragment.mDataBinding as ActivityBinding).roundImage
            // The round image is visible only while capturedBitmap is non-null. Both views then
            // receive the same bitmap, null included.
            ViewUtils.setViewVisible(view, target!!.fragment.capturedBitmap != null)

            (target!!.fragment.mDataBinding as ActivityBinding).roundImage.setImageBitmap((target!!.fragment.capturedBitmap));

            (target!!.fragment.mDataBinding as ActivityBinding).scaleImage.setImageBitmap((target!!.fragment.capturedBitmap));
        }
        else
            (target as TextTranslateTask).run();
    }
}
