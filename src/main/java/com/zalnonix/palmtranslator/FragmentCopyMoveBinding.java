/*
 * Declares the typed view references of a data-bound layout with two button-and-label pairs, a
 * result RecyclerView and an empty-state TextView. The constructor only stores the views it is
 * given, and a subclass supplies setClick.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCopyMoveBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton firstButton;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView emptyHint;
    /**
     * Left null by this class; setClick is declared for a subclass to fill it.
     */
    public View.OnClickListener mClick;

    @NonNull
    public final AppCompatImageButton secondButton;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final RecyclerView resultList;

    /**
     * Parameter order differs from field order: textView and textView2 become the labels, but
     * textView3, passed last, becomes emptyHint.
     */
    public FragmentCopyMoveBinding(Object obj, View view, int i, AppCompatImageButton appCompatImageButton, TextView textView, AppCompatImageButton appCompatImageButton2, TextView textView2, RecyclerView recyclerView, TextView textView3) {
        super(obj, view, i);
        this.firstButton = appCompatImageButton;
        this.firstLabel = textView;
        this.secondButton = appCompatImageButton2;
        this.secondLabel = textView2;
        this.resultList = recyclerView;
        this.emptyHint = textView3;
    }

    public abstract void setClick(@Nullable View.OnClickListener onClickListener);
}
