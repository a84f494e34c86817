/*
 * Decides whether an HTTP method may carry a request body, returning false only when the method
 * matches GET or HEAD.
 */
package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.NotNull;

public final class HttpMethodUtils {
  public static final boolean permitsRequestBody(@NotNull String method) {
      NullChecks.checkNotNull(method, "method");
      return !NullChecks.isMethod(method, "GET") && !NullChecks.isMethod(method, "HEAD");
  }
}
