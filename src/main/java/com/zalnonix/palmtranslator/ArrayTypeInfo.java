/*
 * Array item type that exposes the item type of its elements.
 */
package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.NotNull;

public interface ArrayTypeInfo extends ItemType {
    @NotNull
    ItemType getComponentType();
}
