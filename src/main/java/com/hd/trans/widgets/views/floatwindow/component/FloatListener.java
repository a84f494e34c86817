/*
 * Callback interface whose single method, actionOutSide, receives a MotionEvent.
 */
package com.hd.trans.widgets.views.floatwindow.component;

import android.view.MotionEvent;

public interface FloatListener {

    void actionOutSide(MotionEvent motionEvent);
}
