/*
 * Declares the typed view references and the three variables of a data-binding layout: a
 * CashierFragmentC, PackageForever data and PackageSeason data. The binding logic is left to a
 * concrete subclass. That subclass passes the layout's views to the constructor by position, and
 * the constructor copies them into final fields. The abstract setters are the subclass's entry
 * points for supplying each variable, which it can keep in the m-prefixed fields.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.palmtranslator.global.PackageForever;
import com.zalnonix.palmtranslator.global.PackageSeason;
import com.zalnonix.palmtranslator.ui.fragment.cashier.CashierFragmentC;
import com.cylavio.wenldbanner.CylavioBanner;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class PayWayViewHolder extends ViewDataBinding {
    /**
     * Final view references fixed at construction; callers read these directly instead of looking
     * views up again.
     */
    public final CylavioBanner banner;
    public final CardView cardView;
    public final CheckBox checkBox;
    public final FrameLayout contentFrame;
    public final FrameLayout footerFrame;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final ImageView logoImage;
    public final LinearLayout topLayout;
    public final LinearLayout middleLayout;
    public final LinearLayout bottomLayout;
    public final LinearLayout actionLayout;
    public final LinearLayout listLayout;
    public final RoundRectView roundedView;
    public final NestedScrollView scrollView;
    public final TextSwitcher switcherText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView totalText;
    public final TextView discountText;
    public final TextView taxText;
    public final TextView cashText;
    public final TextView changeText;
    public final TextView dateText;
    public final TextView orderText;
    public final TextView receiptText;
    public final TextView memberText;
    public final TextView pointsText;
    public final TextView couponText;
    public final TextView balanceText;
    public final TextView noteText;
    public final TextView footerText;
    /**
     * Variables supplied through the abstract setters; like any object field they start out null.
     */
    public CashierFragmentC mMPackageForever;
    public PackageForever mMPackageForeverData;
    public PackageSeason mMPackageSeasonData;

    /**
     * Arguments match layout views purely by position, so the parameter order must stay in step
     * with the subclass that calls this constructor.
     */
    public PayWayViewHolder(Object obj, View view, int i, CylavioBanner cylavioBanner, CardView cardView2, CheckBox checkBox2, FrameLayout frameLayout, FrameLayout frameLayout2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, LinearLayout linearLayout8, RelativeLayout relativeLayout2, RoundRectView roundRectView, NestedScrollView nestedScrollView, Space space, TextSwitcher textSwitcher, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18) {
        // The int is the count of observable local fields the binding tracks, passed to
        // ViewDataBinding unchanged.
        super(obj, view, i);
        this.banner = cylavioBanner;
        this.cardView = cardView2;
        this.checkBox = checkBox2;
        this.contentFrame = frameLayout;
        this.footerFrame = frameLayout2;
        this.leftIcon = appCompatImageView;
        this.rightIcon = appCompatImageView2;
        this.logoImage = imageView;
        // The layout fields take linearLayout2, linearLayout3, linearLayout5, linearLayout6 and
        // linearLayout7 in that order.
        this.topLayout = linearLayout2;
        this.middleLayout = linearLayout3;
        this.bottomLayout = linearLayout5;
        this.actionLayout = linearLayout6;
        this.listLayout = linearLayout7;
        this.roundedView = roundRectView;
        this.scrollView = nestedScrollView;
        this.switcherText = textSwitcher;
        // Text fields take textView through textView16 in order, and footerText then takes
        // textView18.
        this.titleText = textView;
        this.subtitleText = textView2;
        this.priceText = textView3;
        this.totalText = textView4;
        this.discountText = textView5;
        this.taxText = textView6;
        this.cashText = textView7;
        this.changeText = textView8;
        this.dateText = textView9;
        this.orderText = textView10;
        this.receiptText = textView11;
        this.memberText = textView12;
        this.pointsText = textView13;
        this.couponText = textView14;
        this.balanceText = textView15;
        this.noteText = textView16;
        this.footerText = textView18;
    }

    /**
     * Supplies the fragment variable; the concrete binding decides how it reaches the views.
     */
    public abstract void setPackageForever(CashierFragmentC cashierFragmentC);

    /**
     * Supplies the PackageForever data; how it is shown depends on the concrete binding.
     */
    public abstract void setPackageForeverData(PackageForever packageForever);

    /**
     * Supplies the PackageSeason data; how it is shown depends on the concrete binding.
     */
    public abstract void setPackageSeasonData(PackageSeason packageSeason);
}
