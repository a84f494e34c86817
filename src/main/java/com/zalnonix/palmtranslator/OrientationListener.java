/*
 * Turns raw orientation angles into a screen rotation of 0, 90, 180 or 270 and stores it in the
 * fragment's rotation LiveData, writing only when the new value differs from the stored one.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;
import android.view.OrientationEventListener;

import com.zalnonix.palmtranslator.ui.fragment.MainFunctionFragment;

public final class OrientationListener extends OrientationEventListener {
    public final MainFunctionFragment fragment;

    public OrientationListener(MainFunctionFragment mainFunctionFragment, Context context, int i) {
        super(context, i);
        this.fragment = mainFunctionFragment;
    }

    @Override
    public void onOrientationChanged(int i) {
        // The reading is mirrored: 80 becomes 280, which falls in the 250 to 290 band and gives
        // 270.
        int i3 = 360 - i;
        boolean z = true;
        Integer current = this.fragment.getRotationLive().getValue();
        // Stays 0 for mirrored readings within 20 degrees of upright, that is 0 to 19 or 341 to
        // 360.
        int i2 = 0;
        if (current == null) {
            current = 0;
        }
        NullChecks.checkNotNull(current, StringDecoder.decode(new byte[0], new byte[0]));
        int currentRotation = current;
        // snap to a quarter turn near 90/180/270, to 0 near upright; otherwise keep the current rotation
        if (i3 >= 0 && i3 <= 360) {
            if (i3 >= 20 && i3 <= 340) {
                if (i3 < 110 && i3 > 70) {
                    i2 = 90;
                } else if (i3 < 200 && i3 > 160) {
                    i2 = 180;
                } else if (i3 < 290 && i3 > 250) {
                    i2 = 270;
                } else {
                    // Readings between bands, such as 45, keep the current rotation instead of
                    // jumping to the nearest quarter.
                    i2 = currentRotation;
                }
            }
        } else {
            // A reading of -1, which OrientationEventListener reports when the angle is unknown,
            // gives 361 and keeps the current rotation.
            i2 = currentRotation;
        }
        Integer value = this.fragment.getRotationLive().getValue();
        if (value != null && value.intValue() == i2) {
            z = false;
        }
        // LiveData notifies observers on every setValue, so the write is skipped when the value is
        // unchanged.
        if (z) {
            this.fragment.getRotationLive().setValue(Integer.valueOf(i2));
        }
    }
}
