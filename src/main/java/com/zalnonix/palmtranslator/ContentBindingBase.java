/*
 * Abstract data-binding base whose constructor takes the layout's views as eleven typed arguments:
 * two image buttons, an image view, three radio buttons, a radio group, a relative layout, a
 * recycler view and two text views. It passes only localView, rootView and localFieldCount on to
 * ViewDataBinding.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentBindingBase extends ViewDataBinding {
    public ContentBindingBase(Object localView, View rootView, int
            localFieldCount, AppCompatImageButton AppCompatImageButton, AppCompatImageButton AppCompatImageButton2, AppCompatImageView AppCompatImageView,
                       RadioButton RadioButton, RadioButton RadioButton2, RadioButton RadioButton3, RadioGroup RadioGroup, RelativeLayout RelativeLayout,
                       RecyclerView RecyclerView, AppCompatTextView AppCompatTextView, AppCompatTextView AppCompatTextView2) { super(localView, rootView, localFieldCount);
    }

}
