package com.hd.trans.network.component;

import android.content.Context;

/**
 * The text translation component under the name the voice and record pages use.
 */
public class HdTranslateComponent2 extends HdTranslateComponent {

    /**
     * Adds nothing, so it behaves exactly as HdTranslateComponent.
     */
    public HdTranslateComponent2(Context context) {
        super(context);
    }
}
