/*
 * Closed integer range with step 1, where every empty range (first greater than last) is equal to
 * every other empty range.
 */
package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IntRange extends IntProgression {
  @NotNull
  public static final IntRange NULL_RANGE = null;
  public static final IntRange EMPTY = new IntRange(1, 0);

  @Override
  public boolean equals(@Nullable Object other) {
    if(other instanceof IntRange) {
      // Example: 5..2 and 1..0 are both empty, so they compare equal even though their bounds
      // differ.
      return isEmpty() && ((IntRange)other).isEmpty()||first == ((IntRange)other).first && last == ((IntRange)other).last;
    }
    else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // All empty ranges hash to -1 to agree with equals; 2..3 hashes to 31*2+3 = 65.
    return isEmpty() ? -1 : 31 * first + last;
  }

  @Override
  public boolean isEmpty() {
    return first > last;
  }

  @NotNull
  @Override
  public String toString() {
    return first + ".." + last;
  }


  public IntRange (int start, int endInclusive) {
    super(start, endInclusive, 1);
  }
}
