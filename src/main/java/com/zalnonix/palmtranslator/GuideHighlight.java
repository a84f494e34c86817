/*
 * Supplies one highlighted area to the guide library's HighLight interface: shape and corner round
 * are returned as given, and getRectF places the view relative to the target view the guide draws
 * on.
 */
package com.zalnonix.palmtranslator;

import android.graphics.RectF;
import android.view.View;

import com.app.hubert.guide.model.HighLight;

/** A view a guide page lights up, in the given shape, widened by padding. */
public class GuideHighlight implements HighLight {
    public final View view;
    public final Shape shape;
    public final int round;
    public final int padding;

    public GuideHighlight(View view, Shape shape, int round, int padding) {
        this.view = view;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
    }

    @Override
    public Shape getShape() {
        return shape;
    }

    @Override
    public int getRound() {
        return round;
    }

    @Override
    public RectF getRectF(View target) {
        // Both positions are window coordinates, so their difference is the view's offset inside
        // target, and padding grows each side: a 40x30 view at (100, 200), target at (0, 50) and
        // padding 8 give 92, 142, 148, 188.
        int[] viewLocation = new int[2];
        int[] targetLocation = new int[2];
        view.getLocationInWindow(viewLocation);
        target.getLocationInWindow(targetLocation);
        float left = viewLocation[0] - targetLocation[0] - padding;
        float top = viewLocation[1] - targetLocation[1] - padding;
        return new RectF(left, top, left + view.getWidth() + 2 * padding, top + view.getHeight() + 2 * padding);
    }
}
