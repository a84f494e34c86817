/*
 * Base data-binding class for a floating window layout with fifteen views and one variable, a
 * click listener. The subclass passes the views in through the constructor and implements
 * setClick. setClick stores the listener in mClick and schedules a rebind that attaches it to the
 * clickable views. getClick reads back whatever was last stored.
 */
package com.hd.trans.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SimultaneousFloatWindowBinding extends ViewDataBinding {
    /**
     * Holds the listener last passed to setClick; it is null until then and is read by
     * executeBindings in the subclass.
     */
    public View.OnClickListener mClick;

    @NonNull
    public final AppCompatTextView fromLangText;

    @NonNull
    public final AppCompatTextView originalLangText;

    @NonNull
    public final AppCompatTextView originalText;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final AppCompatImageView refresh;

    @NonNull
    public final AppCompatImageView scissors;

    @NonNull
    public final ScrollView scrollViewOriginal;

    @NonNull
    public final ScrollView scrollViewTrans;

    @NonNull
    public final LinearLayout selectLanguageLayout;

    @NonNull
    public final AppCompatImageView setting;

    @NonNull
    public final AppCompatTextView toLangText;

    @NonNull
    public final AppCompatTextView transText;

    @NonNull
    public final FrameLayout layoutLoading;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final LinearLayout layoutTop;

    /**
     * Parameters come in a different order from the field declarations, so callers must match by
     * position, not by field order; the Impl passes array slots in exactly this sequence.
     */
    public SimultaneousFloatWindowBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView originalLangText, AppCompatImageView refresh,
            AppCompatImageView scissors, AppCompatImageView setting,
            LinearLayout selectLanguageLayout, FrameLayout layoutLoading, FrameLayout root,
            LinearLayout layoutTop, ProgressBar progressbar, ScrollView scrollViewOriginal,
            ScrollView scrollViewTrans, AppCompatTextView fromLangText,
            AppCompatTextView originalText, AppCompatTextView toLangText,
            AppCompatTextView transText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.originalLangText = originalLangText;
        this.refresh = refresh;
        this.scissors = scissors;
        this.setting = setting;
        this.selectLanguageLayout = selectLanguageLayout;
        this.layoutLoading = layoutLoading;
        this.root = root;
        this.layoutTop = layoutTop;
        this.progressbar = progressbar;
        this.scrollViewOriginal = scrollViewOriginal;
        this.scrollViewTrans = scrollViewTrans;
        this.fromLangText = fromLangText;
        this.originalText = originalText;
        this.toLangText = toLangText;
        this.transText = transText;
    }

    /**
     * Implementations must store the listener and mark the binding dirty so the next
     * executeBindings applies it; null is accepted and removes the listener from those views.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

}
