/*
 * RxJava SimpleQueue that also accepts a fusion mode request through requestFusion.
 */
package com.zalnonix.palmtranslator;

import io.reactivex.internal.fuseable.SimpleQueue;

public interface FusionRequester<T> extends SimpleQueue<T> {
    int requestFusion(int mode);
}
