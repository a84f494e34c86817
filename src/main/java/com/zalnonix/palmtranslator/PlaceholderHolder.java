/*
 * Empty class with no fields or methods.
 */
package com.zalnonix.palmtranslator;

public class PlaceholderHolder {
}
