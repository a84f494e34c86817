/*
 * Pairs a display label with an int icon. ShareDialog builds its entries from a string resource
 * and a drawable resource id.
 */
package com.hd.trans.framework.languages;

public class ShareItemBean {
    private String text;
    private int icon;

    public ShareItemBean(String text, int icon) {
        this.text = text;
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
