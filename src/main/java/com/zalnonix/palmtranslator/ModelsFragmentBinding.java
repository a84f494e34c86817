/*
 * Abstract binding that holds a TabLayout, an embedded title bar binding and a ViewPager, all
 * passed in by the concrete subclass, plus title and handler variables.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class ModelsFragmentBinding extends ViewDataBinding {
  public final TabLayout comparisonTabs;

  public final ComparisonInnerBinding titleBar;

  public final ViewPager comparisonViewPager;

  public String title;

  public View.OnClickListener handler;

  public ModelsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout comparisonTabs, ComparisonInnerBinding titleBar, ViewPager comparisonViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comparisonTabs = comparisonTabs;
    this.titleBar = titleBar;
    this.comparisonViewPager = comparisonViewPager;
  }

  public String getTitle() {
    return title;
  }

  /**
   * The subclass stores the value and refreshes the views; getTitle only reads the field, so it
   * sees whatever that implementation assigned.
   */
  public abstract void setTitle(String title);

  public View.OnClickListener getHandler() {
    return handler;
  }

  public abstract void setHandler(View.OnClickListener handler);
}
