/*
 * Shows a sequence of guide pages over an activity, one GuideLayout at a time, stacked on a
 * FrameLayout that holds the activity's content. The constructor finds or creates that
 * FrameLayout. showCurrentGuide adds the page at currentStep. Dismissing that page removes it,
 * advances the step and shows the next page until the last one is done. dismissGuide notifies the
 * listener on every call, including between pages.
 */
package com.zalnonix.palmtranslator;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.core.GuideLayout;

import java.util.List;

public class GuideController {
    public Activity activity;
    public FrameLayout parentView;
    public int currentStep;
    public String label;
    public GuideLayout guideLayout;
    public GuideStateListenerIface listener;
    public List<GuidePageConfig> pages;
    public SharedPreferences prefs;
    public boolean alwaysShow;
    /**
     * Position of the original content view inside its parent when the view had to be wrapped; it
     * stays -1 when the content view is already a FrameLayout.
     */
    public int index = -1;

    public GuideController(GuideBuilder builder) {
        this.activity = builder.activity;
        this.listener = builder.onGuideChangedListener;
        this.label = builder.label;
        this.alwaysShow = builder.alwaysShow;
        this.pages = builder.pages;
        View contentView = this.activity.findViewById(android.R.id.content);
        if (contentView instanceof FrameLayout) {
            this.parentView = (FrameLayout) contentView;
        } else {
            // Wrap the content view in a FrameLayout so guide layers can be stacked on top
            FrameLayout contentLayout2 = new FrameLayout(this.activity);
            // The wrapper takes the content view's slot and layout params, then holds the content
            // view filling it, so the visible layout is unchanged.
            ViewGroup parent = (ViewGroup) contentView.getParent();
            this.index = parent.indexOfChild(contentView);
            parent.removeView(contentView);
            if (this.index >= 0) {
                parent.addView(contentLayout2, this.index, contentView.getLayoutParams());
            } else {
                parent.addView(contentLayout2, contentView.getLayoutParams());
            }
            contentLayout2.addView(contentView, new ViewGroup.LayoutParams(-1, -1));
            this.parentView = contentLayout2;
        }
        this.prefs = this.activity.getSharedPreferences("NewbieGuide", 0);
    }

    public final void showCurrentGuide() {
        // currentStep must index an existing page; an empty page list throws here.
        GuidePageConfig page = this.pages.get(this.currentStep);
        GuideLayout guideLayout2 = new GuideLayout(this.activity, page, this);
        guideLayout2.setOnGuideLayoutDismissListener(new GuideLayout.OnGuideLayoutDismissListener() {
            @Override
            public void onGuideLayoutDismiss(GuideLayout guideLayout) {
                // With three pages, dismissing step 0 or step 1 removes the current layout and
                // shows the next one; dismissing step 2 only removes it.
                if (GuideController.this.currentStep < GuideController.this.pages.size() - 1) {
                    GuideController.this.currentStep++;
                    GuideController.this.dismissGuide();
                    GuideController.this.showCurrentGuide();
                    return;
                }
                GuideController.this.dismissGuide();
            }
        });
        this.parentView.addView(guideLayout2, new FrameLayout.LayoutParams(-1, -1));
        this.guideLayout = guideLayout2;
    }

    public void dismissGuide() {
        // Nothing is removed when no page has been shown yet or the layout is already detached,
        // but the listener below is still called.
        if (!(this.guideLayout == null || this.guideLayout.getParent() == null)) {
            ViewGroup parent = (ViewGroup) this.guideLayout.getParent();
            parent.removeView(this.guideLayout);
            if (!(parent instanceof FrameLayout)) {
                // Put the original content view back where the wrapper was
                ViewGroup oldParent = (ViewGroup) parent.getParent();
                View contentView = parent.getChildAt(0);
                parent.removeAllViews();
                if (contentView != null) {
                    if (this.index > 0) {
                        oldParent.addView(contentView, this.index, parent.getLayoutParams());
                    } else {
                        oldParent.addView(contentView, parent.getLayoutParams());
                    }
                }
            }
        }
        if (this.listener != null) {
            this.listener.onGuideRemoved(this);
        }
    }
}
