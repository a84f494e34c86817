/*
 * Abstract data-binding class that keeps typed references to a menu item's icon, title, subtitle,
 * root layout and badge icon. The base ViewDataBinding gets the binding component, root view and
 * local field count.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MenuItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ConstraintLayout rootLayout;
    public final ImageView badgeIcon;

    /**
     * Arguments are matched by position; the two ImageView and several TextView parameters compile
     * in any order, so keep this order in sync with callers.
     */
    public MenuItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView titleText, TextView subtitleText, ConstraintLayout rootLayout, ImageView badgeIcon, LinearLayout mainContent, TextView plusText) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        this.badgeIcon = badgeIcon;
    }
}
