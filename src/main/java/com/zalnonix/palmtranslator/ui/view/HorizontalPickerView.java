/*
 * Shows adapter-built items in one horizontal row, with the selected item centred, and moves the
 * selection one step per sideways drag by animating the scroll position. setAdapter creates every
 * item view and sizes itemWidths, so it must run before the first layout, which fills itemWidths
 * and positions the children once around currentIndex. dispatchTouchEvent turns a horizontal drag
 * past the touch slop into a selectItem call. selectItem works out the scroll distance from the
 * target's on-screen position and runs a Scroller that computeScroll drives frame by frame. It
 * then restyles items through the adapter and, if a listener is set, notifies it.
 */
package com.zalnonix.palmtranslator.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.zalnonix.palmtranslator.ItemClickListener;
import com.zalnonix.palmtranslator.StringDecoder;

public class HorizontalPickerView extends LinearLayout {
    /**
     * Half the display width in pixels, taken once in the constructor. selectItem centres the
     * target against the screen, not against this view.
     */
    public int halfScreenWidth;
    /**
     * Together with downX, records where ACTION_DOWN landed, in view coordinates; it is the
     * baseline for drag detection.
     */
    public int downY;
    public int downX;
    public Vibrator vibrator;
    public int previousIndex;
    /**
     * Index that layout centres and that setHidden and setGray leave alone.
     */
    public int currentIndex = 0;
    public Context context;
    public int scrollDuration = 320;
    /**
     * One slot per adapter item, created in setAdapter and filled with measured widths in
     * onLayout; selectItem reads the target's width from it.
     */
    public Integer[] itemWidths;
    public Scroller scroller;
    public PickerAdapter adapter;
    /**
     * -1 means no pointer is tracked, and MOVE events are then ignored.
     */
    public int activePointerId = -1;
    public int touchSlop;
    /**
     * Set at most once per gesture and cleared only on the next DOWN, so one drag moves the
     * selection by one item.
     */
    public boolean isDragging = false;
    public SelectListener selectListener;
    /**
     * Keeps onLayout to a single positioning pass; later moves happen only by scrolling.
     */
    public boolean laidOut = false;
    public boolean dispatchEnabled = true;
    /**
     * Value returned by getSelectedIndex; selectItem updates it only when a listener is set.
     */
    public int selectedPosition = 0;

