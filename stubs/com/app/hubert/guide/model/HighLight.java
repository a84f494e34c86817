// Stand-in for NewbieGuide's HighLight (com.app.hubert.guide, not served): the shape and place of a lit-up view.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public interface HighLight {
    Shape getShape();

    int getRound();

    /** Where the lit-up view lies, relative to the target view the guide covers. */
    RectF getRectF(View target);

    enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }
}
