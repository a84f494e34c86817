/*
 * Base for a floating window that pairs a data-bound layout with the FloatWindow returned by
 * createFloatWindow. getContentView inflates and binds the layout once, and show displays the
 * window before running initView a single time. Orientation changes reported by the window go
 * first to the onOrientationChanged hook and then to any listener set here.
 */
package com.hd.trans.widgets.views.floatwindow.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hd.trans.widgets.views.floatwindow.component.FloatWindow;
import androidx.databinding.DataBindingUtil;

public abstract class BaseFloatWindow<T extends ViewDataBinding> {


    public Context mContext;

    private final FloatWindow mFloatWindow;

    private FloatWindow.OnOrientationChangedListener onOrientationChangedListener;

    public T mDataBinding;
    /**
     * Makes sure initView runs only once, however many times show is called.
     */
    private boolean mCreated = false;

    /**
     * Called from the constructor before subclass field initializers run, so an implementation can
     * rely only on the context passed in.
     */
    public abstract FloatWindow createFloatWindow(Context context);

    public abstract int getLayoutId();

    public abstract void initView(T bind);

    public void onOrientationChanged(boolean isLandscape) {
    }

    public BaseFloatWindow(Context context) {
        mContext = context;
        mFloatWindow = createFloatWindow(context);
        // The subclass hook runs before the outside listener. The field is read once into a local
        // so the null check and the call see the same listener.
        mFloatWindow.setOnOrientationChangedListener(isLandscape -> {
            onOrientationChanged(isLandscape);
            FloatWindow.OnOrientationChangedListener listener = onOrientationChangedListener;
            if (listener != null) {
                listener.onOrientationChanged(isLandscape);
            }
        });
    }

    private void onCreate() {
        if (!mCreated) {
            mCreated = true;
            // Receives mDataBinding as it stands, which is null unless getContentView ran earlier.
            initView(mDataBinding);
        }
    }


    public View getContentView() {
        if (mDataBinding == null) {
            // Inflated with no parent. DataBindingUtil.bind returns null when the root is not a
            // data-binding layout, and that case is rejected below.
            View view = LayoutInflater.from(mContext).inflate(getLayoutId(), null, false);
            mDataBinding = DataBindingUtil.bind(view);
            if (mDataBinding == null) {
                throw new IllegalArgumentException("View is not a binding layout");
            }
        }
        return mDataBinding.getRoot();
    }

    public FloatWindow getMFloatWindow() {
        return mFloatWindow;
    }

    public void hidden() {
        mFloatWindow.hidden();
    }

    public boolean isLandscape() {
        return mFloatWindow.isLandscape();
    }

    public boolean isShowing() {
        return mFloatWindow.isShowing();
    }

    public void remove() {
        mFloatWindow.remove();
    }

    public void setOnOrientationChangedListener(FloatWindow.OnOrientationChangedListener onOrientationChangedListener) {
        this.onOrientationChangedListener = onOrientationChangedListener;
    }

    public void show() {
        mFloatWindow.show();
        onCreate();
    }
}
