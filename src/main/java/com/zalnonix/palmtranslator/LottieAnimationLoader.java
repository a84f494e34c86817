/*
 * Loads a Lottie composition from an app asset when run as a Callable, using the view's context
 * and the asset name given at construction.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Map;
import java.util.concurrent.Callable;

public class LottieAnimationLoader implements Callable {
    public final String assetName;
    public final LottieAnimationView view;

    public LottieAnimationLoader(LottieAnimationView view, String assetName) {
        this.view = view;
        this.assetName = assetName;
    }

    @Override
    public Object call() throws Exception {
        // With caching on, the load uses the key "asset_" plus the asset name, so "intro.json"
        // becomes "asset_intro.json". Otherwise the key is null.
        if (view.cacheComposition) {
            Context context = view.getContext();
            String str = assetName;
            Map<String, AsyncResult<LottieComposition2>> map = LottieCompositionFactory.taskCache;
            return LottieCompositionFactory.fromAssetSync(context, str, "asset_" + str);
        } else {
            return LottieCompositionFactory.fromAssetSync(view.getContext(), assetName, null);
        }
    }
}
