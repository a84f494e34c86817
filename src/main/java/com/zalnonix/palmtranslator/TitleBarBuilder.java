/*
 * Collects an icon resource and a title, and each build call creates a new TitleConfig from their
 * current values.
 */
package com.zalnonix.palmtranslator;

public final class TitleBarBuilder {

    public int mIcon;
    public String mTitle;
    public String mContent;

    public TitleBarBuilder(int icon, String title, int layoutId, String content) {
        mIcon = icon;
        mTitle = title;
        mContent = content;
    }

    public TitleConfig build() {
        return new TitleConfig(mIcon, mTitle);
    }
}
