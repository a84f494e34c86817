/*
 * Singleton zero-argument function whose invoke reads ModifyEditDataActivity.DEFAULT_FLAG and
 * returns null.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.activity.ModifyEditDataActivity;

public final class DefaultSupplier implements ZeroArgFunction {
    public static final DefaultSupplier INSTANCE = new DefaultSupplier();

    @Override
    public final Object invoke() {
        int i = ModifyEditDataActivity.DEFAULT_FLAG;
        return null;
    }
}
