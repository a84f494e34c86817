/*
 * Abstract data-binding base for a list screen. The constructor passes the binding component, root
 * and local field count to ViewDataBinding and keeps the title, icon, header, recycler and footer
 * views. label and clickListener are public, mutable fields whose abstract setters subclasses
 * implement.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class ListBinding extends ViewDataBinding {

    public final AppCompatTextView titleView;
    public final AppCompatImageView iconView;
    public final ComparisonInnerBinding headerView;
    public final RecyclerView recyclerView;
    public final AppCompatTextView footerView;

    public String label;
    public View.OnClickListener clickListener;


    public ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          AppCompatTextView view, AppCompatImageView view1, ComparisonInnerBinding view2, RoundRectView view3, RoundRectView view4, RecyclerView view5, AppCompatTextView view6, AppCompatTextView view7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = view;
        this.iconView = view1;
        this.headerView = view2;
        this.recyclerView = view5;
        this.footerView = view6;

    }

    /**
     * Assigning label directly skips this setter and whatever a subclass does in it.
     */
    public abstract void setLabel(String label);


    public abstract void setClickListener(View.OnClickListener clickListener);
}
