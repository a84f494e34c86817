/*
 * Empty final class with no fields or behavior, usable only as a type.
 */
package com.zalnonix.palmtranslator;

public final class DanmuEntity {}
