/*
 * Holds six views of a translate-actions layout in final fields that the constructor sets once,
 * plus a click listener variable. Subclasses implement setClick. getClick only reads mClick, so it
 * returns what a setClick implementation stored there.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseTranslateActionsBinding extends ViewDataBinding {
  public final AppCompatImageButton actionButton;

  public final LinearLayout actionLayout;

  public final TextView actionText;

  public final LinearLayout llOriginalLanguage;

  public final RecyclerView llTransliterationRegion;

  public final TextView llDestinationLanguage;

  public View.OnClickListener mClick;

  /**
   * The views are stored exactly as passed. Several share a type, so a swapped argument compiles
   * but binds the wrong view.
   */
  public BaseTranslateActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton actionButton, LinearLayout actionLayout, TextView actionText,
      LinearLayout llOriginalLanguage, RecyclerView llTransliterationRegion,
      TextView llDestinationLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.actionLayout = actionLayout;
    this.actionText = actionText;
    this.llOriginalLanguage = llOriginalLanguage;
    this.llTransliterationRegion = llTransliterationRegion;
    this.llDestinationLanguage = llDestinationLanguage;
  }

  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Left to the concrete binding, which decides how the listener reaches the views; until mClick
   * is assigned, getClick returns null.
   */
  public abstract void setClick(View.OnClickListener listener);
}
