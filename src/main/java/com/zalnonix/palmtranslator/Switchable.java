/*
 * One boolean state per implementer, written by setEnabled and read back by isEnabled.
 */
package com.zalnonix.palmtranslator;

/**
 * 可设置开关的接口
 */
public interface Switchable {

    void setEnabled(boolean enabled);

    boolean isEnabled();
}
