/*
 * Mutable holder for a Context that is set at construction and can be replaced later through its
 * public field.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;

public class ContextHolder {
    public Context context;
    public ContextHolder(Context context) {
        this.context = context;
    }
}
