/*
 * Turns raw touch events on an image into pinch scaling, drags and flings for an
 * ImageMatrixController. The ScaleGestureDetector forwards valid scale factors to the listener.
 * onTouchEvent tracks one active pointer, decides when movement passes the touch slop, translates
 * the controller's matrix and tells the parent view whether it may intercept. When a drag is
 * released at or above the minimum fling velocity, it builds a FlingTask bounded by the display
 * rectangle and posts it to the image view. Both paths cast the listener to
 * ImageMatrixController.GestureHandler, so it must be one.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public class TouchGestureDetector {
    public final ScaleGestureDetector scaleDetector;
    public VelocityTracker velocityTracker;
    public TransformListener listener;
    /**
     * Becomes true once movement reaches touchSlop and is reset only on the next ACTION_DOWN.
     */
    public boolean isDragging;
    /**
     * Drag origin, updated only while dragging, so small moves keep accumulating from the down
     * point until they cross the slop.
     */
    public float lastTouchX;
    public float lastTouchY;
    public final float touchSlop;
    public final float minFlingVelocity;
    /**
     * -1 means no active pointer. It is set on down, cleared on up or cancel, and switched when
     * the active finger lifts.
     */
    public int activePointerId = -1;
    /**
     * Index of activePointerId in the latest event, refreshed at the end of every onTouchEvent and
     * read by getActiveX and getActiveY.
     */
    public int activePointerIndex = 0;
    public TouchGestureDetector(Context context, TransformListener listener) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        // Density-scaled, in pixels per second, which matches computeCurrentVelocity(1000) below.
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
        this.listener = listener;
        ScaleGestureDetector.OnScaleGestureListener mScaleListener
                = new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();
                // Returning false makes the detector keep accumulating span until a later event is
                // handled.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor))
                    return false;
                // A factor of zero still reaches the listener, and only negative factors are
                // dropped.
                if (scaleFactor >= 0) {
                    ((ImageMatrixController.GestureHandler) TouchGestureDetector.this.listener).onScale(scaleFactor, detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Returning true lets the detector report onScale for this gesture.
                return true;
            }
            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
            }
        };
        scaleDetector = new ScaleGestureDetector(context, mScaleListener);
    }
    /**
     * Falls back to the first pointer when the stored index is invalid, such as -1 from
     * findPointerIndex, which makes getX(int) throw.
     */
    public final float getActiveX(MotionEvent ev) {
        try {
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }
    public final float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }
    public final boolean onTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        // Masking strips the pointer-index bits so multi-touch actions match their base cases.
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                // A fresh tracker is obtained for each gesture and recycled on up or cancel.
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(ev);
                }
                lastTouchX = getActiveX(ev);
                lastTouchY = getActiveY(ev);
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                final float x = getActiveX(ev);
                final float y = getActiveY(ev);
                final float dx = x - lastTouchX, dy = y - lastTouchY;
                if (!isDragging) {
                    // Compares Euclidean distance with the slop. With touchSlop 8, a move of dx 6
                    // and dy 6 gives about 8.49 and starts a drag, while dx 5 and dy 5 gives about
                    // 7.07 and does not.
                    isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }
                if (isDragging) {
                    // 拖动：平移矩阵，并决定父容器是否可以拦截触摸事件
                    ImageMatrixController controller = ((ImageMatrixController.GestureHandler) listener).controller;
                    // During a pinch the matrix is not translated, but the touch point is still
                    // advanced below so the image does not jump when scaling ends.
                    if (!controller.gestureDetector.isScaling()) {
                        DragListener dragListener = controller.dragListener;
                        if (dragListener != null) {
                            dragListener.onDrag(dx, dy);
                        }
                        controller.transformMatrix.postTranslate(dx, dy);
                        controller.updateMatrix();
                        ViewParent parent = controller.imageView.getParent();
                        // The parent may intercept only when the controller allows it, no scale is
                        // in progress and interception is not blocked. Otherwise it is told not to
                        // intercept.
                        if (controller.allowParentIntercept && !controller.gestureDetector.isScaling() && !controller.blockParentIntercept) {
                            int horizontalEdge = controller.horizontalEdge;
                            int verticalEdge = controller.verticalEdge;
                            // An edge value of 2 releases the gesture on any move. A horizontal
                            // value of 0 needs dx of at least 1 px and 1 needs dx of at most -1
                            // px, and the vertical values work the same way with dy. For example,
                            // horizontalEdge 0 with dx 3 lets the parent take over.
                            if (horizontalEdge == 2 || (horizontalEdge == 0 && dx >= 1.0F) || (horizontalEdge == 1 && dx <= -1.0F)
                                    || (verticalEdge == 0 && dy >= 1.0F) || (verticalEdge == 1 && dy <= -1.0F)) {
                                if (parent != null) {
                                    parent.requestDisallowInterceptTouchEvent(false);
                                }
                            }
                        } else if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    lastTouchX = x;
                    lastTouchY = y;
                    if (null != velocityTracker) {
                        velocityTracker.addMovement(ev);
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                activePointerId = -1;
                if (isDragging) {
                    if (null != velocityTracker) {
                        // The last point and movement are recorded before the velocity is
                        // computed.
                        lastTouchX = getActiveX(ev);
                        lastTouchY = getActiveY(ev);
                        velocityTracker.addMovement(ev);
                        // Units of 1000 give pixels per second, comparable with minFlingVelocity.
                        velocityTracker.computeCurrentVelocity(1000);
                        final float vX = velocityTracker.getXVelocity(), vY = velocityTracker
                                .getYVelocity();
                        // Only the faster axis counts. With vX -120 and vY 900, a minimum of 150
                        // triggers a fling.
                        if ((Math.max(Math.abs(vX), Math.abs(vY))) >= minFlingVelocity) {
                            // 惯性滑动：按显示区域计算滑动范围后开始滚动
                            ImageMatrixController controller = ((ImageMatrixController.GestureHandler) listener).controller;
                            // A new FlingTask replaces any earlier one held by the controller.
                            controller.flingTask = controller.new FlingTask(controller.imageView.getContext());
                            ImageMatrixController.FlingTask flingTask = controller.flingTask;
                            int viewWidth = controller.getViewWidth(controller.imageView);
                            int viewHeight = controller.getViewHeight(controller.imageView);
                            // Negated because the scroller works in scroll offsets, which move
                            // opposite to the finger.
                            int velocityX = (int) -vX;
                            int velocityY = (int) -vY;
                            RectF rect = controller.getDisplayRect();
                            if (rect != null) {
                                // The offset is the negated left edge, so a rect.left of -200
                                // gives startX 200.
                                int startX = Math.round(-rect.left);
                                int minX, maxX;
                                // If the image is wider than the view, the offset may range from 0
                                // to the overflow, e.g. width 1500 in a 1080 view gives maxX 420.
                                // Otherwise the range collapses to startX and that axis stays
                                // still.
                                if (viewWidth < rect.width()) {
                                    minX = 0;
                                    maxX = Math.round(rect.width() - viewWidth);
                                } else {
                                    minX = maxX = startX;
                                }
                                int startY = Math.round(-rect.top);
                                int minY, maxY;
                                if (viewHeight < rect.height()) {
                                    minY = 0;
                                    maxY = Math.round(rect.height() - viewHeight);
                                } else {
                                    minY = maxY = startY;
                                }
                                flingTask.currentX = startX;
                                flingTask.currentY = startY;
                                // No fling starts when both offsets already sit at their maxima.
                                if (startX != maxX || startY != maxY) {
                                    flingTask.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
                                }
                            }
                            // Posted even when the display rect is null or no fling was started.
                            controller.imageView.post(controller.flingTask);
                        }
                    }
                }
                // Recycled on every up, whether or not a drag happened, leaving the field null
                // until the next down.
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                activePointerId = -1;
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP: {
                // Extracts the index of the lifting finger from the action bits.
                int ind = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = ev.getPointerId(ind);
                if (pointerId == activePointerId) {
                    // Picks index 1 if index 0 lifted and 0 otherwise, and resets the drag origin
                    // to that finger so the next move does not jump.
                    final int newPointerIndex = (ind == 0) ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);
                    lastTouchX = ev.getX(newPointerIndex);
                    lastTouchY = ev.getY(newPointerIndex);
                }
                break;
            }
        }
        // Recomputed after every event because pointer indices shift as fingers go down and up. An
        // unknown id yields -1, which the getActiveX and getActiveY fallback handles.
        activePointerIndex = ev.findPointerIndex(activePointerId != -1 ? activePointerId : 0);
        // Every event is reported as consumed.
        return true;
    }
    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }
}
