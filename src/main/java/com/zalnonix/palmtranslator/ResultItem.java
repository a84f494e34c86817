package com.zalnonix.palmtranslator;

/** An entry of a surface combination result. */
public final class ResultItem {
}
