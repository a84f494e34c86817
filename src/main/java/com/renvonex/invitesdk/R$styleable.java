/*
 * Gathers the nine attribute identifiers of R$attr into one array and gives each attribute its
 * position in that array through an index constant.
 */
package com.renvonex.invitesdk;

public final class R$styleable {
    /**
     * The entries are in ascending order and match the R$attr values one for one; for example
     * TextBannerViewStyle_setInterval is 4, and element 4 is 2130969611, the value of
     * R$attr.setInterval.
     */
    public static final int[] TextBannerViewStyle = new int[]{
            2130969607,
            2130969608,
            2130969609,
            2130969610,
            2130969611,
            2130969612,
            2130969613,
            2130969614,
            2130969615
    };

    /**
     * The indexes run from 0 to 8 in array order, so reordering the array without renumbering them
     * would make each index point at a different attribute.
     */
    public static final int TextBannerViewStyle_setAnimDuration = 0;

    public static final int TextBannerViewStyle_setDirection = 1;

    public static final int TextBannerViewStyle_setFlags = 2;

    public static final int TextBannerViewStyle_setGravity = 3;

    public static final int TextBannerViewStyle_setInterval = 4;

    public static final int TextBannerViewStyle_setSingleLine = 5;

    public static final int TextBannerViewStyle_setTextColor = 6;

    public static final int TextBannerViewStyle_setTextSize = 7;

    public static final int TextBannerViewStyle_setTypeface = 8;

    private R$styleable() {
    }
}
