/*
 * Abstract data-binding holder for the home screen. The constructor receives every view of the
 * layout and passes the binding component, root and local field count to ViewDataBinding. It keeps
 * only twelve of those views as public final fields. The other arguments are not stored, so those
 * views can be reached only through the root view.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonix.frame.views.title.ImageTextView;
import com.zalnonix.palmtranslator.ui.view.OverScrollLayout;
import com.zalnonix.palmtranslator.ui.view.WavyBallView;

public abstract class HomeLayoutBinding extends ViewDataBinding {

    public final HomeHeaderBinding ballView;
    public final LottieAnimationView animationView;
    public final LinearLayout bottomLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout scrollContainer;
    public final RelativeLayout topBar;
    public final ImageTextView inputClearButton;
    public final ImageTextView hintButton;

    public final ImageView leftIcon;
    public final TextView titleView;
    public final ImageView rightIcon;
    public final ImageView micIcon;

    /**
     * Listener slot for the layout's click handling. It is public and mutable, and nothing in this
     * class assigns it, so it stays null until outside code sets it.
     */
    public View.OnClickListener clickListener;

    /**
     * Arguments are matched by position, so swapping two arguments of the same view type still
     * compiles but puts the wrong view into a field.
     */
    public HomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView leftIcon,
                             TextView titleView, EditText voiceInputField, RelativeLayout topBar, LinearLayout header,
                             TextView appName, TextView descriptionText, TextView recordPrompt, ImageView menuButton,
                             ImageView settingsIcon, ImageView menuIcon, ImageView micIcon, LinearLayout promptContainer,
                             LinearLayout toolbarContainer, RelativeLayout mainContainer, HomeHeaderBinding ballView,
                             LinearLayout noResultsContainer, LinearLayout resultsContainer, LottieAnimationView animationView,
                             LinearLayout bottomLayout, LinearLayout contentLayout, LinearLayout listContainer,
                             LinearLayout scrollContainer, OverScrollLayout overScrollContainer, ImageView micActionIcon,
                             WavyBallView waveBall, RecyclerView resultsRecyclerView, RelativeLayout actionButtonContainer,
                             NestedScrollView scrollView, RelativeLayout topBar2, Chronometer chronometer,
                             TextView counterText, TextView progressLabel, TextView progressText, TextView timerLabel,
                             ImageTextView inputClearButton, ImageTextView hintButton, TextView loadingText,
                             TextView transcriptionMicText, TextView transcriptionTapText, TextView transcriptionText,
                             ImageTextView startButton, TextView timerLabelMain, TextView timerText) {
        // Java requires this super call before any field assignment, so ViewDataBinding gets the
        // root and the count of observable local fields first.
        super(_bindingComponent, _root, _localFieldCount);

        this.leftIcon = leftIcon;
        this.titleView = titleView;
        // rightIcon takes the settingsIcon argument, while the menuButton and menuIcon arguments
        // are not kept.
        this.rightIcon = settingsIcon;
        this.micIcon = micIcon;
        this.ballView = ballView;
        this.animationView = animationView;
        this.bottomLayout = bottomLayout;
        this.contentLayout = contentLayout;
        this.scrollContainer = scrollContainer;
        // topBar is filled from the topBar2 argument, not from the earlier topBar argument, so a
        // change to which bar is exposed belongs here.
        this.topBar = topBar2;
        this.inputClearButton = inputClearButton;
        this.hintButton = hintButton;
    }
}
