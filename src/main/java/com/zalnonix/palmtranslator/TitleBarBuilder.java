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

    public TitleConfig toEventData() {
        return new TitleConfig(mIcon, mTitle, 0, mContent, null, null, 0, null, 0, null, null);
    }
}
