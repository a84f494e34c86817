/*
 * Builds the single, computation, IO and new-thread schedulers, each in its own nested holder
 * class. The JVM creates each one only when its holder's field is first read. The outer static
 * block reads all four in a fixed order and checks each against null. It publishes only the IO
 * instance through ioScheduler, so any access to SchedulerProvider first forces all four to be
 * created.
 */
package com.zalnonix.palmtranslator;

import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import java.util.Objects;

public final class SchedulerProvider {
    public static final Scheduler ioScheduler;

    // Checks that every scheduler holder produced an instance before publishing the IO scheduler.
    static {
        // Reading SingleHolder.single here runs that holder's static block. An exception from it
        // or from the null check is passed through ExceptionHelper.wrapOrThrow, which rethrows
        // Errors and wraps checked exceptions unchecked.
        try {
            Objects.requireNonNull(SingleHolder.single, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        try {
            Objects.requireNonNull(ComputationHolder.computation, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        Scheduler scheduler;
        try {
            // The value read is kept in a local, so the field is set only after it has passed the
            // null check.
            scheduler = IoHolder.io;
            Objects.requireNonNull(scheduler, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
        ioScheduler = scheduler;
        TrampolineScheduler trampoline = TrampolineScheduler.INSTANCE;
        TrampolineScheduler trampoline2 = TrampolineScheduler.INSTANCE;
        try {
            Objects.requireNonNull(NewThreadHolder.newThread, "Scheduler Supplier result can't be null");
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }

    /**
     * Holder classes are initialized on first access to their field, which here is the outer
     * class's static block.
     */
    public static final class IoHolder {
        public static final Scheduler io;

        static {
            IoScheduler ioScheduler = new IoScheduler();
            io = ioScheduler;
        }
    }

    public static final class NewThreadHolder {
        public static final Scheduler newThread;

        static {
            NewThreadScheduler newThreadScheduler = new NewThreadScheduler();
            newThread = newThreadScheduler;
        }
    }

    public static final class SingleHolder {
        public static final Scheduler single;

        static {
            SingleScheduler singleScheduler = new SingleScheduler();
            single = singleScheduler;
        }
    }

    public static final class ComputationHolder {
        public static final Scheduler computation;

        static {
            ComputationScheduler computationScheduler = new ComputationScheduler();
            computation = computationScheduler;
        }
    }
}
