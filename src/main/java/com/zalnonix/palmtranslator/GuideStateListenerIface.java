package com.zalnonix.palmtranslator;

/** Told when a guide is shown and when it is removed. */
public interface GuideStateListenerIface {
    /**
     * Called from GuideShowTask after the first page is shown and before the count is saved.
     */
    void onGuideShown(GuideController controller);

    void onGuideRemoved(GuideController controller);
}
