package com.zalnonix.palmtranslator;

/** Shows the guide's first page and counts one more showing under the guide's label. */
public final class GuideShowTask implements Runnable {
    public final GuideController controller;
    public final int shownCount;

    public GuideShowTask(GuideController controller, int shownCount) {
        this.controller = controller;
        this.shownCount = shownCount;
    }

    @Override
    public void run() {
        // Every run restarts at the first page.
        controller.currentStep = 0;
        controller.showCurrentGuide();
        if (controller.listener != null) {
            controller.listener.onGuideShown(controller);
        }
        // Saves shownCount + 1 under the label after the page is shown. apply() writes
        // asynchronously.
        controller.prefs.edit().putInt(controller.label, shownCount + 1).apply();
    }
}
