/*
 * Wraps one inflated item view and caches child lookups by id, so repeated setter calls search the
 * view tree once per found id. The setters return this for chaining.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class ViewHolder {
    /**
     * -1 means no position has been assigned; nothing in this class changes it.
     */
    public int position = -1;
    public View itemView;
    public SparseArray<View> views;

    public ViewHolder(Context context, View itemView) {
        this.itemView = itemView;
        views = new SparseArray<>();
    }

    public static ViewHolder create(Context context, ViewGroup parent, int layoutId) {
        // With attachToRoot set to false, parent supplies only layout params and the view is not
        // added to it.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(context, itemView);
    }

    public <T extends View> T findView(int viewId) {
        View view = views.get(viewId);
        // A lookup that found nothing also reads back as null, so a missing id is searched again
        // on every call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // This cast is unchecked, so a wrong expected type fails with ClassCastException in the
        // caller.
        return (T) view;
    }

    public ViewHolder setVisible(int viewId, boolean visible) {
        View view = findView(viewId);
        // Hidden views use GONE, so they take no layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setText2(int viewId, String text) {
        TextView view = findView(viewId);
        view.setText(text);
        return this;
    }
}
