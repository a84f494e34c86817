/*
 * RxJava scheduler that runs work on an Android Handler's thread. Direct scheduling wraps the task
 * in a ScheduledRunnable, posts it as an asynchronous message after the delay and returns the
 * wrapper as its Disposable. Workers do the same but tag each message with the worker itself, so
 * disposing a worker removes all its pending messages in one call. ScheduledRunnable sends any
 * exception from the task to RxJavaPlugins.onError instead of letting it reach the looper.
 */
package com.zalnonix.palmtranslator;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {
   public final Handler handler;

   /**
    * The async argument is not stored. Workers are always created asynchronous, and direct
    * schedules always mark their messages asynchronous.
    */
   public HandlerScheduler(Handler handler, boolean async) {
      this.handler = handler;
   }

   @Override
   public Scheduler.Worker createWorker() {
      return new HandlerScheduler.HandlerWorker(this.handler, true);
   }

   @Override
   @SuppressLint({"NewApi"})
   public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
      Objects.requireNonNull(run, "run == null");
      Objects.requireNonNull(unit, "unit == null");
      HandlerScheduler.ScheduledRunnable scheduled = new HandlerScheduler.ScheduledRunnable(this.handler, run);
      // A message obtained with a callback makes the Handler run that runnable itself rather than
      // calling handleMessage.
      Message message = Message.obtain(this.handler, scheduled);
      // Asynchronous messages are not held back by synchronization barriers in the message queue.
      message.setAsynchronous(true);
      // toMillis truncates, so 1500 microseconds becomes 1 ms and 999 microseconds becomes 0,
      // which runs as soon as possible.
      this.handler.sendMessageDelayed(message, unit.toMillis(delay));
      return scheduled;
   }

   public static final class HandlerWorker extends Scheduler.Worker {
      /**
       * Volatile, so a dispose on one thread is seen by schedule running on another.
       */
      public volatile boolean disposed;
      public final Handler handler;
      public final boolean async;

      public HandlerWorker(Handler handler, boolean async) {
         this.handler = handler;
         this.async = async;
      }

      @Override
      @SuppressLint({"NewApi"})
      public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
         EmptyDisposable emptyDisposable = EmptyDisposable.INSTANCE;
         Objects.requireNonNull(run, "run == null");
         Objects.requireNonNull(unit, "unit == null");
         // A disposed worker accepts no new work and hands back the shared empty disposable.
         if (this.disposed) {
            return emptyDisposable;
         }

         HandlerScheduler.ScheduledRunnable scheduled = new HandlerScheduler.ScheduledRunnable(this.handler, run);
         Message message = Message.obtain(this.handler, scheduled);
         // tags the message so dispose() can remove it
         message.obj = this;
         if (this.async) {
            message.setAsynchronous(true);
         }

         this.handler.sendMessageDelayed(message, unit.toMillis(delay));
         // Checked again after sending. A dispose that ran in between would otherwise leave this
         // message queued, so it is removed and never runs.
         if (this.disposed) {
            this.handler.removeCallbacks(scheduled);
            return emptyDisposable;
         }

         return scheduled;
      }

      @Override
      public void dispose() {
         this.disposed = true;
         this.handler.removeCallbacksAndMessages(this);
      }

      @Override
      public boolean isDisposed() {
         return this.disposed;
      }
   }

   public static final class ScheduledRunnable implements Runnable, Disposable {
      public volatile boolean disposed;
      public final Handler handler;
      public final Runnable task;

      public ScheduledRunnable(Handler handler, Runnable task) {
         this.handler = handler;
         this.task = task;
      }

      @Override
      public void run() {
         try {
            this.task.run();
         } catch (Throwable e) {
            // Catching Throwable keeps a failing task from crashing the Handler's thread and hands
            // the error to the global RxJava handler.
            RxJavaPlugins.onError(e);
         }
      }

      @Override
      public void dispose() {
         // Removes the callback only if it is still pending. A task that is already running is not
         // interrupted.
         this.handler.removeCallbacks(this);
         this.disposed = true;
      }

      @Override
      public boolean isDisposed() {
         return this.disposed;
      }
   }
}
