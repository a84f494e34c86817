/*
 * Holds one string resource ID, the app name's.
 */
package com.cylavio.wenldbanner;

public final class R$string {
    public static final int app_name = 2131820826;

    private R$string() {
    }
}
