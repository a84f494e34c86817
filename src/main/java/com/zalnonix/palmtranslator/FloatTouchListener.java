/*
 * Keeps the drag's state on the FloatingServer it was built with. A down sets pressed, clears
 * moved and stores the time and position; each move shifts the window's layout params by the step
 * since the last event; an up clears pressed and, if no move went past the slop, calls
 * launchTarget. The window only moves when updateViewLayout accepts the new params.
 */
package com.zalnonix.palmtranslator;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.yy.floatserver.server.FloatingServer;

/**
 * Drags the floating window with the finger; a touch that stays within the touch slop is a tap
 * and opens the server's target.
 */
public final class FloatTouchListener implements View.OnTouchListener {
    public final FloatingServer server;

    public FloatTouchListener(FloatingServer server) {
        this.server = server;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Raw screen coordinates are used because the window moves under the finger, which would
        // shift view-local ones.
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                server.setPressed(true);
                server.setMoved(false);
                server.setDownTime(SystemClock.uptimeMillis());
                server.setDownX(rawX);
                server.setDownY(rawY);
                server.setX(rawX);
                server.setY(rawY);
                return true;
            case MotionEvent.ACTION_MOVE:
                // The step is from the last event, not the down point: moving from x 100 to 112 to
                // 130 adds 12, then 18, to wmParams.x.
                int dx = rawX - server.getX();
                int dy = rawY - server.getY();
                server.setX(rawX);
                server.setY(rawY);
                // Once set, moved stays true until the next down, so drifting back near the start
                // does not turn the touch into a tap.
                if (FloatingServer.exceedsTouchSlop(server)) {
                    server.setMoved(true);
                }
                server.wmParams.x += dx;
                server.wmParams.y += dy;
                try {
                    server.mWindowManager.updateViewLayout(server.mWindowView, server.wmParams);
                } catch (IllegalArgumentException e) {
                    // the window is not shown
                }
                return true;
            case MotionEvent.ACTION_UP:
                server.setPressed(false);
                if (!server.isMoved()) {
                    FloatingServer.launchTarget(server);
                }
                return true;
            default:
                // Other actions, such as a cancel, return false and leave pressed as it was.
                return false;
        }
    }
}
