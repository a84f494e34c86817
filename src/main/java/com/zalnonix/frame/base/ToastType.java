/*
 * Toast display levels; the constants carry no data or behaviour.
 */
package com.zalnonix.frame.base;

/**
 * 正常显示toast，只显示错误toast，全不显示toast
 *
 */
public enum ToastType {

    NONE,
    ERROR,
    ALL

}
