package com.zalnonix.palmtranslator;

import cn.garretix.RefBase;

/**
 * Base of the AR engine's per-frame tracker results.
 */
public class FrameResult extends RefBase {
    /**
     * The pointer and reference are passed unchanged to RefBase.
     */
    public FrameResult(long ptr, RefBase refBase) {
        super(ptr, refBase);
    }
}
