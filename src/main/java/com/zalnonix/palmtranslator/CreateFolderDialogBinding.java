package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnonix.frame.views.ClearEditTextView;

public abstract class CreateFolderDialogBinding extends ViewDataBinding {
  public final ClearEditTextView searchInput;

  public final TextView cancelText;

  public final TextView confirmText;

  public final TextView subtitleText;

  public final View divider;

  public CreateFolderDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditTextView searchInput, TextView cancelText, TextView confirmText,
      TextView subtitleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }
}
