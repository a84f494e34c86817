package com.zalnonix.palmtranslator;

import java.util.concurrent.Executor;

public final class ThreadExecutors {

    public static final Executor mainThreadExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            CharTable.getMainHandler().post(command);
        }
    };

    public static final Executor directExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };
}
