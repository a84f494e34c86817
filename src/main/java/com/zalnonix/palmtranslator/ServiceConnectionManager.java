/*
 * Adapts a ServiceBinder built from popup parameters to the ServiceSession contract: start and
 * stop forward to the binder, while release unbinds the binder's service connection through its
 * context and cancels its countdown timer.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;
import android.os.CountDownTimer;

import org.jetbrains.annotations.NotNull;

public final class ServiceConnectionManager implements ServiceSession {
    public ServiceBinder connection;

    public ServiceConnectionManager( @NotNull PopupController.Params builder) {
        NullChecks.checkNotNull( builder,  "builder");
        connection = new ServiceBinder(builder);
    }


    @Override
    public void release() {
        // Each step is null-guarded, so release skips unbinding when no connection or context
        // exists and skips cancelling when no timer exists.
        ServiceBinder binder = this.connection;
        ServiceBinder.Connection serviceConnection = binder.serviceConnection;
        if (serviceConnection != null) {
            Context context = binder.params.context;
            if (context != null) {
                context.unbindService(serviceConnection);
            }
        }
        CountDownTimer countDownTimer = binder.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    @Override
    public void start() {
        this.connection.start();
    }


    @Override
    public void stop() {
        this.connection.stop();
    }
}
