/*
 * Callbacks for three stages of a touch on a view, pressed, released and clicked, each given that
 * view.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

public interface ViewCallback {
    void onViewPressed(View view);

    void onViewReleased(View view);

    void onViewClicked(View view);
}
