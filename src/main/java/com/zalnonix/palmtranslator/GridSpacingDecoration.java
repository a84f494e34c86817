/*
 * Works out the insets of one adapter section's rows and can paint them. getItemOffsets turns a
 * row's adapter position into a section index through indexOf and finds its column from the grid's
 * span count. It then shares out the outer edges and inner gaps so the columns come out about
 * equally wide. onDraw calls getItemOffsets again for each visible child of the section and fills
 * the four bands it gets back with paint. The setters only store values, so a change shows on the
 * list's next layout or redraw.
 */
package com.zalnonix.palmtranslator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the rows of one RecordAdapter section laid out in a grid: [spacing] between neighbours,
 * [edgeSpacing] (or [spacing] when edges are shown) around the outside; a non-zero colour paints the gaps.
 * Spacing mode 1 spaces rows only.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Rows outside this section, such as headers before it or rows after its items, get no inset
     * and no paint.
     */
    public final BindingAdapter section;
    /**
     * setDividerColor keeps this paint's colour in step with color; assigning color directly
     * leaves the paint unchanged.
     */
    public final Paint paint = new Paint();
    public int color;
    private int spacing;
    private int edgeSpacing;
    private int spacingMode;
    private boolean showEdges;

    public GridSpacingDecoration(BindingAdapter section, int spacing, int edgeSpacing) {
        this.section = section;
        this.spacing = spacing;
        this.edgeSpacing = edgeSpacing;
    }

    public int getSpacing() {
        return spacing;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public void setEdgeSpacing(int edgeSpacing) {
        this.edgeSpacing = edgeSpacing;
    }

    public void setSpacingMode(int spacingMode) {
        this.spacingMode = spacingMode;
    }

    public boolean getShowEdges() {
        return showEdges;
    }

    public void setShowEdges(boolean showEdges) {
        this.showEdges = showEdges;
    }

    public int getDividerColor() {
        return color;
    }

    public void setDividerColor(int color) {
        this.color = color;
        paint.setColor(color);
    }

    /** The item's index in the section, or -1 for rows of other sections. */
    private int indexOf(View view, RecyclerView parent) {
        // Subtracting the section's header count turns an adapter position into an index among its
        // items; a position of -1 also ends below zero.
        int index = parent.getChildAdapterPosition(view) - section.headerCount;
        return index >= 0 && index < section.itemCount() ? index : -1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int index = indexOf(view, parent);
        if (index < 0) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Layout managers other than a grid count as a single column.
        int spanCount = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        int column = index % spanCount;
        int edge = showEdges ? spacing : edgeSpacing;
        // Mode 1 leaves left and right untouched, so columns get no horizontal inset.
        if (spacingMode != 1) {
            // each column gets the same width: the outside edges and the inner gaps are shared out
            int total = edge * 2 + spacing * (spanCount - 1);
            // With 3 columns, edge 10 and spacing 10, total is 40 and the columns get left/right
            // 10/3, 7/6 and 4/10: each neighbouring pair sums to a 10 gap, and widths differ only
            // by integer rounding.
            outRect.left = edge + column * spacing - column * total / spanCount;
            outRect.right = (column + 1) * total / spanCount - edge - column * spacing;
        }
        // Only the first row takes the edge on top; every later row takes spacing as the gap above
        // it.
        outRect.top = index < spanCount ? edge : spacing;
        // (itemCount - 1) / spanCount * spanCount is the index where the last row starts: with 7
        // items in 3 columns it is 6, so only item 6 gets the bottom edge.
        if (index >= (section.itemCount() - 1) / spanCount * spanCount) {
            outRect.bottom = edge;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Colour 0 is fully transparent, so the loop is skipped and nothing is drawn.
        if (color == 0) {
            return;
        }
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (indexOf(child, parent) < 0) {
                continue;
            }
            // Insets are recomputed with this decoration's own rules, so the painted bands match
            // the gaps it asked for.
            getItemOffsets(offsets, child, parent, state);
            // The top and bottom bands reach across the side insets so the corners are covered;
            // the side bands then span only the child's height.
            canvas.drawRect(child.getLeft() - offsets.left, child.getTop() - offsets.top,
                    child.getRight() + offsets.right, child.getTop(), paint);
            canvas.drawRect(child.getLeft() - offsets.left, child.getBottom(),
                    child.getRight() + offsets.right, child.getBottom() + offsets.bottom, paint);
            canvas.drawRect(child.getLeft() - offsets.left, child.getTop(), child.getLeft(), child.getBottom(), paint);
            canvas.drawRect(child.getRight(), child.getTop(), child.getRight() + offsets.right, child.getBottom(), paint);
        }
    }
}
