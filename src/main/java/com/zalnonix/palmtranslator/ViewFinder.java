/*
 * Leaves to subclasses both a readiness check and the lookup of a view by integer id.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

public abstract class ViewFinder {
    public abstract boolean isReady();
    public abstract View getView(int viewId);
}
