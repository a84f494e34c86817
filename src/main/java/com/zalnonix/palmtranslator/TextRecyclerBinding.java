/*
 * Abstract data-binding class that keeps a TextView and a RecyclerView in public final fields
 * after the base ViewDataBinding setup.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextRecyclerBinding extends ViewDataBinding {
  public final TextView textView;
  public final RecyclerView recyclerView;

  public TextRecyclerBinding(Object bindingComponent, View root, int localFieldCount, TextView textView, RecyclerView recyclerView, AppCompatTextView textView2) {
    super(bindingComponent, root, localFieldCount);
    this.textView = textView;
    this.recyclerView = recyclerView;
  }
}
