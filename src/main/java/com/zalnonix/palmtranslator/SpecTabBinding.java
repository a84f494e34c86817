/*
 * Data-binding base that exposes one RecyclerView from its layout as a final field, set in the
 * constructor after ViewDataBinding receives the component, root and field count.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SpecTabBinding extends ViewDataBinding {
   public final RecyclerView recyclerView;

   public SpecTabBinding(Object boundComponent, View root, int localFieldCount, RecyclerView recyclerView) {
      super(boundComponent, root, localFieldCount);
      this.recyclerView = recyclerView;
   }
}
