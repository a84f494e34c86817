/*
 * Holds the settings of a MotionLayout OnSwipe element and some touch-tracking state. The
 * constructor reads the element's attributes and converts the anchor side and drag direction ints
 * into positions by indexing two static tables. updateForLayoutDirection rewrites the start/end
 * rows of those tables for right-to-left layouts and then recomputes the positions. Because the
 * tables are static, that rewrite is shared by every instance, and the last call decides the
 * mapping for all of them. getTouchRegionRect turns the optional touch region view into its
 * bounds.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.R;

import org.xmlpull.v1.XmlPullParser;

public class OnSwipeConfig {

    /**
     * touchAnchorSide indexes TOUCH_SIDE_POSITIONS (0 to 6) and dragDirection indexes
     * DRAG_DIRECTION_POSITIONS (0 to 5).
     */
    public int touchAnchorSide = 0;
    public int dragDirection = 0;
    public int onTouchUp = 0;

    /**
     * -1 means no view is set; getTouchRegionRect returns null for a touchRegionId of -1.
     */
    public int touchAnchorId = -1;
    public int touchRegionId = -1;

    /**
     * Stays -1 when the attribute is absent; if the attribute is present, it is read with 0 as its
     * fallback.
     */
    public int limitBoundsTo = -1;

    /**
     * Fractions of the anchor view's width and height, so 0.5 is its center.
     */
    public float touchAnchorY = 0.5f;
    public float touchAnchorX = 0.5f;

    /**
     * Drag vector in screen orientation, where positive y points down.
     */
    public float dragX = 0f;
    public float dragY = 1f;


    public boolean isMoving = false;
    public float touchStartX;
    public float touchStartY;
    public float[] touchPosition = new float[2];


    public float maxVelocity = 4f;
    public float maxAcceleration = 1.2f;
    public boolean moveWhenScrollAtTop = true;
    public float dragScale = 1;
    public int nestedScrollFlags = 0;




    public final MotionLayout motionLayout;

    /**
     * Only attributes actually present in the XML are visited, so absent ones keep the field
     * defaults above.
     */
    public OnSwipeConfig(Context context, MotionLayout motionLayout, XmlPullParser parser) {
        this.motionLayout = motionLayout;
        // 解析 MotionLayout 布局 xml 文件中的 <OnSwipe> 节点部分的信息，
        // 在 app:motionScene 属性所引用的 MotionScene xml 对应的 file 文件中
        TypedArray styledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(parser), R.styleable.OnSwipe);
        final int N = styledAttributes.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = styledAttributes.getIndex(i);
            if (attr == R.styleable.OnSwipe_touchAnchorId) {
                touchAnchorId = styledAttributes.getResourceId(attr, touchAnchorId);
            } else if (attr == R.styleable.OnSwipe_touchAnchorSide) {
                touchAnchorSide = styledAttributes.getInt(attr, touchAnchorSide);
                // Example: touchAnchorSide 3 (bottom) gives (0.5, 1). A value outside 0 to 6
                // throws ArrayIndexOutOfBoundsException.
                touchAnchorX = TOUCH_SIDE_POSITIONS[touchAnchorSide][0];
                touchAnchorY = TOUCH_SIDE_POSITIONS[touchAnchorSide][1];
            } else if (attr == R.styleable.OnSwipe_dragDirection) {
                dragDirection = styledAttributes.getInt(attr, dragDirection);
                // Example: dragDirection 3 (right) gives (1, 0). A value outside 0 to 5 throws.
                dragX = DRAG_DIRECTION_POSITIONS[dragDirection][0];
                dragY = DRAG_DIRECTION_POSITIONS[dragDirection][1];
            } else if (attr == R.styleable.OnSwipe_maxVelocity) {
                maxVelocity = styledAttributes.getFloat(attr, maxVelocity);
            } else if (attr == R.styleable.OnSwipe_maxAcceleration) {
                maxAcceleration = styledAttributes.getFloat(attr, maxAcceleration);
            } else if (attr == R.styleable.OnSwipe_moveWhenScrollAtTop) {
                moveWhenScrollAtTop = styledAttributes.getBoolean(attr, moveWhenScrollAtTop);
            } else if (attr == R.styleable.OnSwipe_dragScale) {
                dragScale = styledAttributes.getFloat(attr, dragScale);
            } else if (attr == R.styleable.OnSwipe_dragThreshold) {
                dragThreshold = styledAttributes.getFloat(attr, dragThreshold);
            } else if (attr == R.styleable.OnSwipe_touchRegionId) {
                touchRegionId = styledAttributes.getResourceId(attr, touchRegionId);
            } else if (attr == R.styleable.OnSwipe_onTouchUp) {
                onTouchUp = styledAttributes.getInt(attr, onTouchUp);
            } else if (attr == R.styleable.OnSwipe_nestedScrollFlags) {
                nestedScrollFlags = styledAttributes.getInteger(attr, 0);
            } else if (attr == R.styleable.OnSwipe_limitBoundsTo) {
                limitBoundsTo = styledAttributes.getResourceId(attr, 0);
            }
        }
        // Recycle only after every attribute is read, since the TypedArray must not be used once
        // recycled.
        styledAttributes.recycle();
    }

    /**
     * Start and end rows are pointed at the left or right rows, not copied. In RTL,
     * DRAG_DIRECTION_POSITIONS[4] becomes {1,0}, so a start drag moves right, and
     * TOUCH_SIDE_POSITIONS[5] becomes {1,0.5}.
     */
    public void updateForLayoutDirection(boolean isRTL){
        if (isRTL){
            DRAG_DIRECTION_POSITIONS[4] = DRAG_DIRECTION_POSITIONS[3];//Right
            DRAG_DIRECTION_POSITIONS[5] = DRAG_DIRECTION_POSITIONS[2];//Left
            TOUCH_SIDE_POSITIONS[5] = TOUCH_SIDE_POSITIONS[2];//Right
            TOUCH_SIDE_POSITIONS[6] = TOUCH_SIDE_POSITIONS[1];//Left
        }else {
            DRAG_DIRECTION_POSITIONS[4] = DRAG_DIRECTION_POSITIONS[2];//Left
            DRAG_DIRECTION_POSITIONS[5] = DRAG_DIRECTION_POSITIONS[3];//Right
            TOUCH_SIDE_POSITIONS[5] = TOUCH_SIDE_POSITIONS[1];//Left
            TOUCH_SIDE_POSITIONS[6] = TOUCH_SIDE_POSITIONS[2];//Right
        }
        // Re-derives the cached anchor and drag values so they reflect the rows just reassigned.
        touchAnchorX = TOUCH_SIDE_POSITIONS[touchAnchorSide][0];
        touchAnchorY = TOUCH_SIDE_POSITIONS[touchAnchorSide][1];
        dragX = DRAG_DIRECTION_POSITIONS[dragDirection][0];
        dragY = DRAG_DIRECTION_POSITIONS[dragDirection][1];
    }

    @Override
    public String toString(){
        // Shows only the drag vector, for example "0.0 , 1.0" with the defaults.
        return dragX + " , " + dragY;
    }

    /**
     * Rows are (x, y) anchor fractions indexed by the touchAnchorSide value.
     */
    public final static float[][] TOUCH_SIDE_POSITIONS = {
            {0.5f,0f},  // TOP
            {0f,0.5f},  // left
            {1f,0.5f},  // right
            {0.5f,1f},  // bottom
            {0.5f,0.5f},// middle
            {0.0f,0.5f},// start
            {1f,0.5f}   // end
    };

    /**
     * Rows are (dx, dy) unit vectors indexed by the dragDirection value.
     */
    public final static float[][] DRAG_DIRECTION_POSITIONS = {
            {0,-1}, // TOP
            {0,1},  // bottom
            {-1,0}, // left
            {1,0},  // right
            {-1,0}, // start
            {1,0}   // end
    };

    /**
     * Fills and returns the caller's rect with the region view's bounds in its parent's
     * coordinates. Returns null when no region is set or the view is not found in viewGroup.
     */
    public RectF getTouchRegionRect(ViewGroup viewGroup, RectF rect) {
        if (touchRegionId == -1) {
            return null;
        }
        View viewById = viewGroup.findViewById(touchRegionId);
        if (viewById == null) {
            return null;
        }
        rect.set(viewById.getLeft(),viewById.getTop(),viewById.getRight(),viewById.getBottom());
        return rect;
    }

    /**
     * Field initializers run before the constructor body whatever their position in the class, so
     * the parsed dragThreshold attribute still overrides this default of 10.
     */
    public float dragThreshold = 10;

}
