/*
 * Declares the tracking calls: a page view by name, and clicks or counts under a title, optionally
 * with a table name.
 */
package com.hd.trans.track;

/**
 * 埋点回调：由宿主应用实现
 */
public interface TrackerListener {

    void view(String name);

    void click(String title, String name);

    void count(String title, String name);

    void click(String title, String tableName, String name);
}
