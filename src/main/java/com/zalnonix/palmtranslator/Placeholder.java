/*
 * Empty final class with no fields, methods or behavior.
 */
package com.zalnonix.palmtranslator;

public final class Placeholder {
}
