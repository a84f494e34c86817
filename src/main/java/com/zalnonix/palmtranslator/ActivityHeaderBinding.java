/*
 * Data-binding holder for a header-and-list screen. It keeps typed references to the back and
 * close buttons, the title and subtitle texts, the avatar, the header layout, the timer, the
 * recycler list, the two side actions, and the status, empty and footer texts. It also carries a
 * click listener, which concrete bindings receive through setClick.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.frame.views.title.ImageTextView;

public abstract class ActivityHeaderBinding extends ViewDataBinding {
    public final AppCompatImageButton backButton;
    public final AppCompatImageButton closeButton;
    public final LinearLayout contentLayout;
    public final TextView durationText;
    public final TextView emptyText;
    public final TextView footerLabel;
    public final ImageTextView leftAction;
    public final ImageTextView rightAction;
    public final RecyclerView recyclerView;
    public final TextView statusText;
    public final Chronometer timer;
    public final ImageView avatarImage;
    public final RelativeLayout headerLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Starts as null; nothing in this class assigns it.
     */
    public View.OnClickListener mClick;

    public ActivityHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton backButton2, AppCompatImageButton closeButton2, TextView titleText2, TextView subtitleText2, ImageView avatarImage, RelativeLayout headerLayout2, LinearLayout buttonBar, FrameLayout container, LinearLayout content, LinearLayout layer, ImageView overlay, RecyclerView recyclerView2, NestedScrollView scrollView, RelativeLayout header, Chronometer timer2, TextView labelText, TextView durationText2, TextView statusText2, ImageTextView leftAction2, ImageTextView rightAction2, TextView emptyText2, TextView footerLabel2) {
        // The base ViewDataBinding takes the binding component, the inflated root view and the
        // count of observable local fields it tracks; the view arguments that follow are layout
        // children.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton2;
        this.closeButton = closeButton2;
        this.titleText = titleText2;
        this.subtitleText = subtitleText2;
        this.avatarImage = avatarImage;
        this.contentLayout = content;
        this.recyclerView = recyclerView2;
        this.headerLayout = header;
        this.timer = timer2;
        this.durationText = durationText2;
        this.statusText = statusText2;
        this.leftAction = leftAction2;
        this.rightAction = rightAction2;
        this.emptyText = emptyText2;
        this.footerLabel = footerLabel2;
    }

    /**
     * Each concrete subclass must supply this, taking the listener that the layout's clickable
     * views should use.
     */
    public abstract void setClick(View.OnClickListener onClickListener);
}
