/*
 * Holds one TaskSource that is created along with the holder and typed by its result parameter.
 */
package com.zalnonix.palmtranslator;

public class TaskResultHolder<TResult> {
    public final TaskSource<TResult> task = new TaskSource<>();
}
