/*
 * Decides whether a click comes too soon after the previous one, using static state shared by
 * every caller, so a tap on another view or another list position starts a new window. Plain
 * clicks are keyed by view id, and item clicks by a string of view id and position.
 */
package com.hd.trans.framework.click;

import android.os.SystemClock;
import android.view.View;

/**
 * desc : 快速点击判断
 */
public final class XClickUtil {

    private static long mLastClickTime;      // 最后一次点击的时间，用来判断是否是双击
    private static long mLastClickingTime;   // 最后点击的时间，用来判断是否是快速点击
    private static int mLastClickViewId;           // 最后点击控件的id，用来判断是否是双击
    private static int mLastClickingViewId;        // 最后点击控件的id，用来判断是否是快速点击
    private static long mLastItemClickTime;      // 最后Item一次点击的时间，用来判断是否是双击
    private static long mLastItemClickingTime;   // 最后Item点击的时间，用来判断是否是快速点击
    private static String mLastItemClickViewTag;           // 最后Item点击控件的id和位置，用来判断是否是双击
    private static String mLastItemClickingViewTag;        // 最后Item点击控件的id和位置，用来判断是否是快速点击
    public static int INTERVAL_MILLIS = 500;

    public static boolean isFastDoubleClick(View v, long interval) {
        final int viewId = v.getId();
        final long nowTime = SystemClock.elapsedRealtime();
        // The clicking time moves even when a click is blocked, so taps that keep coming less than
        // interval apart stay blocked. With interval 300, taps at 1000, 1200 and 1450 ms let only
        // the first through, and a tap at 1800 passes again.
        if (Math.abs(nowTime - mLastClickingTime) < interval && viewId == mLastClickingViewId) {
            mLastClickingTime = nowTime;
            mLastClickingViewId = viewId;
            return true; // 快速点击
        }
        mLastClickingTime = nowTime;
        mLastClickingViewId = viewId;
        if (Math.abs(nowTime - mLastClickTime) < interval && viewId == mLastClickViewId) {
            return true; // 同一控件双击
        }
        mLastClickTime = nowTime;
        mLastClickViewId = viewId;
        return false;
    }

    public static boolean isFastDoubleItemClick(View v, int position, long interval) {
        final int viewId = v.getId();
        final long nowTime = SystemClock.elapsedRealtime();
        // With view id 7 and position 3 the tag is "7_3".
        String tag = String.format("%1$d_%2$d", viewId, position);
        if (Math.abs(nowTime - mLastItemClickingTime) < interval &&
                tag.equals(mLastItemClickingViewTag)) {
            mLastItemClickingTime = nowTime;
            mLastItemClickingViewTag = tag;
            return true; // 快速点击
        }
        mLastItemClickingTime = nowTime;
        mLastItemClickingViewTag = tag;
        if (Math.abs(nowTime - mLastItemClickTime) < interval &&
                tag.equals(mLastItemClickViewTag)) {
            return true; // 同一控件同一位置双击
        }
        mLastItemClickTime = nowTime;
        mLastItemClickViewTag = tag;

        return false;
    }
}
