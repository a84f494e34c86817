package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.palmtranslator.ui.view.CustomToggleButtonNew;

public abstract class FragmentPointRecordBinding extends ViewDataBinding {
  public View.OnClickListener mClick;

  public final ImageView imageView;

  public final LinearLayout linearLayout;

  public final RelativeLayout relativeLayout;

  public final RecyclerView recyclerView;

  public final RecyclerView listRecyclerView;

  public final CustomToggleButtonNew toggleButton;

  public FragmentPointRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayout, RelativeLayout relativeLayout,
      RecyclerView recyclerView, RecyclerView listRecyclerView, CustomToggleButtonNew toggleButton,
      FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.listRecyclerView = listRecyclerView;
    this.toggleButton = toggleButton;
  }

  public abstract void setClick(View.OnClickListener click);
}
