/*
 * Holds the views of the profile page's VIP card, looked up once by id in the constructor, and
 * wires one click listener to the card's parts and banner. It binds no variables and has no
 * expressions: setVariable reports every id as unknown, nothing is ever pending and
 * executeBindings does nothing, so callers set the views' text and visibility themselves.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/** The views of layout profile_view: the profile page's VIP card (offer, lifetime offer, expiry) and banner. */
public class ProfileViewBinding extends ViewDataBinding {
    public final View backgroundView;
    public final View bannerLayout;
    public final View vipLayout;
    public final View normalLayout;
    public final View forEverLayout;
    public final ShimmerFrameLayout vipShimmer;
    public final ShimmerFrameLayout forEverShimmer;
    public final TextView vipTitleText;
    public final TextView subTitleText;
    public final TextView expireText;
    public final TextView daysLeftText;
    public final TextView countdownPart1;
    public final TextView countdownPart2;
    public final TextView countdownPart3;
    public final TextView countdownPart4;
    private View.OnClickListener click;

    public ProfileViewBinding(Object bindingComponent, View root) {
        // 0 local fields: there is no observable for onFieldChange to follow.
        super(bindingComponent, root, 0);
        this.backgroundView = root; // the layout's root; an include's id (profile_fragment's profile_view) replaces its background_view id
        this.bannerLayout = root.findViewById(R.id.banner_layout);
        this.vipLayout = root.findViewById(R.id.vip_layout);
        this.normalLayout = root.findViewById(R.id.normal_layout);
        this.forEverLayout = root.findViewById(R.id.for_ever_layout);
        this.vipShimmer = root.findViewById(R.id.vip_shimmer);
        this.forEverShimmer = root.findViewById(R.id.for_ever_shimmer);
        this.vipTitleText = root.findViewById(R.id.vip_title_text);
        this.subTitleText = root.findViewById(R.id.sub_title_text);
        this.expireText = root.findViewById(R.id.expire_text);
        this.daysLeftText = root.findViewById(R.id.days_left_text);
        this.countdownPart1 = root.findViewById(R.id.countdown_part1);
        this.countdownPart2 = root.findViewById(R.id.countdown_part2);
        this.countdownPart3 = root.findViewById(R.id.countdown_part3);
        this.countdownPart4 = root.findViewById(R.id.countdown_part4);
        // The root's tag is cleared before setRootTag, so the binding's own tag replaces whatever
        // tag the layout root carried.
        root.setTag(null);
        setRootTag(root);
    }

    public View.OnClickListener getClick() {
        return click;
    }

    /** The card's parts and the banner report their clicks to [click]. */
    public void setClick(View.OnClickListener click) {
        this.click = click;
        // Only these four views get the listener; passing null leaves them with none. Each must
        // exist in the layout, since a missing one is null here.
        for (View view : new View[]{bannerLayout, vipLayout, normalLayout, forEverLayout}) {
            view.setOnClickListener(click);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // false tells the caller the variable id is not one of this binding's.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
