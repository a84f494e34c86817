// Stand-in for Aliyun NUI speech SDK's BuildConfig (vendor SDK, not served).
package com.alibaba.idst.nui;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
