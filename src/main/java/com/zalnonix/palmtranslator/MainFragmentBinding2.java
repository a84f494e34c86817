/*
 * A data binding base for a screen layout that holds image views, text views, linear and relative
 * containers, a frame container and a ViewPager2. The constructor passes the binding arguments to
 * ViewDataBinding and stores the views in final fields. Subclasses implement setListener for the
 * MainFragmentCallbacks variable kept in listener.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalnonix.palmtranslator.ui.fragment.home.MainFragment;

public abstract class MainFragmentBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView ivTabIcon;
    @NonNull
    public final LinearLayout tabHome;
    @NonNull
    public final LinearLayout tabTools;
    @NonNull
    public final LinearLayout tabMine;
    @NonNull
    public final LinearLayout tabExtra;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final AppCompatImageView ivTabOne;
    @NonNull
    public final AppCompatImageView ivTabTwo;
    @NonNull
    public final AppCompatImageView ivTabThree;
    @NonNull
    public final AppCompatImageView ivTabFour;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final LinearLayoutCompat llBottomBar;
    @NonNull
    public final RelativeLayout rlFirst;
    @NonNull
    public final RelativeLayout rlSecond;
    @NonNull
    public final RelativeLayout rlThird;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final RelativeLayout rlCountdown;
    @NonNull
    public final TextView tvTabOne;
    @NonNull
    public final TextView tvTabTwo;
    @NonNull
    public final TextView tvTabThree;
    @NonNull
    public final TextView tvTabFour;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final TextView tvCountdownSuffix;
    @NonNull
    public final TextView tvBadge;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final View viewSpacer;
    /**
     * Holds the callbacks variable, which is set through the abstract setListener that subclasses
     * implement.
     */
    public MainFragment.MainFragmentCallbacks listener;

    public abstract void setListener(MainFragment.MainFragmentCallbacks listener);

    /**
     * The constructor arguments are in the layout's view order, and each field takes its argument
     * by position rather than by name, so the two lists must stay aligned when the layout changes.
     */
    public MainFragmentBinding2(Object bindingComponent, View root, int localFieldCount,
        ImageView guide, ImageView ivTabIcon, LinearLayout tabHome, LinearLayout tabTools, LinearLayout tabMine, LinearLayout tabExtra,
        FrameLayout flContainer, AppCompatImageView ivTabOne, AppCompatImageView ivTabTwo, AppCompatImageView ivTabThree, AppCompatImageView ivTabFour,
        View viewDivider, LinearLayoutCompat llBottomBar, RelativeLayout rlFirst, RelativeLayout rlSecond, RelativeLayout rlThird, LinearLayout llSearch,
        LinearLayout llCapture, ViewPager2 viewPager, RelativeLayout statusBar, TextView touch, TextView tvFirst, TextView tvSecond, TextView tvThird,
        TextView tvFourth, TextView tvFifth, TextView tvOcrType, TextView title, TextView undotwo, View more) {
        super(bindingComponent, root, localFieldCount);
        // From ivTabIcon through viewPager, each field receives the argument with the same name.
        this.ivTabIcon = ivTabIcon;
        this.tabHome = tabHome;
        this.tabTools = tabTools;
        this.tabMine = tabMine;
        this.tabExtra = tabExtra;
        this.flContainer = flContainer;
        this.ivTabOne = ivTabOne;
        this.ivTabTwo = ivTabTwo;
        this.ivTabThree = ivTabThree;
        this.ivTabFour = ivTabFour;
        this.viewDivider = viewDivider;
        this.llBottomBar = llBottomBar;
        this.rlFirst = rlFirst;
        this.rlSecond = rlSecond;
        this.rlThird = rlThird;
        this.llSearch = llSearch;
        this.viewPager = viewPager;
        // From here the names differ: statusBar fills rlCountdown, touch fills tvTabOne, and
        // tvFirst to tvFifth fill the next five fields in turn, so tvFirst goes to tvTabTwo and
        // tvFifth goes to tvCountdownSuffix.
        this.rlCountdown = statusBar;
        this.tvTabOne = touch;
        this.tvTabTwo = tvFirst;
        this.tvTabThree = tvSecond;
        this.tvTabFour = tvThird;
        this.tvCountdown = tvFourth;
        this.tvCountdownSuffix = tvFifth;
        // The last four follow the same shift: tvOcrType fills tvBadge, title fills tvTitle,
        // undotwo fills tvSubtitle and more fills viewSpacer, so code that reads these fields gets
        // the view passed at that position.
        this.tvBadge = tvOcrType;
        this.tvTitle = title;
        this.tvSubtitle = undotwo;
        this.viewSpacer = more;
    }
}
