/*
 * Holds the views of one screen's binding: text rows, two linear layouts, three radio groups with
 * their buttons, a check box and a version text. Subclasses find the views and pass them up
 * through the constructor. They also implement setClick, which decides which views receive the
 * listener; getClick returns whatever sits in clickListener.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so a concrete subclass must supply setClick and the ViewDataBinding methods.
 */
public abstract class ActivityBindingBase extends ViewDataBinding {
  public final TextView abstractView;

  public final TextView userAgreementView;

  public final TextView helpView;

  public final TextView personalInfoView;

  public final TextView privacyPolicyView;

  public final TextView thirdPartyView;

  public final LinearLayout linearLayout;

  public final LinearLayout llWlan;

  public final TextView logoutText;

  public final RadioButton voiceButton1;

  public final RadioButton voiceButton2;

  public final RadioButton voiceButton3;

  public final RadioGroup engineGroup;

  public final RadioButton voiceButton4;

  public final RadioGroup voiceGroup;

  public final RadioButton engineButton1;

  public final RadioButton offlineEnabledButton;

  public final RadioButton offlineDisabledButton;

  public final RadioButton engineButton2;

  public final RadioButton engineButton4;

  public final RadioGroup offlineGroup;

  public final RadioButton engineButton3;

  public final CheckBox toggleCheckBox;

  public final TextView versionText;

  /**
   * Public, so it can be read directly as well as through getClick; this class never writes it and
   * leaves that to setClick implementations.
   */
  public View.OnClickListener clickListener;

  /**
   * Many neighbouring parameters share a type (six TextViews in a row, runs of RadioButtons), so
   * two views passed in swapped order still compile; callers must follow this exact order,
   * including voiceButton4 after engineGroup and engineButton4 before engineButton3.
   */
  public ActivityBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView abstractView, TextView userAgreementView, TextView helpView, TextView personalInfoView,
      TextView privacyPolicyView, TextView thirdPartyView, LinearLayout linearLayout, LinearLayout llWlan,
      TextView logoutText, RadioButton voiceButton1, RadioButton voiceButton2, RadioButton voiceButton3,
      RadioGroup engineGroup, RadioButton voiceButton4, RadioGroup voiceGroup, RadioButton engineButton1,
      RadioButton offlineEnabledButton, RadioButton offlineDisabledButton, RadioButton engineButton2,
      RadioButton engineButton4, RadioGroup offlineGroup, RadioButton engineButton3,
      CheckBox toggleCheckBox, TextView versionText) {
    // _localFieldCount goes straight to ViewDataBinding, which uses it as the number of observable
    // fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.abstractView = abstractView;
    this.userAgreementView = userAgreementView;
    this.helpView = helpView;
    this.personalInfoView = personalInfoView;
    this.privacyPolicyView = privacyPolicyView;
    this.thirdPartyView = thirdPartyView;
    this.linearLayout = linearLayout;
    this.llWlan = llWlan;
    this.logoutText = logoutText;
    this.voiceButton1 = voiceButton1;
    this.voiceButton2 = voiceButton2;
    this.voiceButton3 = voiceButton3;
    this.engineGroup = engineGroup;
    this.voiceButton4 = voiceButton4;
    this.voiceGroup = voiceGroup;
    this.engineButton1 = engineButton1;
    this.offlineEnabledButton = offlineEnabledButton;
    this.offlineDisabledButton = offlineDisabledButton;
    this.engineButton2 = engineButton2;
    this.engineButton4 = engineButton4;
    this.offlineGroup = offlineGroup;
    this.engineButton3 = engineButton3;
    this.toggleCheckBox = toggleCheckBox;
    this.versionText = versionText;
  }

  public View.OnClickListener getClick() {
    return clickListener;
  }

  /**
   * getClick returns clickListener, so an implementation that does not store the listener there
   * leaves getClick returning the earlier value.
   */
  public abstract void setClick(View.OnClickListener clickListener);
}
