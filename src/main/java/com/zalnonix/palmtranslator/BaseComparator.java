/*
 * Comparator whose compare forwards straight to compareValues, so subclasses must handle null
 * arguments themselves.
 */
package com.zalnonix.palmtranslator;

import java.util.Comparator;

import org.jetbrains.annotations.Nullable;

public abstract class BaseComparator<Any> implements Comparator<Any> {
   @Override
   public int compare(@Nullable Any o1, @Nullable Any o2) {
      return this.compareValues(o1, o2);
   }

   public abstract int compareValues(@Nullable Any a, @Nullable Any b);
}
