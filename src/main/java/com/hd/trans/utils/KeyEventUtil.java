/*
 * Detects the soft keyboard by watching the height of the window's visible frame. A global layout
 * listener on the decor view compares each new height with the stored one. It reports a shrink of
 * more than 200 pixels as the keyboard showing and a growth of more than 200 as it hiding.
 */
package com.hd.trans.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 键盘弹出监听类
 */
public class KeyEventUtil {

    private OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener;

    /**
     * Last accepted visible height. 0 means not measured yet, and the first layout only records
     * it.
     */
    public int rootViewVisibleHeight;

    // activity 的根视图
    private View rootView;

    public KeyEventUtil(final Activity activity) {
        rootView = activity.getWindow().getDecorView();
        ViewTreeObserver viewTreeObserver = rootView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 获取当前根视图在屏幕上显示的大小
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();

                // The first layout after construction sets the baseline and reports nothing.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                // 根视图显示高度没有变化，可以看作软键盘显示／隐藏状态没有改变
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                // 根视图显示高度变小超过200，可以看作软键盘显示了
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    // For example, a stored 2000 and a visible 1200 give keyBoardShow(800), and
                    // 1200 is stored; a return to 2000 gives keyBoardHide(800). Changes of 200 or
                    // less are neither reported nor stored, so they are measured against the old
                    // height.
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }

                    // The height is updated even with no listener, so a listener set later starts
                    // from the current state.
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                // 根视图显示高度变大超过200，可以看作软键盘隐藏了
                if (visibleHeight - rootViewVisibleHeight > 200) {
                    if (onSoftKeyBoardChangeListener != null) {
                        onSoftKeyBoardChangeListener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }

                    rootViewVisibleHeight = visibleHeight;

                }
            }
        });
    }

    /**
     * 设置键盘显示隐藏监听
     */
    private void setOnSoftKeyBoardChangeListener(OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        this.onSoftKeyBoardChangeListener = onSoftKeyBoardChangeListener;
    }

    public interface OnSoftKeyBoardChangeListener {
        public void keyBoardShow(int height);

        public void keyBoardHide(int height);
    }

    /**
     * Public way to set the listener; passing null stops callbacks.
     */
    public void setListener(OnSoftKeyBoardChangeListener listener) {
        setOnSoftKeyBoardChangeListener(listener);
    }
}
