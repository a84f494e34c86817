/*
 * An abstract data binding that keeps, as final fields, the views of a file list page: the list,
 * an empty layout, a loading layout with a Lottie animation, and clear, correct and copy controls.
 * Its constructor hands the binding component, root view and local field count up to
 * ViewDataBinding, then stores each view.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

public abstract class FileGroupBinding extends ViewDataBinding {
  public final TextView clearButton;

  public final AppCompatImageView correctButton;

  public final LinearLayout emptyLayout;

  public final LinearLayout loadingLayout;

  public final LottieAnimationView lottieView;

  public final RecyclerView recyclerView;

  public final AppCompatTextView textCopy;

  /**
   * Each view argument is stored as passed, with no null check, so a missing view only fails where
   * a caller uses that field.
   */
  public FileGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clearButton, AppCompatImageView correctButton, LinearLayout emptyLayout,
      LinearLayout loadingLayout, LottieAnimationView lottieView, RecyclerView recyclerView,
      AppCompatTextView textCopy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.correctButton = correctButton;
    this.emptyLayout = emptyLayout;
    this.loadingLayout = loadingLayout;
    this.lottieView = lottieView;
    this.recyclerView = recyclerView;
    this.textCopy = textCopy;
  }
}
