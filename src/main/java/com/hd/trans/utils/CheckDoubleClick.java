/*
 * Click throttles held in static state. One timestamp is shared by all callers; the others are
 * kept in a map keyed by the calling file name plus line number, read from a new Throwable's stack
 * trace, so each call site is throttled on its own.
 */
package com.hd.trans.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 点击多次事件
 */
public class CheckDoubleClick {

    /**
     * 存放点击时间的位置
     */
    private static Map<String, Long> records = new HashMap<>();

    /**
     * 当记录超过1000条时清空Map
     */
    private static long doSomething(StackTraceElement stackTraceElement) {
        if (records.size() > 1000) {
            records.clear();
        }

        // Returns the milliseconds since the last call at this key. On a first call the result
        // equals the current time, far above any threshold.
        String key = stackTraceElement.getFileName() + stackTraceElement.getLineNumber();
        Long lastTime = records.get(key);
        long thisTime = System.currentTimeMillis();
        records.put(key, thisTime);
        if (lastTime == null)
            lastTime = 0L;
        return thisTime - lastTime;
    }

    private static long lastTime = 0;


    /**
     * Applies across all callers and returns true if any call came within 1000 ms. Every call
     * resets the time, so taps every 800 ms stay blocked.
     */
    public static boolean isDoubleRunning() {
        long time = System.currentTimeMillis();
        long diff = time - lastTime;
        lastTime = time;
        if (diff < 1000) {
            return true;
        }
        return false;
    }

    /**
     * 是否快速点击过
     */
    public static boolean isFastDoubleClick() {
        StackTraceElement[] stackTraceElements = new Throwable().getStackTrace();//记录方法之间的调用关系
        // Index 1 is the method that called isFastDoubleClick, so the key is that call site. Two
        // calls 300 ms apart there give true.
        long diff = doSomething(stackTraceElements[1]);

        if (0 < diff && diff < 500) {

            return true;
        }

        return false;
    }

    /**
     * 默认连续点击时间为毫秒
     *
     * @param interval 代码块执行的时间间隔，单位为毫秒
     * @return 是否再次点击
     */
    public static boolean isIntervalClick(int interval) {
        StackTraceElement stackTraceElement = new Throwable().getStackTrace()[1];
        String key = stackTraceElement.getFileName() + stackTraceElement.getLineNumber();
        Long lastTime = records.get(key);
        if (lastTime == null) {
            lastTime = 0L;
        }
        long thisTime = System.currentTimeMillis();
        long diff = thisTime - lastTime;
        // The sense is inverted here: true means the click may go ahead. The time is stored only
        // then, so with an interval of 1000, calls at 0, 400 and 1100 ms give true, false and
        // true.
        if (0 < diff && diff < interval) {
            return false;
        }
        records.put(key, thisTime);
        return true;
    }

}
