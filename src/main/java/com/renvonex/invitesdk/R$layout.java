/*
 * Integer identifiers for four layout resources, in sorted name order, with rising values that are
 * not contiguous.
 */
package com.renvonex.invitesdk;

public final class R$layout {
    public static final int activity_invite_main = 2131492899;

    public static final int activity_rule = 2131492910;

    public static final int qrcede_invitation_dialog_layout = 2131493342;

    public static final int share_dialog_layout = 2131493359;

    private R$layout() {
    }
}
