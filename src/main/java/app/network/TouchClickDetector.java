/*
 * Tells a tap from a drag in a stream of touch events and runs clickAction on a tap. ACTION_DOWN
 * records the start point and clears moved. ACTION_MOVE sets moved once the finger strays more
 * than 50 pixels on either axis from that point. ACTION_UP runs the action only if moved is still
 * false, e.g. a 30-pixel wobble still counts as a tap.
 */
package app.network;

import android.view.MotionEvent;

public class TouchClickDetector {

    public float downX, downY;
    public boolean moved = false;
    public long lastClickTime = 0;
    public final Runnable clickAction;

    public TouchClickDetector( boolean is24HourFormat, Runnable clickAction) {
        this.clickAction = clickAction;
    }

    public boolean handleTouch(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    moved = false;
                    return false; // 不拦截，传递给下层

                case MotionEvent.ACTION_MOVE:
                    if (Math.abs(event.getX() - downX) > 50 || Math.abs(event.getY() - downY) > 50) {
                        moved = true; // 标记为拖动
                    }
                    return false; // 不拦截，传递给下层

                case MotionEvent.ACTION_UP:
                    if (!moved) {
                        lastClickTime = System.currentTimeMillis();
                        if (clickAction != null) {
                            clickAction.run();
                        }
                        // Returning true consumes only a tap's up event; every other event returns
                        // false so lower views still receive it.
                        return true;
                    }
                    return false; // 不拦截，传递给下层
            }
            return false; // 默认不拦截，传递给下层
    }

}
