/*
 * Abstract data-binding class for a function item layout. It keeps typed references to that
 * layout's icons, title, layouts, rounded card, labels and divider, plus a click listener
 * variable. Subclasses set the listener through setClick. The base ViewDataBinding gets the
 * binding component, root view and local field count.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.ui.view.AutoTextView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class FunctionItemBinding extends ViewDataBinding {
    /**
     * Holds the click listener for this item; setClick is the method subclasses implement for it.
     */
    public View.OnClickListener click;
    public final AppCompatImageView iconFirst;
    public final AppCompatImageView iconSecond;
    public final AppCompatImageView iconThird;
    public final AppCompatImageView iconFourth;
    public final AppCompatImageView iconFifth;
    public final AutoTextView titleText;
    public final RelativeLayout layoutFirst;
    public final RelativeLayout layoutSecond;
    public final RoundRectView roundedCard;
    public final RelativeLayout layoutThird;
    public final RelativeLayout layoutFourth;
    public final TextView labelFirst;
    public final TextView labelSecond;
    public final TextView labelThird;
    public final TextView labelFourth;
    public final TextView labelFifth;
    public final TextView labelSixth;
    public final View divider;

    /**
     * Arguments are matched by position. Many share a type, such as several AppCompatImageView or
     * TextView values in a row, so swapping two still compiles but wires the wrong view to a
     * field.
     */
    public FunctionItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView iconFirst, AppCompatImageView iconSecond, AppCompatImageView iconThird, AppCompatImageView otherIconFirst, AppCompatImageView iconFourth, AppCompatImageView otherIconSecond, AppCompatImageView iconFifth, AppCompatImageView otherIconThird, LinearLayout containerFirst, LinearLayout containerSecond, AutoTextView titleText, RelativeLayout layoutFirst, RelativeLayout layoutSecond, RoundRectView roundedCard, RelativeLayout otherLayout, RelativeLayout layoutThird, RelativeLayout layoutFourth, TextView labelFirst, TextView labelSecond, TextView labelThird, TextView otherLabelFirst, TextView labelFourth, TextView labelFifth, TextView labelSixth, TextView otherLabelSecond, TextView otherLabelThird, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.iconFifth = iconFifth;
        this.titleText = titleText;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.roundedCard = roundedCard;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.labelFifth = labelFifth;
        this.labelSixth = labelSixth;
        this.divider = divider;
    }

    /**
     * Subclasses implement this to apply the listener to the bound layout.
     */
    public abstract void setClick(View.OnClickListener clickListener);
}
