/*
 * Turns raw tilt angles from OrientationEventListener into orientation-change events for one
 * registered callback. onOrientationChanged can snap the angle to 0, 90, 180 or 270, keeps the
 * last reported value in mOrientation, and calls the callback only when that value changes.
 * Callers pair onResume with onPause: onResume enables sensing only when the device can detect
 * orientation, and onPause disables it.
 */
package com.hd.trans.ui.listener;

import android.content.Context;
import android.view.OrientationEventListener;

public class ScreenOrientationListener extends OrientationEventListener {

    private static final String TAG = ScreenOrientationListener.class.getSimpleName();
    /**
     * 屏幕方向改变监听器
     */
    private OnOrientationChangedListener mOnOrientationChangedListener;

    /**
     * 屏幕方向
     *
     * @value 0 手机处于正位
     * @value 90 手机向右横置
     * @value 180 手机反向放置
     * @value 270 手机向左横置
     */
    private int mOrientation;
    /**
     * Snapping is on by default; when it is turned off, every distinct raw degree from 0 to 359 is
     * reported.
     */
    private boolean isSpecialOrientation = true;

    public ScreenOrientationListener(Context context) {
        super(context);
    }

    public boolean isSpecialOrientation() {
        return isSpecialOrientation;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // A device lying flat yields ORIENTATION_UNKNOWN, which is treated as upright 0 and
        // reported once, only if the last value was something else.
        if (orientation == ORIENTATION_UNKNOWN) {
            // 手机平放时，检测不到有效的角度
            if (mOrientation != 0) {
                mOrientation = 0;
                if (mOnOrientationChangedListener != null) {
                    mOnOrientationChangedListener.onOrientationChanged(0);
                }
            }
            return;
        }
        if (isSpecialOrientation) {
            // Each window spans 30 degrees around a right angle, so 80 becomes 90 and 350 becomes
            // 0; angles in the gaps, such as 40 or exactly 75, also fall back to 0.
            if (orientation > 345 || orientation < 15) {
                orientation = 0;
            } else if (orientation > 75 && orientation < 105) {
                orientation = 90;
            } else if (orientation > 165 && orientation < 195) {
                orientation = 180;
            } else if (orientation > 255 && orientation < 285) {
                orientation = 270;
            } else {
                orientation = 0;
            }
        }

        // Only changes are forwarded, so a steady angle produces no repeated callbacks;
        // mOrientation starts at 0, so a first upright reading is not reported.
        if (mOrientation != orientation) {
            mOrientation = orientation;
            if (mOnOrientationChangedListener != null) {
                mOnOrientationChangedListener.onOrientationChanged(orientation);
            }
        }
    }

    public void onPause() {
        disable();
    }

    public void onResume() {
        if (canDetectOrientation()) {
            enable();
        } else {
            disable();
        }
    }

    /**
     * 设置屏幕方向改变监听器
     *
     * @param l OnOrientationChangedListener
     */
    public void setOnOrientationChangedListener(OnOrientationChangedListener l) {
        mOnOrientationChangedListener = l;
    }

    public void setSpecialOrientation(boolean specialOrientation) {
        isSpecialOrientation = specialOrientation;
    }

    public interface OnOrientationChangedListener {

        /**
         * 方向改变时响应
         *
         * @param orientation int 屏幕方向角度
         *                    0 手机处于正位
         *                    90 手机向右横置
         *                    180 手机反向放置
         *                    270 手机向左横置
         */
        void onOrientationChanged(int orientation);
    }

}
