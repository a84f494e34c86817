/*
 * Two shared executors: mainThreadExecutor hands each command to Glide's Util.postOnUiThread, and
 * directExecutor runs it at once on the calling thread.
 */
package com.zalnonix.palmtranslator;

import com.bumptech.glide.util.Util;

import java.util.concurrent.Executor;

public final class ThreadExecutors {

    public static final Executor mainThreadExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            Util.postOnUiThread(command);
        }
    };

    public static final Executor directExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };
}
