/*
 * Typed form of ZeroArgFunction for functions that produce a value of type T.
 */
package com.zalnonix.palmtranslator;

public interface TypedFactory<T> extends ZeroArgFunction<T> {
}
