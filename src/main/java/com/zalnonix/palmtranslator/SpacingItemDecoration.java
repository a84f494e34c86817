/*
 * Converts spacingDp to pixels once and gives every row except the first that many pixels of top
 * offset.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Puts [spacing] dp between the rows of a vertical list. */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
  private final int spacing;

  public SpacingItemDecoration(Context context, int spacingDp) {
    // Rounds the density-scaled value: 10 dp at density 2.75 gives 27.5, rounded to 28 px.
    this.spacing = Math.round(spacingDp * context.getResources().getDisplayMetrics().density);
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    // Position 0 gets no gap, and NO_POSITION (-1), as for a view being removed, gets none either.
    if (parent.getChildAdapterPosition(view) > 0) {
      outRect.top = spacing;
    }
  }
}
