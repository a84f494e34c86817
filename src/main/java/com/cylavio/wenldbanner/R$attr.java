package com.cylavio.wenldbanner;

/**
 * Attribute IDs for the banner view; the cylavioBanner styleable array lists them in this order.
 */
public final class R$attr {
    public static final int autoTurnTime = 2130968655;
    public static final int canLoop = 2130968742;
    public static final int canTurn = 2130968743;
    public static final int isTouchScroll = 2130969222;
    public static final int reverse = 2130969560;
    public static final int scrollDuration = 2130969596;

    private R$attr() {
    }
}
