/*
 * Runnable that hides the language-detection label and the detection result view of the task's
 * MyHomeActivity.
 */
package com.zalnonix.palmtranslator;

import com.hd.trans.ui.activity.MyHomeActivity;

public final class HideResultRunnable implements Runnable {
    public final MyHomeActivity.MyTask task;

    @Override
    public final void run() {
        MyHomeActivity.MyTask myTask = this.task;
        // 8 is View.GONE, so both views also stop taking layout space.
        myTask.this$0.tvLangDetect.setVisibility(8);
        myTask.this$0.tvDetectResult.setVisibility(8);
    }

    public HideResultRunnable(MyHomeActivity.MyTask task) {
        this.task = task;
    }
}
