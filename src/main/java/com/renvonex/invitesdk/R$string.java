/*
 * Holds a single string resource identifier, 2131820826, which javac copies into each class that
 * reads it.
 */
package com.renvonex.invitesdk;

public final class R$string {
    public static final int app_name = 2131820826;

    private R$string() {
    }
}
