/*
 * An empty interface that adds no members to the types implementing it.
 */
package com.zalnonix.palmtranslator;

public interface ItemType {
}
