/*
 * Maps RecyclerView's orientation-neutral layout measurements onto the horizontal axis. Start and
 * end mean left and right, main-axis sizes are widths, and the other axis is height. Each value is
 * read live from the shared layout manager, so it reflects the manager's current size, padding and
 * child decorations. The bounding-box methods write into the shared mTmpRect scratch rectangle
 * before reading an edge from it.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalLayoutHelper extends OrientationHelper {
    public HorizontalLayoutHelper(RecyclerView.LayoutManager layoutManager) {
        super(layoutManager, null);
    }

    @Override
    public int getTotalSpace() {
        // Width minus both paddings, e.g. 1080 wide with 16 padding on each side gives 1048.
        return this.mLayoutManager.getWidth() - this.mLayoutManager.getPaddingLeft() - this.mLayoutManager.getPaddingRight();
    }

    @Override
    public void offsetChildren(int amount) {
        this.mLayoutManager.offsetChildrenHorizontal(amount);
    }

    @Override
    public int getEndPadding() {
        return this.mLayoutManager.getPaddingRight();
    }

    @Override
    public int getDecoratedMeasurementInOther(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Cross-axis size is the decorated height plus the top and bottom margins.
        return this.mLayoutManager.getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
    }

    @Override
    public int getDecoratedMeasurement(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Main-axis size includes decorations and both horizontal margins, e.g. 200 wide plus 8
        // and 8 margins gives 216.
        return this.mLayoutManager.getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
    }

    @Override
    public int getDecoratedStartWithMargin(View view) {
        // Uses the transformed bounding box, so view transforms are reflected here, unlike in
        // getDecoratedStart.
        this.mLayoutManager.getTransformedBoundingBox(view, true, this.mTmpRect);
        return this.mTmpRect.left;
    }

    @Override
    public int getDecoratedEnd(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return this.mLayoutManager.getDecoratedRight(view) + params.rightMargin;
    }

    @Override
    public int getDecoratedStart(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        // The left margin is subtracted so the start lies outside the margin.
        return this.mLayoutManager.getDecoratedLeft(view) - lp.leftMargin;
    }

    @Override
    public int getEnd() {
        // Full width with the right padding still included; getEndAfterPadding subtracts it.
        return this.mLayoutManager.getWidth();
    }

    @Override
    public int getDecoratedEndWithMargin(View view) {
        this.mLayoutManager.getTransformedBoundingBox(view, true, this.mTmpRect);
        return this.mTmpRect.right;
    }

    @Override
    public int getStartAfterPadding() {
        return this.mLayoutManager.getPaddingLeft();
    }

    @Override
    public int getModeInOther() {
        return this.mLayoutManager.getHeightMode();
    }

    @Override
    public int getEndAfterPadding() {
        return this.mLayoutManager.getWidth() - this.mLayoutManager.getPaddingRight();
    }

    @Override
    public int getMode() {
        return this.mLayoutManager.getWidthMode();
    }
}
