/*
 * Empty class with no fields, methods or behaviour of its own.
 */
package com.zalnonix.palmtranslator;

public class EmptyMarker {
}
