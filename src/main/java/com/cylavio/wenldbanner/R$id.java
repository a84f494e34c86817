package com.cylavio.wenldbanner;

/**
 * View IDs; vp_cylavio_banner and tag are looked up at runtime.
 */
public final class R$id {
    public static final int tag = 2131298180;
    public static final int vp_cylavio_banner = 2131298788;

    private R$id() {
    }
}
