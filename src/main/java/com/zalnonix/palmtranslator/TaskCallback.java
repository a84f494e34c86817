/*
 * Reports a task's success or failure, passing the GuideController involved.
 */
package com.zalnonix.palmtranslator;

public interface TaskCallback {
    void onSuccess(GuideController guideController);
    void onFailure(GuideController guideController);
}
