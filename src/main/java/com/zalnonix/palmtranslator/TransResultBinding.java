/*
 * Base data binding for a layout with a title, a source and a target EllipsizeEndTextView, a
 * RecyclerView, two icons, and content and footer layouts. It also holds a click listener field.
 * The concrete subclass supplies the views through the constructor and implements setClick.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hd.trans.widgets.EllipsizeEndTextView;

public abstract class TransResultBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final ImageView leftIcon;
    public final RecyclerView recyclerView;
    public final ImageView rightIcon;
    public final LinearLayout footerLayout;
    public final TextView titleText;
    public final EllipsizeEndTextView sourceText;
    public final EllipsizeEndTextView targetText;
    public View.OnClickListener onClickListener;

    public TransResultBinding(Object bindingComponent, View root, int variableCount,
                              ImageView leftIcon, ImageView rightIcon, ImageView icon3, ImageView icon4, ImageView icon5,
                              LinearLayout contentLayout, RecyclerView recyclerView, LinearLayout linearLayout,
                              RelativeLayout headerLayout, TextView titleText, EllipsizeEndTextView sourceText,
                              EllipsizeEndTextView targetText) {
        super(bindingComponent, root, variableCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        // The argument named linearLayout becomes footerLayout, so keep the parameter order in
        // step with the subclass call or the wrong view will be stored.
        this.footerLayout = linearLayout;
        this.titleText = titleText;
        this.sourceText = sourceText;
        this.targetText = targetText;
    }

    /**
     * Implemented by the concrete binding, which decides how the listener reaches its views.
     */
    public abstract void setClick(View.OnClickListener listener);
}
