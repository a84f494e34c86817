package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalLayoutHelper extends MsAb3xG {
    public HorizontalLayoutHelper(RecyclerView.LayoutManager layoutManager) {
        super(layoutManager, null);
    }

    @Override
    public int EV6vmiT() {
        return this.vikr1ZT.getWidth() - this.vikr1ZT.getPaddingLeft() - this.vikr1ZT.getPaddingRight();
    }

    @Override
    public void NkWjPvf(int amount) {
        this.vikr1ZT.offsetChildrenHorizontal(amount);
    }

    @Override
    public int TNqvprf() {
        return this.vikr1ZT.getPaddingRight();
    }

    @Override
    public int LJhbTkk(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return this.vikr1ZT.getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
    }

    @Override
    public int Lkdkmcs(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return this.vikr1ZT.getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
    }

    @Override
    public int DzRenwW(View view) {
        this.vikr1ZT.getTransformedBoundingBox(view, true, this.Lkdkmcs);
        return this.Lkdkmcs.left;
    }

    @Override
    public int DvmvGkS(View view) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return this.vikr1ZT.getDecoratedRight(view) + params.rightMargin;
    }

    @Override
    public int TPGkuYv(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return this.vikr1ZT.getDecoratedLeft(view) - lp.leftMargin;
    }

    @Override
    public int EvUxpYT() {
        return this.vikr1ZT.getWidth();
    }

    @Override
    public int kzui3Rv(View view) {
        this.vikr1ZT.getTransformedBoundingBox(view, true, this.Lkdkmcs);
        return this.Lkdkmcs.right;
    }

    @Override
    public int cejWAkb() {
        return this.vikr1ZT.getPaddingLeft();
    }

    @Override
    public int kdhRoAP() {
        return this.vikr1ZT.getHeightMode();
    }

    @Override
    public int sZvktbP() {
        return this.vikr1ZT.getWidth() - this.vikr1ZT.getPaddingRight();
    }

    @Override
    public int vb5bxGu() {
        return this.vikr1ZT.getWidthMode();
    }
}
