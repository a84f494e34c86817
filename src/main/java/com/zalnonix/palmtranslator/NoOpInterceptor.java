/*
 * A shared singleton for the network interceptor interface whose single method ignores both
 * arguments and returns null.
 */
package com.zalnonix.palmtranslator;

import com.huawei.hms.network.embedded.ba;
import com.huawei.hms.network.embedded.da;
import com.huawei.hms.network.embedded.w8;
import com.huawei.hms.network.embedded.z9;

public final class NoOpInterceptor implements w8 {
    /**
     * Callers use this one instance, since the class holds no state.
     */
    public static final NoOpInterceptor INSTANCE = new NoOpInterceptor();

    @Override // com.huawei.hms.network.embedded.w8
    public final z9 b(da daVar, ba baVar) {
        return null;
    }
}
