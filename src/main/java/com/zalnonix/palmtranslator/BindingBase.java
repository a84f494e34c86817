/*
 * An abstract binding that stores ten views passed to its constructor in final fields. It also
 * holds a clickListener variable, which getClick reads back and subclasses fill through setClick.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class BindingBase extends ViewDataBinding {
  public final AppCompatImageButton floatingButton;

  public final AppCompatImageView imageButton;

  public final RelativeLayout relativeLayout;

  public final AppCompatCheckBox cbPrivacy;

  public final LinearLayout linearLayout;

  public final AppCompatImageView oldLoginPhone;

  public final AppCompatImageView oldLoginWechat;

  public final TextView week;

  public final TextView user;

  public final TextView txtProtocol;

  public View.OnClickListener clickListener;

  /**
   * Three parameters are AppCompatImageViews and three are TextViews, so the argument order
   * matters; a swap compiles but puts views in the wrong fields.
   */
  public BindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton floatingButton, AppCompatImageView imageButton,
      RelativeLayout relativeLayout, AppCompatCheckBox cbPrivacy, LinearLayout linearLayout,
      AppCompatImageView oldLoginPhone, AppCompatImageView oldLoginWechat, TextView week,
      TextView user, TextView txtProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingButton = floatingButton;
    this.imageButton = imageButton;
    this.relativeLayout = relativeLayout;
    this.cbPrivacy = cbPrivacy;
    this.linearLayout = linearLayout;
    this.oldLoginPhone = oldLoginPhone;
    this.oldLoginWechat = oldLoginWechat;
    this.week = week;
    this.user = user;
    this.txtProtocol = txtProtocol;
  }

  public View.OnClickListener getClick() {
    return clickListener;
  }

  /**
   * getClick reads clickListener, so an implementation that never assigns that field leaves
   * getClick returning null.
   */
  public abstract void setClick(View.OnClickListener onClickListener);
}
