/*
 * Integer identifiers for 46 ids, sorted by name, with values that rise along the list by uneven
 * steps. They are compile-time constants, so javac copies them into each class that reads them,
 * and callers compiled against older values keep those values until they are rebuilt.
 */
package com.renvonex.invitesdk;

public final class R$id {
    public static final int bold = 2131296415;

    public static final int bottom_to_top = 2131296425;

    public static final int btn_back = 2131296449;

    public static final int btn_cancel = 2131296455;

    public static final int btn_close = 2131296460;

    /**
     * btn_copy, at 2131296469, and tv_copy, at 2131298334, are separate ids, so a lookup by one
     * never finds the view that carries the other.
     */
    public static final int btn_copy = 2131296469;

    public static final int btn_qrcode = 2131296575;

    public static final int btn_rule = 2131296589;

    public static final int btn_save_to_album = 2131296593;

    public static final int btn_share_with_friends = 2131296610;

    public static final int btn_toinvite = 2131296638;

    public static final int btn_transmit = 2131296645;

    public static final int btn_wxshare = 2131296659;

    public static final int center = 2131296677;

    public static final int cl_qrcode_bg = 2131296720;

    public static final int italic = 2131297191;

    public static final int italic_bold = 2131297192;

    public static final int iv_bg_main = 2131297234;

    public static final int iv_qrcode = 2131297332;

    public static final int iv_reward_record = 2131297338;

    public static final int iv_title = 2131297371;

    public static final int left = 2131297439;

    public static final int left_to_right = 2131297447;

    /**
     * linearLayout is one below linearLayout2, 2131297454 against 2131297455, only because their
     * names sort next to each other.
     */
    public static final int linearLayout = 2131297454;

    public static final int linearLayout2 = 2131297455;

    public static final int ll_reward_data = 2131297538;

    public static final int lottie = 2131297593;

    public static final int normal = 2131297717;

    public static final int right = 2131297877;

    public static final int right_to_left = 2131297888;

    public static final int space = 2131298118;

    public static final int space2 = 2131298119;

    public static final int strike = 2131298153;

    /**
     * textbannerview sorts between strike and top_to_bottom, so its value, 2131298224, falls
     * between theirs.
     */
    public static final int textbannerview = 2131298224;

    public static final int top_to_bottom = 2131298276;

    public static final int tv_copy = 2131298334;

    public static final int tv_invita_numberofpeople = 2131298395;

    public static final int tv_member_units = 2131298418;

    public static final int tv_ocrqrcode = 2131298439;

    public static final int tv_prompt = 2131298481;

    public static final int tv_reward_membertime = 2131298494;

    public static final int tv_title = 2131298576;

    public static final int tv_wxshape = 2131298611;

    public static final int underline = 2131298666;

    public static final int view = 2131298711;

    public static final int view_bottom = 2131298721;

    /**
     * Private, so the holder cannot be created from other classes and its ids are read statically.
     */
    private R$id() {
    }
}
