/*
 * Empty class with no fields or methods; only its type is usable.
 */
package com.zalnonix.palmtranslator;

public class EmptyPlaceholder {
}
