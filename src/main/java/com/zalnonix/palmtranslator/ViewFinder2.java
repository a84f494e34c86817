/*
 * Declares lookups for a root view, a view found by id and name, and a typed view.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

public interface ViewFinder2 {
    View getRootView();
    View findViewByName(int goBackId, String name);
    <T extends View & TypedView> T getTypedView();
}
