/*
 * Callback that stores string content keyed by an int type and a title, and can check whether such
 * a key exists.
 */
package com.zalnonix.palmtranslator;

/**
 * 回调
 */
public interface StringMapCallback {

    boolean hasKey(int type, String title);

    void putValue(int type, String title, String content);
}
