/*
 * Abstract binding base for a tools screen that keeps its RecyclerView and its title and subtitle
 * text views.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolsManagerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;

    /**
     * Title and subtitle come from the third and fourth view arguments, so callers must pass them
     * in that order.
     */
    public ToolsManagerBinding(Object obj, View view, int i, RelativeLayout relativeLayout, RecyclerView recyclerView, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView otherText) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
