/*
 * Wraps a ListView in ViewWrapper and keeps a typed reference so that callers need no cast.
 */
package com.zalnonix.palmtranslator;

import android.widget.ListView;

public class ListViewHolder extends ViewWrapper {
    public final ListView listView;

    public ListViewHolder(ListView listView) {
        super(listView);
        this.listView = listView;
    }
}
