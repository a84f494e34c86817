/*
 * Abstract data binding that stores final references to a layout's views: a header text, a back
 * button, six relative layouts, three switches and five labels. A subclass constructor supplies
 * them all at once, and code using the binding reads them as fields.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCameraSettingBinding extends ViewDataBinding {

    public final TextView headerText;
    public final ImageButton backButton;
    public final RelativeLayout contentLayout;
    public final RelativeLayout actionLayout;
    public final RelativeLayout shareLayout;
    public final RelativeLayout saveLayout;
    public final RelativeLayout deleteLayout;
    public final RelativeLayout toggleLayout;
    public final SwitchCompat firstSwitch;
    public final SwitchCompat secondSwitch;
    public final SwitchCompat thirdSwitch;
    public final TextView titleLabel;
    public final TextView subtitleLabel;
    public final TextView hintLabel;
    public final TextView valueLabel;
    public final TextView countLabel;

    /**
     * Views arrive as constructor arguments in layout order, but titleLayout and articleContent
     * are accepted and not stored in any field. localFieldCount goes to ViewDataBinding, which
     * sizes its tracking of observable fields from it.
     */
    public DialogCameraSettingBinding(Object bindingComponent, View root, int localFieldCount, TextView headerText, ImageButton backButton, RelativeLayout contentLayout, RelativeLayout actionLayout, RelativeLayout shareLayout, RelativeLayout saveLayout, RelativeLayout deleteLayout, RelativeLayout toggleLayout, LinearLayout titleLayout, LinearLayout articleContent, SwitchCompat firstSwitch, SwitchCompat secondSwitch, SwitchCompat thirdSwitch, TextView titleLabel, TextView subtitleLabel, TextView hintLabel, TextView valueLabel, TextView countLabel) {
        // Java requires the superclass constructor first. The assignments that follow set each
        // final field exactly once before the constructor returns.
        super(bindingComponent, root, localFieldCount);
        this.headerText = headerText;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.actionLayout = actionLayout;
        this.shareLayout = shareLayout;
        this.saveLayout = saveLayout;
        this.deleteLayout = deleteLayout;
        this.toggleLayout = toggleLayout;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.thirdSwitch = thirdSwitch;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.hintLabel = hintLabel;
        this.valueLabel = valueLabel;
        this.countLabel = countLabel;
    }
}
