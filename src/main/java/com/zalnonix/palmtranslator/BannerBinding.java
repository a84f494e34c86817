/*
 * Abstract data-binding base for a layout holding a CylavioBanner; its constructor passes the
 * binding component, root view and local field count on to ViewDataBinding.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cylavio.wenldbanner.CylavioBanner;

public abstract class BannerBinding extends ViewDataBinding {
  public BannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CylavioBanner banner) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
