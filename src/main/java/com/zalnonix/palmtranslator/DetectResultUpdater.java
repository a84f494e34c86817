/*
 * Shows a detected language on the home screen: built with a task and a language, run makes the
 * detect label and result views visible and puts the language's name into the result view.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import com.hd.trans.db.bean.SolneRoLanguage;
import com.hd.trans.ui.activity.MyHomeActivity;

public final class DetectResultUpdater implements Runnable {

    public final MyHomeActivity.MyTask task;
    public final SolneRoLanguage language;

    public DetectResultUpdater(MyHomeActivity.MyTask task, SolneRoLanguage language) {
        this.task = task;
        this.language = language;
    }

    @Override
    public final void run() {
        MyHomeActivity.MyTask task = this.task;
        SolneRoLanguage language = this.language;
        // These are Android view calls, so run must execute on the thread that owns the views,
        // typically by posting this Runnable to the main thread.
        task.outer.tvLangDetect.setVisibility(View.VISIBLE);
        task.outer.tvDetectResult.setVisibility(View.VISIBLE);
        task.outer.tvDetectResult.setText(language.getName());
    }
}