    public HorizontalPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.scroller = new Scroller(context, new DecelerateInterpolator());
        setOrientation(HORIZONTAL);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        Point point = new Point();
        ((Activity) context).getWindowManager().getDefaultDisplay().getSize(point);
        halfScreenWidth = point.x / 2; // 取屏幕的一半
    }

    /**
     * Makes every item except currentIndex transparent (alpha 0) or opaque; does nothing if
     * currentIndex is not a valid child index.
     */
    private void setHidden(boolean hidden) {
        try {
            if (getChildCount() <= 0 || getChildCount() <= currentIndex) return;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (i != currentIndex) {
                    if (hidden) {
                        child.setAlpha(0f);
                    } else {
                        child.setAlpha(1f);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void computeScroll() {
        // While the animation runs, each frame applies the Scroller position and invalidates,
        // which schedules another computeScroll until the scroll ends.
        if(scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
        super.computeScroll();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When disabled, every event is refused, so neither the picker nor its items see the
        // gesture.
        if (!dispatchEnabled) {
            return false;
        }
        boolean consumed = false;
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                activePointerId = ev.getPointerId(0);
                isDragging = false;
                // If no item handled DOWN, the picker claims the event so that it keeps receiving
                // the rest of the gesture.
                if (!super.dispatchTouchEvent(ev)) {
                    consumed = true;
                } else {
                    consumed = false;
                }
                break;
            case MotionEvent.ACTION_MOVE: {
                int activeIndex = ev.findPointerIndex(activePointerId);
                // The tracked pointer is not in this event, so the move is skipped.
                if(activeIndex == -1) {
                    break;
                }
                int x = (int) ev.getX(activeIndex);
                int y = (int) ev.getY(activeIndex);
                // A positive deltaX means the finger moved left, which selects the next item; a
                // negative one selects the previous item.
                int deltaX = downX - x;
                int deltaY = downY - y;
                int absDeltaX = Math.abs(deltaX);
                int absDeltaY = Math.abs(deltaY);
                // Example: touchSlop 16, finger 20 px left and 5 px down gives absDeltaX 20 > 16
                // and 20 > 5, so dragging starts and selectItem(currentIndex + 1) runs.
                if (!isDragging && absDeltaX > touchSlop
                        && absDeltaX > absDeltaY) {
                    isDragging = true;
                    final ViewParent parent = getParent();
                    if (parent != null) {
                        // Stops parent containers from taking over the rest of this gesture.
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    if (deltaX > 0) {
                        selectItem(currentIndex + 1);
                    } else {
                        selectItem(currentIndex - 1);
                    }

                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                activePointerId = -1;
                break;
            default:
                break;
        }
        // 如果拖动标记为true
        if (consumed || isDragging) {
            return true;
        }
        // 如果消息已经处理
        if (super.dispatchTouchEvent(ev)) {
            return true;
        }
        return false;
    }

    public int getSelectedIndex() {
        return selectedPosition;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if(laidOut) {
            return;
        }
        laidOut = true;
        int count = getChildCount();
        int newPosition = currentIndex;
        int currentPlace = 0;
        // add all widths up to currentIndex
        for (int k = 0; k < count; k++) {
            View v = getChildAt(k);
            if (k < newPosition) {
                int width = v.getMeasuredWidth();
                currentPlace += width;
            }
        }

        for (int k = 0; k < count; k++) {
            View v = getChildAt(k);
            itemWidths[k] = v.getMeasuredWidth();
            // Each later child starts at the right edge of the child placed just before it.
            int length1 = k != 0 ? getChildAt(k - 1).getRight() : (getWidth() - getChildAt(newPosition).getMeasuredWidth()) / 2 - currentPlace;
            int length2 = length1 + v.getMeasuredWidth();
            v.layout(length1, v.getTop(), length2, v.getMeasuredHeight());
            if (adapter != null) {
                // Every item is reported to the adapter once; only the centred item then gets
                // onItemSelected.
                adapter.onItemLaidOut(v);
            }
        }
        View currentView = getChildAt(newPosition);
        if (adapter != null && currentView != null) {
            adapter.onItemSelected(currentView);
        }
    }

    @Override
    public void onMeasure(int wms, int hms) {
        measureChildren(wms, hms);
        setMeasuredDimension(MeasureSpec.getSize(wms), MeasureSpec.getSize(hms));
    }

    /**
     * Creates one view per adapter item, each with a click listener that carries its index. A null
     * adapter only clears the field.
     */
    public void setAdapter(PickerAdapter adapter) {
        this.adapter = adapter;
        if (adapter == null) return;
        this.itemWidths = new Integer[adapter.getCount()];
        if (this.adapter != null) {
            for(int i = 0; i < this.adapter.getCount(); i++) {
                View item = this.adapter.getView(i, this, LayoutInflater.from(context));
                item.setOnClickListener(new ItemClickListener(this, i));
                addView(item);
            }
        }
    }

    /**
     * Should be called before the first layout: it does not scroll, restyle or notify, and
     * onLayout centres currentIndex only once.
     */
    public void setDefaultSelectedIndex(int index) {
        currentIndex = index;
        selectedPosition = index;
    }

    /**
     * Grays or restores every item except the selected one through the adapter; any exception is
     * printed and ignored.
     */
    public void setGray(boolean gray) {
        try {
            if (getChildCount() <= 0 || getChildCount() <= currentIndex)
                return;

            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (i != currentIndex) {
                    if (gray) {
                        adapter.onItemGrayed(child);
                    } else {
                        adapter.onItemDeselected(child);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turning touch off also hides the non-selected items, and turning it on shows them again.
     */
    public void setIsDispatch(boolean isDispatch) {
        dispatchEnabled = isDispatch;
        setHidden(!isDispatch);
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Ignores indexes out of range or equal to the current one. Example: halfScreenWidth 540,
     * target left edge 700 on screen, width 120: centre 760, so the scroll runs 220 px right of
     * the current position over scrollDuration ms.
     */
    public final void selectItem(int selectedIndex) {
        if (adapter == null) return;
        int childViewCount = adapter.getCount();
        int i = selectedIndex;

        if (i < 0 || i >= childViewCount) return;
        if(i == this.currentIndex) {
            return;
        }
        previousIndex = currentIndex;
        View newSelect = getChildAt(i);

        int[] location = new int[2];
        newSelect.getLocationOnScreen(location);
        float positionX = location[0] + (itemWidths[i] / 2.f); // 中间
        int tempScrollX = Math.round(positionX - halfScreenWidth);

        scroller.startScroll(getScrollX(), 0, tempScrollX, 0, scrollDuration);


        int previousSelectedIndex = previousIndex;
        if (adapter != null) {
            View prev = getChildAt(previousSelectedIndex);
            if (prev != null) adapter.onItemDeselected(prev);
            View next = getChildAt(i);
            if (next != null) adapter.onItemSelected(next);
            // The selected position, the vibration and the callback all happen only when a
            // listener is set.
            if (selectListener != null) {
                selectedPosition = i;
                if (vibrator == null) {
                    // The service is fetched on first use and cached in the field.
                    vibrator = (Vibrator) getContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (vibrator != null && vibrator.hasVibrator()) {
                    vibrator.vibrate(50);
                }
                selectListener.onSelectChanged(previousSelectedIndex, i);
            }
        }
        // currentIndex changes only after the adapter and listener callbacks, so those callbacks
        // still see the old value here.
        currentIndex = i;
        invalidate();
    }

    /**
     * Supplies item views and styling hooks: onItemLaidOut during the first layout, onItemSelected
     * and onItemDeselected on each change, and onItemGrayed from setGray(true).
     */
    public abstract static class PickerAdapter {
        public abstract View getView(int i, ViewGroup viewGroup, LayoutInflater inflater);

        public abstract int getCount();

        public abstract void onItemDeselected(View view);
        public abstract void onItemGrayed(View view);
        public abstract void onItemLaidOut(View view);
        public abstract void onItemSelected(View view);
    }
    public interface SelectListener {
        /**
         * Called after the adapter has restyled both items.
         */
        void onSelectChanged(int previousSelectedIndex, int newIndex);
    }

}
