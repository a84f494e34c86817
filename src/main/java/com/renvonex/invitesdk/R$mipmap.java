/*
 * Integer identifiers for 21 mipmap image resources, sorted by name, with values that rise
 * unevenly from 2131623976 to 2131624515.
 */
package com.renvonex.invitesdk;

public final class R$mipmap {
    public static final int bg_main = 2131623976;

    public static final int bg_qrcede_invitation = 2131623980;

    public static final int bg_reward_information = 2131623982;

    public static final int bg_reward_record = 2131623983;

    public static final int bg_rule = 2131623984;

    public static final int bg_title = 2131623987;

    public static final int ic_close = 2131624179;

    public static final int ic_copy = 2131624183;

    public static final int ic_girl = 2131624224;

    /**
     * ic_launcher and ic_launcher_round hold adjacent values, 2131624303 and 2131624304, because
     * their names sort next to each other.
     */
    public static final int ic_launcher = 2131624303;

    public static final int ic_launcher_round = 2131624304;

    public static final int ic_main_back = 2131624313;

    public static final int ic_man = 2131624317;

    public static final int ic_qrcode = 2131624383;

    /**
     * ic_qrcode_invite is one above ic_qrcode, since it extends that name and nothing sorts
     * between them.
     */
    public static final int ic_qrcode_invite = 2131624384;

    public static final int ic_reward_record = 2131624404;

    public static final int ic_rule = 2131624407;

    public static final int ic_rule_back = 2131624408;

    public static final int ic_toinvite = 2131624455;

    public static final int ic_transmit = 2131624464;

    public static final int ic_wxshape = 2131624515;

    /**
     * Private, so the holder cannot be created from other classes.
     */
    private R$mipmap() {
    }
}
