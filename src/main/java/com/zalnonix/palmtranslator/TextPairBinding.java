/*
 * Abstract data binding base that keeps two AppCompatTextViews supplied by a subclass and passes
 * the component, root and localFieldCount through to ViewDataBinding.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
   public final AppCompatTextView firstTextView;
   public final AppCompatTextView secondTextView;

   public TextPairBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView firstTextView, AppCompatTextView secondTextView) {
      super(bindingComponent, root, localFieldCount);
      this.firstTextView = firstTextView;
      this.secondTextView = secondTextView;
   }
}
