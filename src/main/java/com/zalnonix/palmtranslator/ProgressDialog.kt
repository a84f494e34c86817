/*
 * Non-cancelable dialog whose progress bar is driven by updateProgress, which shows the dialog on
 * demand and closes it shortly after completion.
 */
package com.zalnonix.palmtranslator

import android.app.Activity
import android.view.LayoutInflater

class ProgressDialog(val activity: Activity) : BaseDialog<ProgressDialogBinding>(
    activity,
    LayoutInflater.from(activity).inflate(R.layout.progress_dialog, null),
    false
) {
    fun updateProgress(progress:Int){
        if(!isShowing){
            show()
        }
        binding.progressBar.progress = progress
        // At 100 or more, dismiss is posted through the bar 50 ms later and skipped if the
        // activity is finishing; for example, 100 first draws a full bar, then closes.
        if(progress >= 100){
            binding.progressBar.postDelayed({
                try {
                    if (activity != null && !activity.isFinishing()) {
                        dismiss()
                    }
                } catch (e:Exception){
                    e.printStackTrace()
                }
            }, 50)
        }
    }
}
