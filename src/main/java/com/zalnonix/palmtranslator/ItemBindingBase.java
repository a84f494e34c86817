/*
 * Abstract holder for a language row's picture, title layout and title text, which a subclass
 * passes in. It also holds a NationalLang variable that getNationalLang reads from mNationalLang.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import com.zalnonix.palmtranslator.model.bean.NationalLang;

public abstract class ItemBindingBase extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final LinearLayoutCompat titleLayout;

  public final AppCompatTextView titleText;

  public NationalLang mNationalLang;

  public ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, LinearLayoutCompat titleLayout, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  public NationalLang getNationalLang() {
    return mNationalLang;
  }

  /**
   * getNationalLang only sees a value set here if the subclass's implementation writes it to
   * mNationalLang.
   */
  public abstract void setNationalLang(NationalLang nationalLang);
}
