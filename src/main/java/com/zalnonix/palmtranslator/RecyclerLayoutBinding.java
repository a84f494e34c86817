/*
 * Abstract data binding base that holds the views of a layout with a TextView, an ImageView, an
 * AppCompatTextView and a RecyclerView. The constructor only stores the views a subclass supplies
 * and passes localFieldCount to ViewDataBinding.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
   public final TextView labelView;
   public final ImageView mailButton;
   public final AppCompatTextView pageUpButton;
   public final RecyclerView recyclerView;

   public RecyclerLayoutBinding(Object bindingComponent, View root, int localFieldCount, TextView labelView, ImageView mailButton, AppCompatTextView pageUpButton, RecyclerView recyclerView) {
      super(bindingComponent, root, localFieldCount);
      this.labelView = labelView;
      this.mailButton = mailButton;
      this.pageUpButton = pageUpButton;
      this.recyclerView = recyclerView;
   }
}
