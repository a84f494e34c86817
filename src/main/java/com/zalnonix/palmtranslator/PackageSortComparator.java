/*
 * Orders ItemData values by their name field using Kotlin's compareValues, which ranks null below
 * any non-null value, and modes 0 and 1 compare the same way.
 */
package com.zalnonix.palmtranslator;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * 离线包排序比较器
 * mode 0 与 mode 1 均按名称排序，其他 mode 抛出异常
 */
public final class PackageSortComparator<T> implements Comparator<T> {
    public final int mode;

    public PackageSortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(T a, T b) {
        switch (mode) {
            case 0:
                return ComparisonsKt.compareValues(((ItemData) a).name, ((ItemData) b).name);
            case 1:
                return ComparisonsKt.compareValues(((ItemData) a).name, ((ItemData) b).name);
            default:
                // Any other mode reaches throw null, which raises NullPointerException on the
                // first compare.
                throw null;
        }
    }
}
