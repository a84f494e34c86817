/*
 * Declares the three views of a file-manager row and takes them from a subclass's constructor
 * instead of looking them up itself, so the subclass decides how each view is found. Being
 * abstract, this class leaves the binding hooks to that subclass.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFileManagerBinding extends ViewDataBinding {
  public final ConstraintLayout backButton;

  public final AppCompatImageView imgItemFileManager;

  public final TextView txtItemFileManager;

  public ItemFileManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout backButton, AppCompatImageView imgItemFileManager,
      TextView txtItemFileManager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.imgItemFileManager = imgItemFileManager;
    this.txtItemFileManager = txtItemFileManager;
  }
}
