/*
 * Abstract data-binding class for a file manager layout: it holds the scroll view, radio group,
 * recycler view and title view passed in by a subclass, and declares setClick for that subclass to
 * implement, with clickListener as a public field such implementations can fill.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FileManagerBinding extends ViewDataBinding {

    public final HorizontalScrollView scrollView;
    public final RadioGroup radioGroup;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public View.OnClickListener clickListener;

    public FileManagerBinding(Object bindingComponent, View root, int localFieldCount,
                                 HorizontalScrollView scrollView, RadioGroup radioGroup, RecyclerView recyclerView,
                                 TextView titleView){
        // localFieldCount goes to ViewDataBinding unchanged; it sizes the set of observable fields
        // the binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public abstract void setClick(View.OnClickListener clickListener);

}
