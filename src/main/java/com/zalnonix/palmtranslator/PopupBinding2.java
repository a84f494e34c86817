/*
 * Data binding base class that holds six RTextView buttons, passed in order from first to sixth,
 * plus a click listener that subclasses install through the abstract setClick.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;

public abstract class PopupBinding2 extends ViewDataBinding {
    public final RTextView fifthButton;
    public final RTextView firstButton;
    public final RTextView fourthButton;
    /**
     * The constructor never assigns clickListener, so it stays null until something sets it.
     */
    public View.OnClickListener clickListener;
    public final RTextView secondButton;
    public final RTextView sixthButton;
    public final RTextView thirdButton;

    public abstract void setClick(View.OnClickListener onClickListener);

    public PopupBinding2(Object component, View view, int type, RTextView firstButton, RTextView secondButton, RTextView thirdButton, RTextView fourthButton, RTextView fifthButton, RTextView sixthButton) {
        super(component, view, type);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
    }
}
