/*
 * RecyclerView decoration that reserves space above and below items and draws one rounded
 * background behind the visible run of children that isHeaderPosition accepts. onDraw sets the
 * horizontal edges once, finds the first and last matching child, and pads the rectangle
 * vertically. It then draws the rectangle with the paint, color and radius of
 * RoundedSectionDecoration, so the instance must be of that subclass. Finally it fills the
 * top-left and top-right corners square with the same paint.
 */
package com.zalnonix.palmtranslator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 分区圆角背景装饰
 *
 */
public class SectionHeaderDecoration extends ItemDecorationBase {

    /**
     * Reused across draws. Left and right are set once, while top and bottom change on every
     * frame.
     */
    public RectF stickyRect = new RectF();

    /**
     * Sum of side and vertical padding, used as both the top and the bottom item offset.
     */
    public int headerHeight;

    public int sidePadding;

    public int verticalPadding;

    public SectionHeaderDecoration( AdapterItem adapterHelper, int sidePadding, int verticalPadding) {

        super(adapterHelper, 0, sidePadding + verticalPadding);
        enabled = true;
        headerHeight = sidePadding + verticalPadding;
        this.sidePadding = sidePadding;
        this.verticalPadding = verticalPadding;
    }


    @Override
    public void getItemOffsets(Rect outRect,  int childPosition) {
        // An item is in the top row when its position is less than the span count. For example,
        // with 3 spans, position 2 gives 2 <= 2, which is true, and position 4 gives 4 <= 1, which
        // is false.
        boolean topLine = childPosition <= childPosition % adapterHelper.getSpanCount();
        if (topLine) {
            outRect.top = headerHeight;
        }
        // Every item except the last in its section gets bottom spacing.
        if (!isLastInSection(childPosition)) {
            outRect.bottom = headerHeight;
        }
    }

    public int listTop, listBottom;

    @Override
    public void onDraw( Canvas canvas,  RecyclerView parent, RecyclerView.State state) {
        // A right edge of 0 means the edges have not been set yet. After that they are not
        // recomputed, even if the parent changes size.
        if (stickyRect.right == 0) {
            stickyRect.left = parent.getLeft() + parent.getPaddingLeft() + sidePadding;
            stickyRect.right = parent.getRight() - parent.getPaddingRight() - sidePadding;
        }
        listTop = parent.getTop() + parent.getPaddingTop();
        listBottom = parent.getBottom() - parent.getPaddingBottom();
        View firstView = null, lastView = null;
        int firstPosition = 0, lastPosition = 0;
        for (int i = 0, childCount = parent.getChildCount(); i < childCount; i++) {
            View childView = parent.getChildAt(i);
            int childPosition = parent.getChildAdapterPosition(childView);
            // Adapter positions are shifted back by headerOffset so they match the helper's own
            // numbering.
            childPosition -= adapterHelper.headerOffset;
            if (isHeaderPosition(childPosition)) {
                if (firstView == null) {
                    firstView = childView;
                    firstPosition = childPosition;
                }
                lastView = childView;
                lastPosition = childPosition;
            }
        }
        // Both views are set together, so this returns only when no matching child is on screen.
        if (firstView == null || lastView == null) {
            return;
        }
        int childTop = firstView.getTop() - verticalPadding;
        int childBottom = lastView.getBottom() + verticalPadding;
        stickyRect.top = childTop;
        stickyRect.bottom = childBottom;
        boolean first = childTop > listTop && firstPosition % adapterHelper.getSpanCount() == 0;
        boolean last = childBottom < listBottom && isLastInSection(lastPosition);
        // 绘制由具体子类的画笔、颜色和圆角完成
        RoundedSectionDecoration decoration = (RoundedSectionDecoration) this;
        NullChecks.checkNotNull(canvas, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNull(stickyRect, StringDecoder.decode(new byte[]{}, new byte[]{}));
        decoration.paint.setColor(decoration.backgroundColor);
        Paint paint = decoration.paint;
        int cornerRadius = decoration.cornerRadius;
        NullChecks.checkNotNull(canvas, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNull(stickyRect, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNull(canvas, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNull(stickyRect, StringDecoder.decode(new byte[]{}, new byte[]{}));
        float radius = cornerRadius;
        NullChecks.requireNotNull(paint);
        canvas.drawRoundRect(stickyRect, radius, radius, paint);
        // 左上角补成直角
        RectF corner = new RectF();
        float bottom = stickyRect.bottom;
        float top = stickyRect.top;
        int height = (int) (bottom - top);
        // The corner square is capped at the rectangle's height. For example, a radius of 24 on a
        // rectangle 16 pixels high gives a 16-pixel square.
        int cornerSize = cornerRadius > height ? height : cornerRadius;
        // The square sits at the rectangle's top-left and covers the rounded corner drawn above.
        float left = corner.left = stickyRect.left;
        corner.top = top;
        float size = cornerSize;
        corner.right = left + size;
        corner.bottom = top + size;
        NullChecks.requireNotNull(paint);
        canvas.drawRect(corner, paint);
        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}),
                "[" + corner + StringDecoder.decode(new byte[]{}, new byte[]{}) + stickyRect + "]");
        // 右上角补成直角
        float cornerTop = corner.top = stickyRect.top;
        float right = corner.right = stickyRect.right;
        corner.bottom = cornerTop + size;
        corner.left = right - size;
        // The right square is drawn only when the rectangle has positive height, while the left
        // one is always drawn.
        if (stickyRect.top < stickyRect.bottom) {
            NullChecks.requireNotNull(paint);
            canvas.drawRect(corner, paint);
        }
    }

}
