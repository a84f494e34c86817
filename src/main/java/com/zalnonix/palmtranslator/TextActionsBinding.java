/*
 * Abstract data-binding class exposing two text views, an action text view and a footer text view,
 * plus a public settable click listener. In the constructor, actionTextView is filled from the
 * actionText argument and footerTextView from the last argument, which shares its name.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextActionsBinding extends ViewDataBinding {
  public final AppCompatTextView actionTextView;
  public final AppCompatTextView footerTextView;
  public final TextView firstTextView, secondTextView;

  public View.OnClickListener clickListener;

  public TextActionsBinding(Object bindingComponent, View root, int localFieldCount, TextView firstTextView, TextView secondTextView, RecyclerView firstRv, RecyclerView secondRv, AppCompatTextView footerText, AppCompatTextView actionText, AppCompatTextView footerTextView) {
    super(bindingComponent, root, localFieldCount);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.actionTextView = actionText;
    this.footerTextView = footerTextView;
  }
}
