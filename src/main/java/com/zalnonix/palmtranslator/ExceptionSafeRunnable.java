/*
 * Runs a Task through Task.execute and logs any Exception, so no Exception leaves run(); Errors
 * still propagate.
 */
package com.zalnonix.palmtranslator;

public class ExceptionSafeRunnable implements Runnable {

    public final Task task;

    public ExceptionSafeRunnable(Task task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            Task.execute(task);
        } catch (Exception error) {
            Logger.logError(error);
        }
    }

}
