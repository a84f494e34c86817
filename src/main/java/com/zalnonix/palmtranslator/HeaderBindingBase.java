/*
 * Abstract data-binding base that keeps a page header's views: back button, page title, and a
 * domain row with its name and its click target. Subclasses pass the views to the constructor,
 * which stores them once the base binding is set up.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBindingBase extends ViewDataBinding {
  public final ImageView back;

  public final LinearLayout domainLayout;

  public final TextView pageTitle;

  public final TextView domainName;

  public final TextView domainClick;

  public HeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout domainLayout, TextView pageTitle, TextView domainName,
      TextView domainClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.domainLayout = domainLayout;
    this.pageTitle = pageTitle;
    this.domainName = domainName;
    this.domainClick = domainClick;
  }
}
