/*
 * Plain enum with four constants and no fields or methods.
 */
package com.zalnonix.album.camerax;

/**
 * 该枚举类型用于定义相机灯光的模式
 * 可选值：自动；打开；关闭；一直打开
 */
public enum CameraLightMode {
    AUTO,
    OPEN,
    CLOSE,
    ALWAYS
}
