/*
 * Abstract data-binding base for one layout, holding ten Button references and a
 * View.OnClickListener field. The buttons are fixed at construction, and setClick is left for a
 * subclass to implement.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class RcTestOcrBinding extends ViewDataBinding {
    public final Button eighthButton;

    public final Button fifthButton;

    public final Button firstButton;

    public final Button fourthButton;

    public final Button ninthButton;

    public final Button secondButton;

    public final Button seventhButton;

    public final Button sixthButton;

    public final Button tenthButton;

    public final Button thirdButton;

    /**
     * Nothing in this class assigns this field.
     */
    public View.OnClickListener mClickListener;

    /**
     * The buttons are taken in alphabetical order of their names, not in ordinal order, so a
     * subclass must pass them in exactly this sequence.
     */
    public RcTestOcrBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button eighthButton, Button fifthButton, Button firstButton, Button fourthButton,
        Button ninthButton, Button secondButton, Button seventhButton, Button sixthButton,
        Button tenthButton, Button thirdButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eighthButton = eighthButton;
        this.fifthButton = fifthButton;
        this.firstButton = firstButton;
        this.fourthButton = fourthButton;
        this.ninthButton = ninthButton;
        this.secondButton = secondButton;
        this.seventhButton = seventhButton;
        this.sixthButton = sixthButton;
        this.tenthButton = tenthButton;
        this.thirdButton = thirdButton;
    }

    /**
     * Receives the listener meant for the buttons; this class does not attach it itself.
     */
    public abstract void setClick(View.OnClickListener click);
}
