/*
 * Single-method callback that is given a ModelListFragment through onModelsLoaded.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.fragment.scancount.ModelListFragment;

public interface ModelListCallback {
    void onModelsLoaded(ModelListFragment result);
}
