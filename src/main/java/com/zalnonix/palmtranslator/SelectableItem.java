/*
 * A BaseItem that always reports itself as expandable, keeps BaseItem's text form, and returns
 * itself from getList.
 */
package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.NotNull;

public final class SelectableItem extends BaseItem implements ListItem3 {

    @Override
    public boolean isExpandable() {
        return true;
    }

    @Override
    @NotNull
    public String  toString() {
        return super.toString();
    }

    /**
     * Returning this lets the item act as its own ListItem3 list, so callers get the same object
     * back.
     */
    @Override
    @NotNull
    public SelectableItem  getList() {
        return this;
    }
}
