package com.zalnonix.palmtranslator;

import android.content.Context;

/** Names the channel the app was installed from. */
public interface ChannelProvider {
    /**
     * Takes a Context because the channel is read from the app's manifest data.
     */
    String getChannel(Context context);
}
