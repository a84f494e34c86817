/*
 * Puts a FloatingServer's window on screen and takes it off again, binding the service on the
 * first start and giving it the view, target class and click handler once it connects. The showing
 * flag records what the caller last asked for, and attached records whether the window view is in
 * the window manager. A start that comes before the connection is therefore completed by
 * onServiceConnected.
 */
package com.zalnonix.palmtranslator;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.CountDownTimer;
import android.os.IBinder;

import com.yy.floatserver.server.FloatingServer;

/**
 * Binds FloatingServer on the first start, puts the window's view, target page and click handler
 * into it, and adds or removes the service's window as the float window is shown or hidden.
 */
public final class ServiceBinder {
    public final PopupController.Params params;
    public Connection serviceConnection;
    public CountDownTimer timer;
    public FloatingServer server;
    public boolean showing;
    public boolean attached;

    public ServiceBinder(PopupController.Params params) {
        this.params = params;
    }

    /**
     * Binds only once: later starts made while the connection is pending just set showing, and
     * starts made after it connects attach directly.
     */
    public void start() {
        showing = true;
        if (server != null) {
            attach();
        } else if (serviceConnection == null) {
            serviceConnection = new Connection();
            Context context = params.context;
            context.bindService(new Intent(context, FloatingServer.class), serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    public void stop() {
        showing = false;
        // Before the service connects, clearing showing is enough to keep onServiceConnected from
        // attaching.
        if (server != null && attached) {
            server.getMWindowManager().removeView(server.getMWindowView());
            attached = false;
        }
    }

    private void attach() {
        // The attached flag keeps the view from being added twice.
        if (!attached) {
            server.getMWindowManager().addView(server.getMWindowView(), server.getWmParams());
            attached = true;
        }
    }

    public final class Connection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            server = ((FloatingServer.LocalBinder) service).getServer();
            if (params.anchorView != null) {
                server.getContainerLayout().addView(params.anchorView);
            }
            server.setXxxx(params.targetClass);
            server.setMClickHandler(params.layoutHolder);
            if (showing) {
                attach();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // After this, start only sets showing, because serviceConnection stays set and no new
            // bind is made.
            server = null;
            attached = false;
        }
    }
}
