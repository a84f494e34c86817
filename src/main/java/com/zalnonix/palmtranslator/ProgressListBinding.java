/*
 * Data-binding holder that keeps typed references to a container, a button bar, two progress bars
 * and four text views of a progress layout.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressListBinding extends ViewDataBinding {
    public final LinearLayout buttonBar;
    public final LinearLayout container;
    public final TextView footerText;
    public final TextView messageText;
    public final ProgressBar progressBar;
    public final ProgressBar secondaryProgressBar;
    public final TextView subtitleText;
    public final TextView titleText;

    public ProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container2, LinearLayout buttonBar2, ProgressBar progressBar2, ProgressBar secondaryProgressBar2, TextView titleText2, TextView subtitleText2, TextView messageText2, TextView footerText2) {
        // The base binding takes the binding component, the root view and the count of observable
        // local fields; the remaining arguments are the layout's views, stored in fields of the
        // same role.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container2;
        this.buttonBar = buttonBar2;
        this.progressBar = progressBar2;
        this.secondaryProgressBar = secondaryProgressBar2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
        this.messageText = messageText2;
        this.footerText = footerText2;
    }
}
