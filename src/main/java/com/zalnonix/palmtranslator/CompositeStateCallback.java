/*
 * Fans each camera device state event out to several StateCallback instances. The constructor
 * builds its own list of callbacks and drops any SilentStateCallback, and each event method
 * forwards to that list in order.
 */
package com.zalnonix.palmtranslator;

import android.hardware.camera2.CameraDevice;

import java.util.ArrayList;
import java.util.List;

public final class CompositeStateCallback extends CameraDevice.StateCallback {
    public final List<CameraDevice.StateCallback> callbacks;

    /**
     * Order is kept: for input [A, silent, B] the list becomes [A, B]. Later changes to the
     * caller's list are not seen, and a null element passes the filter.
     */
    public CompositeStateCallback(List<CameraDevice.StateCallback> callbacks) {
        this.callbacks = new ArrayList<>();
        for (CameraDevice.StateCallback callback : callbacks) {

            //如果是 这个类忽略
            if (!(callback instanceof SilentStateCallback)) {
                this.callbacks.add(callback);
            }
        }
    }

    public void onClosed(CameraDevice cameraDevice) {
        // Forwarding runs one callback after another on the calling thread, and an exception from
        // one stops the rest.
        for (CameraDevice.StateCallback cb : this.callbacks) {
            cb.onClosed(cameraDevice);
        }
    }

    public void onDisconnected(CameraDevice cameraDevice) {
        for (CameraDevice.StateCallback cb : this.callbacks) {
            cb.onDisconnected(cameraDevice);
        }
    }

    public void onError(CameraDevice cameraDevice, int i) {
        for (CameraDevice.StateCallback cb : this.callbacks) {
            cb.onError(cameraDevice, i);
        }
    }

    public void onOpened(CameraDevice cameraDevice) {
        for (CameraDevice.StateCallback cb : this.callbacks) {
            cb.onOpened(cameraDevice);
        }
    }
}
