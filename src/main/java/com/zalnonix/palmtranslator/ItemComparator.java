/*
 * Orders VisibilityDescriptor items by delegating to VisibilityComparator.compareVisibility, and
 * treats a null result from it as equal, returning 0.
 */
package com.zalnonix.palmtranslator;

import java.util.Comparator;

public final class ItemComparator<T> implements Comparator {

    public static final ItemComparator INSTANCE = new ItemComparator<>();

    @Override
    public int compare(Object p1, Object p2) {
        VisibilityDescriptor desc1 = (VisibilityDescriptor) p1;
        VisibilityDescriptor desc2 = (VisibilityDescriptor) p2;
        Integer rc = VisibilityComparator.compareVisibility(desc1, desc2);
        return rc != null ? rc : 0;
    }
}
