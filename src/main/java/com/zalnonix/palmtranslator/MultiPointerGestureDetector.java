/*
 * Follows two pointers, identified by pointerId1 and pointerId2, between a stored start event and
 * each new touch event. From their positions it computes the start and current span vectors, the
 * focal midpoint and the summed pressures. Each onTouchEvent call keeps a private copy of the
 * event and resets the derived values. If either pointer is missing from either event, the gesture
 * is marked invalid and, if one is in progress, listener.onEnd is called. reset recycles both
 * stored events and clears the pointer ids back to -1.
 */
package com.zalnonix.palmtranslator;

import android.view.MotionEvent;
import android.view.View;

import com.zalnonix.palmtranslator.ui.view.drag.Vector2D;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MultiPointerGestureDetector {
   public float prevScaleFactor;
   public float deltaX;
   public float deltaY;
   public float currentSpanX;
   public float currentSpanY;
   public float scaleFactor;
   /**
    * The value -1 set by onTouchEvent means not computed for this event, and the same holds for
    * scaleFactor and prevScaleFactor.
    */
   public float rotationAngle;
   public float currentPressure;
   public float previousPressure;
   /**
    * Current vector from pointer 1 to pointer 2, reused across events and zeroed when the pointers
    * cannot be found.
    */
   public final Vector2D spanVector;
   @Nullable
   public MotionEvent currentEvent;
   @Nullable
   public MotionEvent startEvent;
   public boolean gestureInProgress;
   public boolean invalidGesture;
   public boolean active;
   /**
    * A value of -1 means no pointer is tracked, and it is restored by reset.
    */
   public int pointerId1;
   public int pointerId2;
   public final MultiPointerGestureDetector.Listener listener;

   /**
    * Recycles the stored copies because they came from MotionEvent.obtain and must be returned to
    * the pool. Nulling the fields afterwards keeps a later call from recycling the same object
    * twice.
    */
   public final void reset() {
      MotionEvent start = this.startEvent;
      if (start != null) {
         start.recycle();
         this.startEvent = null;
      }

      MotionEvent current = this.currentEvent;
      if (current != null) {
         current.recycle();
         this.currentEvent = null;
      }

      this.gestureInProgress = false;
      this.pointerId1 = -1;
      this.pointerId2 = -1;
      this.invalidGesture = false;
   }

   public final void onTouchEvent( View view, @NotNull MotionEvent event) {
      MotionEvent current = this.currentEvent;
      if (current != null) {
         current.recycle();
      }

      // Keeps a copy because the event passed in may be recycled by the framework after dispatch,
      // and the copy replaces the previous one, which was recycled just above.
      this.currentEvent = MotionEvent.obtain(event);
      this.rotationAngle = -1.0F;
      this.scaleFactor = -1.0F;
      this.prevScaleFactor = -1.0F;
      this.spanVector.set(0.0F, 0.0F);
      MotionEvent start = this.startEvent;
      // findPointerIndex returns -1 for an id that is not in the event, and this includes the -1
      // id used when nothing is tracked.
      int idx1Start = start.findPointerIndex(this.pointerId1);
      int idx2Start = start.findPointerIndex(this.pointerId2);
      int idx1Cur = event.findPointerIndex(this.pointerId1);
      int idx2Cur = event.findPointerIndex(this.pointerId2);
      if (idx1Start >= 0 && idx2Start >= 0 && idx1Cur >= 0 && idx2Cur >= 0) {
         float x1Start = start.getX(idx1Start);
         float y1Start = start.getY(idx1Start);
         float x2Start = start.getX(idx2Start);
         float y2Start = start.getY(idx2Start);
         float x1Cur = event.getX(idx1Cur);
         float y1Cur = event.getY(idx1Cur);
         float x2Cur = event.getX(idx2Cur);
         float y2Cur = event.getY(idx2Cur);
         // With pointer 1 at (100,200) and pointer 2 at (300,260), the span is (200,60) and the
         // focus is (100+100, 200+30) = (200,230).
         float dx2Cur = x2Cur - x1Cur;
         float dy2Cur = y2Cur - y1Cur;
         this.spanVector.set(dx2Cur, dy2Cur);
         // deltaX and deltaY hold the span at the start event, for comparison with currentSpanX
         // and currentSpanY.
         this.deltaX = x2Start - x1Start;
         this.deltaY = y2Start - y1Start;
         this.currentSpanX = dx2Cur;
         this.currentSpanY = dy2Cur;

         this.focusX = x1Cur + 0.5F * dx2Cur;
         this.focusY = y1Cur + 0.5F * dy2Cur;
         event.getEventTime();
         start.getEventTime();
         // Pressure is summed over both pointers, once for the current event and once for the
         // start event.
         this.currentPressure = event.getPressure(idx1Cur) + event.getPressure(idx2Cur);
         this.previousPressure = start.getPressure(idx1Start) + start.getPressure(idx2Start);
      } else {
         // One of the tracked pointers is missing, so the gesture can no longer be followed
         this.invalidGesture = true;
         // onEnd is called only while a gesture is in progress, and an invalid gesture that never
         // started is just flagged.
         if (this.gestureInProgress) {
            this.listener.onEnd(view, this);
            return;
         }
      }

   }

   public float focusX;
   public float focusY;

   /**
    * Returns the first pointer index that is neither index nor the index of the pointer whose id
    * is currentPtrIndex. For example, with three pointers, index 0 and that pointer at index 1, it
    * returns 2. It returns -1 when no other pointer is left.
    */
   public final int findNextPointerIndex(@NotNull MotionEvent event, int currentPtrIndex, int index) {

      int ptrCount = event.getPointerCount();

      int ptrIndex = event.findPointerIndex(currentPtrIndex);

      for(int j = 0; j < ptrCount; ++j) {
         if (j != index && j != ptrIndex) {
            return j;
         }
      }

      return -1;
   }

   public interface Listener {
      boolean onStart(@NotNull View view, @NotNull MultiPointerGestureDetector detector);

      boolean onMove(@NotNull View view, @NotNull MultiPointerGestureDetector detector);

      void onEnd(@NotNull View view, @NotNull MultiPointerGestureDetector detector);
   }

   /**
    * Default listener that accepts every start, reports moves as not handled and does nothing on
    * end, so subclasses override only what they need.
    */
   public static class SimpleListener implements Listener {
      @Override
      public boolean onMove(@NotNull View view, @NotNull MultiPointerGestureDetector detector) {
         NullChecks.checkNotNullParameter(view, StringDecoder.decodeStrings(new byte[]{}, new byte[]{}));
         NullChecks.checkNotNullParameter(detector, StringDecoder.decodeStrings(new byte[]{}, new byte[]{}));
         return false;
      }

      @Override
      public void onEnd(@NotNull View view, @NotNull MultiPointerGestureDetector detector) {
         NullChecks.checkNotNullParameter(view, StringDecoder.decodeStrings(new byte[]{}, new byte[]{}));
         NullChecks.checkNotNullParameter(detector, StringDecoder.decodeStrings(new byte[]{}, new byte[]{}));
      }


      @Override
      public boolean onStart(@NotNull View view, @NotNull MultiPointerGestureDetector detector) {
         NullChecks.checkNotNullParameter(view, StringDecoder.decodeStrings(new byte[]{}, new byte[]{}));
         NullChecks.checkNotNullParameter(detector, StringDecoder.decodeStrings(new byte[]{}, new byte[]{}));
         return true;
      }
   }

   static {
      StringDecoder.decodeStrings(new byte[]{}, new byte[]{});
   }

   public MultiPointerGestureDetector(@NotNull Listener listener) {
      NullChecks.checkNotNullParameter(listener, StringDecoder.decodeStrings(new byte[]{}, new byte[]{}));
      super();
      this.listener = listener;
      this.spanVector = new Vector2D();
   }
}
