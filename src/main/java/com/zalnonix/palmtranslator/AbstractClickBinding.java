/*
 * An abstract data-binding holder for a click-driven page layout. It keeps references to the
 * layout's container, text views and image view in final fields. A page view model travels
 * alongside them in a mutable field. Subclasses decide how setViewModel binds that model to the
 * views.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractClickBinding extends ViewDataBinding {
   /**
    * This is the only non-final field, so it can change after construction, unlike the view
    * references below.
    */
   public  PageViewModel viewModel;
    public final LinearLayout layoutContainer;
    public final AppCompatTextView titleText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView actionText;
    public final TextView descriptionText;
    public final AppCompatImageView imageView;

 public   AbstractClickBinding(Object dataBindingComponent, View root, int localFieldCount,
                                                LinearLayout layoutContainer,
                                                AppCompatImageView imageViewPrompt,
                                                AppCompatImageView imageView,
                                                RelativeLayout layoutNothing,
                                                AppCompatTextView titleText,
                                                AppCompatTextView subtitleText,
                                                AppCompatTextView actionText,
                                                AppCompatTextView footerText,
                                                TextView descriptionText) {
        // The framework receives the binding component, the root view and the number of observed
        // local fields before any view reference is stored.
        super(dataBindingComponent, root, localFieldCount);
        this.layoutContainer = layoutContainer;
        this.imageView = imageView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.footerText = footerText;
        this.descriptionText = descriptionText;
    }

 /**
  * Subclasses implement this to attach a model to the bound views.
  */
 public   abstract void setViewModel(PageViewModel viewModel);
}
