/*
 * Runs the auto-start check as an owned task, calling start() on the constructor's first
 * controller only when its cashier view model reports auto-start.
 */
package com.zalnonix.palmtranslator;

public class AutoStartTask extends OwnerTask {
    public final PlaybackController owner;
    public AutoStartTask(PlaybackController controller, PlaybackController taskOwner) {
        super(taskOwner);
        this.owner = controller;
    }

    @Override
    public void run() {
        if (owner.cashierViewModel.isAutoStart()) {
            owner.start();
        }
    }
}
