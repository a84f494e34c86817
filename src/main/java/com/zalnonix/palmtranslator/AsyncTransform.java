/*
 * Single-method asynchronous step that maps an input to a future output and may throw.
 */
package com.zalnonix.palmtranslator;

import com.google.common.util.concurrent.ListenableFuture;

@FunctionalInterface
public interface AsyncTransform<I, O> {
   ListenableFuture<O> apply(I input) throws Exception;
}
