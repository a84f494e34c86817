/*
 * Single-method factory building a Player from a context and media source.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;

public interface PlayerFactory {
    Player create(Context context, MediaSource mediaSource);
}
