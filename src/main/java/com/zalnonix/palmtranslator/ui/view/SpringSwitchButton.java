/*
 * A SwitchCompat whose checked state is the open state. A change listener set in the constructor
 * forwards each checked change to the OnToggleListener, whether it came from a tap or from
 * setSwitchState. isOpened and getSwitchState both simply read isChecked. Because setChecked
 * reports only real changes, setting the state the switch already has does not notify the
 * listener.
 */
package com.zalnonix.palmtranslator.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/** The camera page's single/multiple shot switch: open or closed; a tap or setSwitchState tells the listener. */
public class SpringSwitchButton extends SwitchCompat {

    public interface OnToggleListener {
        void onToggle(boolean on);
    }

    private OnToggleListener toggleListener;

    public SpringSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registered here, so any later setOnCheckedChangeListener call on this view would replace
        // the forwarding to toggleListener.
        setOnCheckedChangeListener((button, checked) -> {
            // A change made before a listener is set is not reported.
            if (toggleListener != null) {
                toggleListener.onToggle(checked);
            }
        });
    }

    public void setOnToggleListener(OnToggleListener listener) {
        this.toggleListener = listener;
    }

    public boolean isOpened() {
        return isChecked();
    }

    public boolean getSwitchState() {
        return isChecked();
    }

    public void setSwitchState(boolean open) {
        setChecked(open);
    }
}
