/*
 * Comparison contract for TypeModel values, with a shared default instance. The instance is
 * created once from DefaultPathComparator.Defaults when the interface initializes.
 */
package com.zalnonix.palmtranslator;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public interface PathComparator {
   PathComparator INSTANCE = createInstance();

   static PathComparator createInstance() {
      // Reading the companion field initializes DefaultPathComparator before its Defaults instance
      // is returned.
      Objects.requireNonNull(DefaultPathComparator.Companion);
      return DefaultPathComparator.Defaults.INSTANCE;
   }

   boolean isEquivalentTo(@NotNull TypeModel first, @NotNull TypeModel second);

   boolean isSameElement(@NotNull TypeModel first, @NotNull TypeModel second);

   interface ElementComparator {
      boolean compareElements(@NotNull TypeModelConstructor first, @NotNull TypeModelConstructor second);
   }
}
