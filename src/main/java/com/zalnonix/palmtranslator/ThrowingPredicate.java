package com.zalnonix.palmtranslator;

/**
 * A function that takes an input value and returns a boolean result, and may throw an exception to signal a failure.
 */
public interface ThrowingPredicate<T> {
    /**
     * Applies this function to the given argument.
     *
     * @param argument the function argument.
     * @return the function result.
     */
    boolean test(T argument) throws Exception;
}
