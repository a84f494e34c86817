/*
 * Data-binding holder that keeps the action button, list, content layout, title text and shadow
 * layout of an inflated layout as final fields. The click handler is left to subclasses through
 * setClick.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;

public abstract class EditTicketBinding extends ViewDataBinding {

    public final AppCompatImageButton actionButton;

    public final RecyclerView recyclerView;

    public final LinearLayout contentLayout;

    public final TextView titleText;

    public final ShadowLayout shadowLayout;

    /**
     * Public and mutable; setClick is abstract, so the subclass decides how this listener is
     * stored and applied to the views.
     */
    public View.OnClickListener clickListener;

    public EditTicketBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout contentLayout, AppCompatImageButton actionButton, ShadowLayout shadowLayout, LinearLayout couponContainer, RecyclerView recyclerView, TextView titleText, TextView leftCouponTitle) {
        // The ViewDataBinding constructor must run first with the binding component, root view and
        // local field count before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.shadowLayout = shadowLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    public abstract void setClick(View.OnClickListener clickListener);
}
