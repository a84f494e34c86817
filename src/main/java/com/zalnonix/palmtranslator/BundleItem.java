/*
 * An interface with no members, adding only a type to implement.
 */
package com.zalnonix.palmtranslator;

public interface BundleItem {
}
