package com.zalnonix.palmtranslator;

/** The task a TaskResultHolder owns. */
public class TaskSource<TResult> {
}
