package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Resolves a Java type parameter to an optional TypeEnhancement, where null means there is none.
 */
public interface JavaTypeResolver {
   @Nullable
   TypeEnhancement resolve(@NotNull JavaTypeParameter javaTypeParameter);

   /**
    * Shared no-op resolver that rejects a null parameter but otherwise always returns null.
    */
   public static final class NullTypeResolver implements JavaTypeResolver {
      @NotNull
      public static final NullTypeResolver INSTANCE = new NullTypeResolver();

      @Override
      @Nullable
      public TypeEnhancement resolve(@NotNull JavaTypeParameter javaTypeParameter) {
         NullChecks.checkNotNull(javaTypeParameter, "javaTypeParameter");
         return null;
      }
   }
}
