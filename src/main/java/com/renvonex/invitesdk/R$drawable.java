/*
 * Integer identifiers for nine drawable resources, whose values rise with the sorted names but
 * jump unevenly, for example from 2131231202 to 2131231221, so each one has to be used through its
 * field.
 */
package com.renvonex.invitesdk;

public final class R$drawable {
    public static final int bg_main_bottom = 2131231202;

    public static final int bg_shape_main = 2131231221;

    public static final int bg_shape_saveoalbum = 2131231222;

    public static final int bg_shape_share = 2131231223;

    public static final int bg_shape_sharewithfriends = 2131231224;

    public static final int ic_launcher_background = 2131231358;

    public static final int ic_launcher_foreground = 2131231359;

    public static final int shape_rect_4d000000 = 2131231696;

    public static final int shape_share_view = 2131231754;

    private R$drawable() {
    }
}
