/*
 * Holds a single static Boolean flag that starts out false.
 */
package com.zalnonix.palmtranslator;

public class EventReporterGate {
    public static Boolean enabled = false;
}
