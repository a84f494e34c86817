/*
 * Binds a title bar whose root is a RelativeLayout. bind looks up nine child views by resource id
 * and stops at the first one that is absent, reporting its resource name. Otherwise it builds an
 * instance whose final fields hold the views for callers. The constructor keeps the root and the
 * nine views it is given, and getRoot returns that root. The fields are set once and never change,
 * so a binding stays tied to the view tree it was made from.
 */
package com.hd.trans.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.hd.trans.R;
import com.hd.trans.widgets.EllipsizeEndTextView;
import androidx.viewbinding.ViewBinding;

public final class LayoutTitleLanguageBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView exchangeIcon;

    @NonNull
    public final ImageView directionDown1Icon;

    @NonNull
    public final ImageView directionDown2Icon;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    @NonNull
    public final LinearLayout leftButton;

    @NonNull
    public final LinearLayout rightButton;

    @NonNull
    public final EllipsizeEndTextView fromText;

    @NonNull
    public final EllipsizeEndTextView toText;

    /**
     * Stores each passed view in its matching field; bind passes the same object as both rootView
     * and rootLayout.
     */
    public LayoutTitleLanguageBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView exchangeIcon, @NonNull ImageView directionDown1Icon,
            @NonNull ImageView directionDown2Icon, @NonNull AppCompatImageView leftIcon,
            @NonNull AppCompatImageView rightIcon, @NonNull LinearLayout leftButton,
            @NonNull LinearLayout rightButton, @NonNull RelativeLayout rootLayout,
            @NonNull EllipsizeEndTextView fromText, @NonNull EllipsizeEndTextView toText) {
        this.root = rootView;
        this.exchangeIcon = exchangeIcon;
        this.directionDown1Icon = directionDown1Icon;
        this.directionDown2Icon = directionDown2Icon;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.fromText = fromText;
        this.toText = toText;
    }

    @NonNull
    public static LayoutTitleLanguageBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its id before calling findViewById, so when a break leaves this
        // block, id still holds the first id that was not found. For example, if iv_left is
        // absent, the three earlier views are found and the error names iv_left.
        missingId: {
            id = R.id.icon_exchange;
            ImageView exchangeIcon = rootView.findViewById(id);
            if (exchangeIcon == null) {
                break missingId;
            }

            id = R.id.iv_direction_down1;
            ImageView directionDown1Icon = rootView.findViewById(id);
            if (directionDown1Icon == null) {
                break missingId;
            }

            id = R.id.iv_direction_down2;
            ImageView directionDown2Icon = rootView.findViewById(id);
            if (directionDown2Icon == null) {
                break missingId;
            }

            id = R.id.iv_left;
            AppCompatImageView leftIcon = rootView.findViewById(id);
            if (leftIcon == null) {
                break missingId;
            }

            id = R.id.iv_right;
            AppCompatImageView rightIcon = rootView.findViewById(id);
            if (rightIcon == null) {
                break missingId;
            }

            id = R.id.left_bt;
            LinearLayout leftButton = rootView.findViewById(id);
            if (leftButton == null) {
                break missingId;
            }

            id = R.id.right_bt;
            LinearLayout rightButton = rootView.findViewById(id);
            if (rightButton == null) {
                break missingId;
            }

            // The cast assumes the given root is itself a RelativeLayout; any other root type
            // throws ClassCastException here, before tv_from and tv_to are checked.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.tv_from;
            EllipsizeEndTextView fromText = rootView.findViewById(id);
            if (fromText == null) {
                break missingId;
            }

            id = R.id.tv_to;
            EllipsizeEndTextView toText = rootView.findViewById(id);
            if (toText == null) {
                break missingId;
            }

            return new LayoutTitleLanguageBinding(rootLayout, exchangeIcon, directionDown1Icon,
                    directionDown2Icon, leftIcon, rightIcon, leftButton, rightButton, rootLayout,
                    fromText, toText);
        }
        // Reached only through a break; getResourceName turns the int id into its
        // package:type/entry name so the message shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
