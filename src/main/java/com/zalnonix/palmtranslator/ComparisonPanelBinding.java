/*
 * Holds the views of a comparison panel layout for Android data binding, plus two bound variables:
 * a label string and a click listener. The constructor only stores the view and inner-binding
 * references it is given. A concrete subclass supplies the setters that apply new variable values.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.ui.view.ComparisonImageView;

import io.github.florent37.shapeofview.shapes.RoundRectView;
import io.github.florent37.shapeofview.shapes.TriangleView;

public abstract class ComparisonPanelBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;

    public final ComparisonImageView comparisonImage;

    public final AppCompatImageView leftImage;

    public final AppCompatImageView rightImage;

    public final AppCompatImageView iconImage;

    public final ComparisonInnerBinding innerBinding;

    public final RoundRectView topRoundView;

    public final RoundRectView bottomRoundView;

    public final TriangleView topTriangle;

    public final TriangleView bottomTriangle;

    public String label;

    public View.OnClickListener clickListener;

    public ComparisonPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView titleText, ComparisonImageView comparisonImage,
            AppCompatImageView leftImage, AppCompatImageView rightImage,
            AppCompatImageView iconImage, ComparisonInnerBinding innerBinding,
            RoundRectView topRoundView, RoundRectView bottomRoundView, TriangleView topTriangle,
            TriangleView bottomTriangle) {
        // The root and local field count go straight to ViewDataBinding. The ten references are
        // kept in final fields, so they cannot be replaced after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.comparisonImage = comparisonImage;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.iconImage = iconImage;
        this.innerBinding = innerBinding;
        this.topRoundView = topRoundView;
        this.bottomRoundView = bottomRoundView;
        this.topTriangle = topTriangle;
        this.bottomTriangle = bottomTriangle;
    }

    /**
     * Declared abstract; nothing in this class writes the value into the label field.
     */
    public abstract void setLabel(String label);

    public abstract void setClickHandler(View.OnClickListener clickHandlerListener);
}
