package com.zalnonix.palmtranslator;

/** One entry of the history and favourite lists a ListProvider gives. */
public interface RecordItem {
}
