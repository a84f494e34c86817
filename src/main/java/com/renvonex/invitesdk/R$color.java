/*
 * Integer identifiers for eight color resources, whose values rise with the sorted names but not
 * by one, so no identifier can be derived from another by adding an offset.
 */
package com.renvonex.invitesdk;

public final class R$color {
    public static final int black = 2131099691;

    public static final int purple_200 = 2131100003;

    public static final int purple_500 = 2131100004;

    public static final int purple_700 = 2131100005;

    public static final int teal_200 = 2131100032;

    public static final int teal_700 = 2131100033;

    public static final int transparent = 2131100043;

    public static final int white = 2131100058;

    private R$color() {
    }
}
