/*
 * Gives every row, the last included, the same bottom gap and none on the other sides. The float
 * space is rounded to whole pixels on each layout pass, so 7.5 becomes 8 and 7.4 becomes 7.
 */
package com.hd.trans.framework.dialog;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Space below each row of a language list, in pixels. */
public class LanguageItemDecoration extends RecyclerView.ItemDecoration {
    private final float space;

    public LanguageItemDecoration(float space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, Math.round(space));
    }
}
