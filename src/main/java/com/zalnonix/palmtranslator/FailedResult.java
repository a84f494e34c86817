/*
 * Generic final type built from a Response2 body and a Throwable cause.
 */
package com.zalnonix.palmtranslator;

public final class FailedResult<T> {
   public FailedResult(Response2<T> body, Throwable cause) { }

}
