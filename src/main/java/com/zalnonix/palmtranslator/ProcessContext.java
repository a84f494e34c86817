package com.zalnonix.palmtranslator;

/** The context a ParamProcessor processes a value in. */
public interface ProcessContext {
}
