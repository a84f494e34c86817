/*
 * Holds one activity with its callback, title, list of guide configs and enabled flag. The list
 * starts empty, not null.
 */
package com.zalnonix.palmtranslator;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityHolder {
    public Activity activity;
    public TaskCallback callback;
    public String title;
    public List<GuideConfig> items = new ArrayList<>();
    public boolean enabled;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
