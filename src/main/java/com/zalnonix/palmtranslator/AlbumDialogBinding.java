/*
 * Data-binding holder for an album dialog layout. It gives callers a Lottie animation view and a
 * text view.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AlbumDialogBinding extends ViewDataBinding {
  public final LottieAnimationView lavAlbum;

  public final TextView closeView;

  /**
   * The superclass gets the binding component, root and field count. contentLayout is accepted but
   * kept in no field.
   */
  public AlbumDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView, LinearLayout contentLayout, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lavAlbum = animationView;
    this.closeView = labelText;
  }
}
