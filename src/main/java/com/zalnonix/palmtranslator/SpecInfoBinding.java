/*
 * Declares a data-binding base class for a spec-info layout, holding final references to a banner,
 * the rounded container views, the text views and a nested list binding. A generated subclass
 * passes these views in by position and implements the two variable setters. That subclass decides
 * how clickListener and subtitle reach the views.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cylavio.wenldbanner.CylavioBanner;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class SpecInfoBinding extends ViewDataBinding {

    /**
     * Bound variable that the subclass's setClickListener is expected to store before rebinding.
     */
    public View.OnClickListener clickListener;
    /**
     * Bound variable that the subclass's setSubtitle is expected to store before rebinding.
     */
    public String subtitle;
    public final CylavioBanner<Object> banner;
    public final RoundRectView actionLayout;
    public final RoundRectView bodyLayout;
    public final RoundRectView footerLayout;
    public final RoundRectView iconLayout;
    public final RoundRectView titleLayout;
    public final RoundRectView detailLayout;
    public final AppCompatTextView actionText;
    public final ComparisonInnerBinding listLayout;
    public final AppCompatTextView detailText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView subTitle;
    public final AppCompatTextView title;

    /**
     * Parameters are positional, so a subclass must pass the views in exactly this order; swapping
     * two views of the same type compiles but binds the wrong widget.
     */
    public SpecInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CylavioBanner<Object> banner
        , RoundRectView actionLayout
        , RoundRectView bodyLayout
        , RoundRectView footerLayout
        , RoundRectView iconLayout
        , RoundRectView titleLayout
        , RoundRectView detailLayout
        , AppCompatTextView actionText
        , RoundRectView spareView
        , ComparisonInnerBinding listLayout
        , AppCompatTextView spareTitle
        , AppCompatTextView detailText
        , AppCompatTextView footerText
        , AppCompatTextView subTitle
        , AppCompatTextView title
    ) {
        // The binding component, root view and count of observed local fields go to
        // ViewDataBinding before any view reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.actionLayout = actionLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.iconLayout = iconLayout;
        this.titleLayout = titleLayout;
        this.detailLayout = detailLayout;
        this.actionText = actionText;
        this.listLayout = listLayout;
        this.detailText = detailText;
        this.footerText = footerText;
        this.subTitle = subTitle;
        this.title = title;
    }

    /**
     * Implemented by the subclass, which also has to schedule a rebind for the listener to take
     * effect.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setSubtitle(String subtitle);

}
