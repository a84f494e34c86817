package com.zalnonix.palmtranslator;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** What a guide shows and how often: its pages, the key its shown count is kept under, its listener. */
public class GuideBuilder {
    public final Activity activity;
    public String label;
    public boolean alwaysShow;
    public GuideStateListenerIface onGuideChangedListener;
    /**
     * Pages run in list order; GuideShowTask starts at step 0, the first page.
     */
    public final List<GuidePageConfig> pages = new ArrayList<>();

    public GuideBuilder(Activity activity) {
        this.activity = activity;
    }
}
