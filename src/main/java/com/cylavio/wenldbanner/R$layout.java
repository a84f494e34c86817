/*
 * Integer IDs of the banner layout and the default indicator layout.
 */
package com.cylavio.wenldbanner;

public final class R$layout {
    public static final int default_indicator = 2131492955;
    public static final int cylavio_banner = 2131493925;

    private R$layout() {
    }
}
