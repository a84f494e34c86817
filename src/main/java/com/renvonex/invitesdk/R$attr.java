/*
 * Nine attribute identifiers, 2130969607 to 2130969615 in sorted name order, which reappear as the
 * entries of the styleable array, so a change on one side alone breaks the pairing.
 */
package com.renvonex.invitesdk;

public final class R$attr {
    public static final int setAnimDuration = 2130969607;

    public static final int setDirection = 2130969608;

    public static final int setFlags = 2130969609;

    public static final int setGravity = 2130969610;

    public static final int setInterval = 2130969611;

    public static final int setSingleLine = 2130969612;

    public static final int setTextColor = 2130969613;

    public static final int setTextSize = 2130969614;

    public static final int setTypeface = 2130969615;

    private R$attr() {
    }
}
