package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityBindingBase extends ViewDataBinding {
  public final TextView closeButton;

  public final TextView menuButton;

  public final TextView helpView;

  public final TextView settingsButton;

  public final TextView shareButton;

  public final TextView actionButton;

  public final LinearLayout linearLayout;

  public final LinearLayout llWlan;

  public final TextView logoutText;

  public final RadioButton radioA;

  public final RadioButton radioB;

  public final RadioButton radioC;

  public final RadioGroup engineGroup;

  public final RadioButton radioD;

  public final RadioGroup offlineGroup;

  public final RadioButton radioHuawei;

  public final RadioButton radioIsVip;

  public final RadioButton radioNonVip;

  public final RadioButton radioOppo;

  public final RadioButton radioToutiao;

  public final RadioGroup voiceGroup;

  public final RadioButton radioXiaomi;

  public final CheckBox toggleCheckBox;

  public final TextView versionText;

  public View.OnClickListener clickListener;

  public ActivityBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeButton, TextView menuButton, TextView helpView, TextView settingsButton,
      TextView shareButton, TextView actionButton, LinearLayout linearLayout, LinearLayout llWlan,
      TextView logoutText, RadioButton radioA, RadioButton radioB, RadioButton radioC,
      RadioGroup engineGroup, RadioButton radioD, RadioGroup offlineGroup, RadioButton radioHuawei,
      RadioButton radioIsVip, RadioButton radioNonVip, RadioButton radioOppo,
      RadioButton radioToutiao, RadioGroup voiceGroup, RadioButton radioXiaomi,
      CheckBox toggleCheckBox, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.menuButton = menuButton;
    this.helpView = helpView;
    this.settingsButton = settingsButton;
    this.shareButton = shareButton;
    this.actionButton = actionButton;
    this.linearLayout = linearLayout;
    this.llWlan = llWlan;
    this.logoutText = logoutText;
    this.radioA = radioA;
    this.radioB = radioB;
    this.radioC = radioC;
    this.engineGroup = engineGroup;
    this.radioD = radioD;
    this.offlineGroup = offlineGroup;
    this.radioHuawei = radioHuawei;
    this.radioIsVip = radioIsVip;
    this.radioNonVip = radioNonVip;
    this.radioOppo = radioOppo;
    this.radioToutiao = radioToutiao;
    this.voiceGroup = voiceGroup;
    this.radioXiaomi = radioXiaomi;
    this.toggleCheckBox = toggleCheckBox;
    this.versionText = versionText;
  }

  public View.OnClickListener getClick() {
    return clickListener;
  }

  public abstract void setClick(View.OnClickListener clickListener);
}
