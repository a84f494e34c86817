/*
 * Holds a public, replaceable Stack of e values and reports whether it is empty.
 */
package com.zalnonix.palmtranslator;

import com.alipay.sdk.m.c0.e;

import java.util.Stack;

public class StackHolder {
    public Stack<e> stack = new Stack<>();

    public boolean isEmpty() {
        return this.stack.isEmpty();
    }
}
