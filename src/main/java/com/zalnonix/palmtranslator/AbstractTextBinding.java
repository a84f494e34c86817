/*
 * Abstract data-binding base that exposes a container view and four text views (title, subtitle,
 * content, footer) as fields, so callers reach them without view lookups. The binding component,
 * root and local field count go straight to ViewDataBinding.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding extends ViewDataBinding {
   public final AppCompatTextView contentText;
   public final View mainView;
   public final AppCompatTextView subtitleText;
   public final AppCompatTextView titleText;
   public final AppCompatTextView footerText;


   /**
    * The parameter order is main view, title, subtitle, content, footer, which differs from the
    * field order, so subclasses must pass views in this order.
    */
   public AbstractTextBinding(Object _bindingComponent, View _root, int _localFieldCount, View mainView, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView contentText, AppCompatTextView footerText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.mainView = mainView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.contentText = contentText;
      this.footerText = footerText;
   }
}
