/*
 * An abstract data-binding holder for a card layout. It exposes three text views, an icon, two
 * content layouts and two ShadowLayout wrappers as final fields. Each is fixed once by the
 * constructor.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;

public abstract class CardLayoutBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView priceView;
    public final AppCompatImageView iconView;

    /**
     * These two ShadowLayout references are stored separately from the content views and are
     * assigned last in the constructor.
     */
    public final ShadowLayout cardShadon;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final ShadowLayout buttonShadon;

  /**
   * The parameter order differs from the field declaration order, so callers must pass views in
   * exactly this sequence.
   */
  public   CardLayoutBinding(Object dataBindingComponent, View root, int localFieldCount,
                                             TextView titleView, TextView subtitleView,
                                             LinearLayout contentLayout, AppCompatImageView iconView,
                                             TextView priceView, LinearLayout footerLayout,
                                             ShadowLayout cardShadon, ShadowLayout buttonShadon) {
        // The base binding must be initialised before the view references are assigned.
        super(dataBindingComponent, root, localFieldCount);

        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.priceView = priceView;
        this.footerLayout = footerLayout;

        this.cardShadon = cardShadon;
        this.buttonShadon = buttonShadon;
    }
}
