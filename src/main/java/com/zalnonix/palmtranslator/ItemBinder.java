/*
 * RxJava SimpleQueue that also lets callers negotiate fusion through requestFusion.
 */
package com.zalnonix.palmtranslator;

import io.reactivex.internal.fuseable.SimpleQueue;

public interface ItemBinder<T> extends SimpleQueue<T> {

    int requestFusion(int i);
}
