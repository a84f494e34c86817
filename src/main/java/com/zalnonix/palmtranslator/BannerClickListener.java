package com.zalnonix.palmtranslator;

import android.view.View;

import com.renvonex.invitesdk.ui.view.TextBannerView;

/**
 * A tap on the banner reports the text shown and its position to the banner's item listener.
 */
public final class BannerClickListener implements View.OnClickListener {
    public final TextBannerView banner;

    public BannerClickListener(TextBannerView banner) {
        this.banner = banner;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onClick(View view) {
        int position = banner.getPosition();
        if (banner.itemClickListener != null && banner.texts != null && position < banner.texts.size()) {
            banner.itemClickListener.onItemClick(banner.texts.get(position), position, position);
        }
    }
}
