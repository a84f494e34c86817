/*
 * Mipmap IDs for the page indicator image, plain and focused.
 */
package com.cylavio.wenldbanner;

public final class R$mipmap {
    public static final int ic_page_indicator = 2131624334;
    public static final int ic_page_indicator_focused = 2131624335;

    private R$mipmap() {
    }
}
