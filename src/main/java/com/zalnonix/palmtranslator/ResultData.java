package com.zalnonix.palmtranslator;

/** The data a ResultCallback2 hands back. */
public interface ResultData {
}
