/*
 * Puts one view into its own WindowManager window, set up through Builder and shown with show. The
 * first show adds the view, installs a drag listener when movable, and registers a configuration
 * receiver that tells the listener when the orientation flips. Later shows and hidden only toggle
 * visibility. remove takes the view out and unregisters the receiver, so a later show adds it
 * anew. Builder writes straight into this instance's layout params, which reach the window when
 * show adds the view.
 */
package com.hd.trans.widgets.views.floatwindow.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

/**
 * A view shown in its own window above the app (or the desktop), optionally draggable; it follows
 * the screen orientation through ConfigurationChangedReceiver.
 */
public class FloatWindow {

    public interface OnOrientationChangedListener {
        void onOrientationChanged(boolean isLandscape);
    }

    /**
     * The application context, used for the window service, configuration reads and receiver
     * registration.
     */
    private final Context mContext;
    private final View mView;
    private final WindowManager mWindowManager;
    /**
     * Shared by the builder, show and drags; dragging changes x and y in place.
     */
    private final WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
    private boolean mMoveAble;
    /**
     * True from show until hidden or remove; the view may still be attached while false.
     */
    private boolean mShowing;
    /**
     * Orientation last reported; the receiver compares against it so the listener hears only real
     * flips.
     */
    private boolean mLandscape;
    private OnOrientationChangedListener mOrientationListener;
    /**
     * Set on the first show, cleared on remove; non-null means a registration still to undo.
     */
    private ConfigurationChangedReceiver mReceiver;

    /**
     * The window object exists once this returns; create hands back that same object.
     */
    public static Builder With(Context context, View view) {
        return new Builder(context, view);
    }

    public static class Builder {
        private final FloatWindow window;

        Builder(Context context, View view) {
            window = new FloatWindow(context, view);
        }

        /**
         * Only width can be set here; height stays WRAP_CONTENT.
         */
        public Builder setWidth(int width) {
            window.mParams.width = width;
            return this;
        }

        /** Not snapped to an edge after a drag. */
        public Builder setAutoAlign(boolean autoAlign) {
            return this;
        }

        /** A modal window takes every touch; a non-modal one lets outside touches through. */
        public Builder setModality(boolean modality) {
            // Passing true changes nothing, so it does not clear FLAG_NOT_TOUCH_MODAL set by an
            // earlier false.
            if (!modality) {
                window.mParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            }
            return this;
        }

        public Builder setMoveAble(boolean moveAble) {
            window.mMoveAble = moveAble;
            return this;
        }

        /** A desktop window stays above other apps (needs the overlay permission). */
        public Builder setDeskTopWindow(boolean deskTopWindow) {
            if (deskTopWindow) {
                // From Android O on, overlay windows use the application-overlay type; older
                // versions use the phone type. Passing false keeps the panel type.
                window.mParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE;
            }
            return this;
        }

        /**
         * Offsets from the top-left corner, given the START | TOP gravity set in the constructor.
         */
        public Builder setStartLocation(int x, int y) {
            window.mParams.x = x;
            window.mParams.y = y;
            return this;
        }

        /**
         * Returns the builder's window each time, so two create calls give the same object.
         */
        public FloatWindow create() {
            return window;
        }
    }

    private FloatWindow(Context context, View view) {
        mContext = context.getApplicationContext();
        mView = view;
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        mParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mParams.gravity = Gravity.START | Gravity.TOP;
        mParams.format = PixelFormat.RGBA_8888;
        // FLAG_NOT_FOCUSABLE leaves key input and the keyboard with the window below.
        mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        // The orientation at creation is the baseline the receiver compares against.
        mLandscape = isLandscapeNow();
    }

    private boolean isLandscapeNow() {
        return mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public void setOnOrientationChangedListener(OnOrientationChangedListener listener) {
        mOrientationListener = listener;
    }

    public boolean isLandscape() {
        return mLandscape;
    }

    public boolean isShowing() {
        return mShowing;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void show() {
        // Only a view without a parent is attached and gets the receiver; a view already attached
        // is just made visible.
        if (mView.getParent() == null) {
            if (mMoveAble) {
                mView.setOnTouchListener(new View.OnTouchListener() {
                    private float lastX;
                    private float lastY;

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Dragging uses raw screen deltas: a move from rawX 100 to 130 adds 30 to
                        // x and lays the window out again.
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            lastX = event.getRawX();
                            lastY = event.getRawY();
                        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                            mParams.x += (int) (event.getRawX() - lastX);
                            mParams.y += (int) (event.getRawY() - lastY);
                            lastX = event.getRawX();
                            lastY = event.getRawY();
                            mWindowManager.updateViewLayout(mView, mParams);
                        }
                        // Returns false so the view's own click and touch handling still runs.
                        return false;
                    }
                });
            }
            mWindowManager.addView(mView, mParams);
            // Runs on each broadcast the filter lets through; the listener is told only when
            // landscape actually changed.
            mReceiver = new ConfigurationChangedReceiver(() -> {
                boolean landscape = isLandscapeNow();
                if (landscape != mLandscape) {
                    mLandscape = landscape;
                    if (mOrientationListener != null) {
                        mOrientationListener.onOrientationChanged(landscape);
                    }
                }
            });
            mContext.registerReceiver(mReceiver, ConfigurationChangedReceiver.ConfigurationChangedFilter);
        }
        mView.setVisibility(View.VISIBLE);
        mShowing = true;
    }

    public void hidden() {
        // The view stays attached and the receiver registered; show makes it visible again without
        // adding it.
        mView.setVisibility(View.GONE);
        mShowing = false;
    }

    public void remove() {
        // Guarded so remove twice, or before show, doesn't ask the WindowManager to remove an
        // unattached view.
        if (mView.getParent() != null) {
            mWindowManager.removeView(mView);
        }
        if (mReceiver != null) {
            // Clearing the field keeps a second remove from unregistering again.
            mContext.unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        mShowing = false;
    }
}
