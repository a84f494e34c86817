/*
 * Holds direct references to the views of a card layout: a card container, image views for the
 * action, delete, icon and share buttons, linear layouts for the header, content, footer, toolbar
 * and bottom areas, and text views for the title, subtitle, content and action text. Each field is
 * final and assigned once by the constructor. The first three constructor arguments go to
 * ViewDataBinding, and the rest map one-to-one onto the view fields.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardLayoutBinding extends ViewDataBinding {
    public final LinearLayout bottomLayout;
    public final CardView cardView;
    public final ImageView ivAction;
    public final ImageView ivDelete;
    public final ImageView ivIcon;
    public final ImageView ivShare;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout headerLayout;
    public final LinearLayout toolbarLayout;
    public final TextView actionText;
    public final TextView contentText;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Subclasses pass in views already resolved from the inflated layout, and this constructor
     * only stores them, so each reference is fixed for the life of the binding.
     */
    public AbstractCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomLayout, CardView cardView, ImageView ivAction, ImageView ivDelete, ImageView ivIcon, ImageView ivShare, LinearLayout contentLayout, LinearLayout footerLayout, LinearLayout headerLayout, LinearLayout toolbarLayout, TextView actionText, TextView contentText, TextView subtitleText, TextView titleText) {
        // _localFieldCount is passed to ViewDataBinding unchanged, and ViewDataBinding uses it to
        // size its tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.cardView = cardView;
        this.ivAction = ivAction;
        this.ivDelete = ivDelete;
        this.ivIcon = ivIcon;
        this.ivShare = ivShare;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.toolbarLayout = toolbarLayout;
        this.actionText = actionText;
        this.contentText = contentText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
