/*
 * Single-method callback that receives a PointIllustrateFragment through onIllustrateReady.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.fragment.PointIllustrateFragment;

public interface PointIllustrateCallback {
    void onIllustrateReady(PointIllustrateFragment fragment);
}
