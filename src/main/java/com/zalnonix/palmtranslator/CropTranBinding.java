/*
 * An abstract binding for the crop-translate page. A subclass constructor hands the views in
 * already found, instead of this class looking them up by id. The subclass's setClick decides how
 * the one click listener reaches those views.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class CropTranBinding extends ViewDataBinding {
  public final AppCompatImageView backButton;

  public final FrameLayout bottomLayout;

  public final ImageView extensionFl;

  public final ImageView fileIcon;

  public final ImageView selectLang;

  public final RelativeLayout fullScreenContainer;

  public final LinearLayout fromLanguageLayout;

  public final LinearLayout toLanguageLayout;

  public final RelativeLayout logoQuit;

  public final TextView fromLanguageText;

  public final TextView toLanguageText;

  /**
   * getClick returns this field as it stands. It therefore reflects only what a subclass's
   * setClick, or a direct write, put there.
   */
  public View.OnClickListener click;

  public CropTranBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, FrameLayout bottomLayout, ImageView extensionFl,
      ImageView fileIcon, ImageView selectLang, RelativeLayout fullScreenContainer,
      LinearLayout fromLanguageLayout, LinearLayout toLanguageLayout, RelativeLayout logoQuit,
      TextView fromLanguageText, TextView toLanguageText) {
    // _localFieldCount goes straight to ViewDataBinding. Each view argument is stored in the field
    // of the same name, in the order the parameters are declared.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomLayout = bottomLayout;
    this.extensionFl = extensionFl;
    this.fileIcon = fileIcon;
    this.selectLang = selectLang;
    this.fullScreenContainer = fullScreenContainer;
    this.fromLanguageLayout = fromLanguageLayout;
    this.toLanguageLayout = toLanguageLayout;
    this.logoQuit = logoQuit;
    this.fromLanguageText = fromLanguageText;
    this.toLanguageText = toLanguageText;
  }

  public View.OnClickListener getClick() {
    return click;
  }

  public abstract void setClick(View.OnClickListener Click);
}
