/*
 * Integer identifiers for eight animation resources, an in and an out variant for each of four
 * edges, with values rising by one in sorted name order from 2130771982.
 */
package com.renvonex.invitesdk;

public final class R$anim {
    public static final int anim_bottom_in = 2130771982;

    public static final int anim_bottom_out = 2130771983;

    public static final int anim_left_in = 2130771984;

    public static final int anim_left_out = 2130771985;

    public static final int anim_right_in = 2130771986;

    public static final int anim_right_out = 2130771987;

    public static final int anim_top_in = 2130771988;

    public static final int anim_top_out = 2130771989;

    private R$anim() {
    }
}
