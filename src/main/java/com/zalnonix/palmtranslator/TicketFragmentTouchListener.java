/*
 * Touch listener that, on every touch, hides the soft keyboard for the fragment's activity, clears
 * focus from the focused edit text if there is one, and calls focusItem(0) on the fragment's tail
 * view model.
 */
package com.zalnonix.palmtranslator;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.zalnonix.palmtranslator.ui.fragment.RCEditTicketFragment;

public final class TicketFragmentTouchListener implements View.OnTouchListener {
  public final RCEditTicketFragment fragment;

  public final boolean onTouch(@org.jetbrains.annotations.Nullable View view,
                               @org.jetbrains.annotations.Nullable MotionEvent event) {
    ViewUtils.hideKeyboard(this.fragment.getMActivity());
    EditText editText = this.fragment.getFocusedEditText();
    if (editText != null) {
      editText.clearFocus();
    }
    this.fragment.getTailVm().focusItem(0);

    // Returning false leaves the event unconsumed, so the touched view still handles it as usual.
    return false;
  }

  public TicketFragmentTouchListener(RCEditTicketFragment fragment) {
    this.fragment = fragment;
  }
}
