package com.zalnonix.palmtranslator;

/** Base of the scan state snapshots. */
public class ScanStateBase {
}
