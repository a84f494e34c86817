/*
 * Provides drag-to-select across a grid: a horizontal drag is intercepted, and each item the
 * finger then passes over is checked or unchecked in MediaVm. The first item touched sets the
 * mode: if it is already checked the drag removes checks, otherwise it adds them. Each move calls
 * updateRange over the adapter positions between the last updated position and the current one,
 * shifted by headerCount. While the finger is within 56dp of the top or bottom edge, a
 * self-reposting runnable scrolls the list every animation frame. UP or CANCEL stops scrolling and
 * clears the drag state.
 */
package com.zalnonix.album.ui

import android.content.res.Resources
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * The RecyclerView must use a GridLayoutManager, because init casts to it with as, which throws
 * for any other layout manager.
 */
class ItemTouch(rv: RecyclerView, mMediaVm: MediaVm) : RecyclerView.OnItemTouchListener {

    private var recyclerView: RecyclerView = rv
    private var mediaVm: MediaVm = mMediaVm

    /**
     * Pixel coordinates truncated to Int, shared by both touch callbacks and overwritten on each
     * event, so deltas are measured per event.
     */
    private var lastX = 0
    private var lastY = 0

    /**
     * Height of the list, taken lazily because it is 0 before layout.
     */
    private var bottom = 0

    /**
     * Adapter position where the previous updateRange ended; the next range starts here.
     */
    private var lastUpdatePosition = RecyclerView.NO_POSITION

    /**
     * First valid adapter position hit in the current drag; it decides the mode.
     */
    private var dragStartPosition = RecyclerView.NO_POSITION

    private var mode: OP = OP.NONE

    private var touchSlop = 0

    /**
     * Pixels scrolled per animation frame.
     */
    private val maxAutoScrollSpeed = 16

    // 触发自动滚动的阈值距离 (例如 56dp)
    private var autoScrollDistance = 0

    /**
     * Signed: negative scrolls up, positive scrolls down.
     */
    private var autoScrollSpeed = 0

    init {
        val vc = ViewConfiguration.get(rv.context)
        touchSlop = vc.scaledTouchSlop
        val layoutManager = recyclerView.layoutManager as GridLayoutManager

        val density = Resources.getSystem().displayMetrics.density
        // For example, a density of 3 gives a 168px edge zone.
        autoScrollDistance = (56 * density).toInt()
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (bottom == 0) {
            bottom = rv.height
        }
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = e.x.toInt()
                lastY = e.y.toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                val x = e.x.toInt()
                val y = e.y.toInt()
                // For example, with a slop of 24, dx=30 and dy=10 intercept, but dx=20 does not,
                // so the RecyclerView keeps vertical scrolling.
                val intercept = abs(x - lastX) > abs(y - lastY)
                        && abs(x - lastX) > touchSlop
                lastX = x
                lastY = y
                return intercept
            }
        }
        return false
    }


    /**
     * Reposts itself each frame until removeCallbacks runs, either on leaving the edge zone or on
     * UP/CANCEL.
     */
    private val autoScrollRunnable: Runnable = object : Runnable {
        override fun run() {
            autoScrollSpeed.let {
                // 确保速度在合理范围内
                val currentSpeed = if (it > 0) {
                    min(it.toDouble(), maxAutoScrollSpeed.toDouble()).toInt()
                } else {
                    max(it.toDouble(), (-maxAutoScrollSpeed).toDouble()).toInt()
                }
                recyclerView.scrollBy(0, currentSpeed)
                // 循环执行
                recyclerView.postOnAnimation(this)
            }
        }
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        when (e.action) {
            MotionEvent.ACTION_MOVE -> {
                val x = e.x
                val y = e.y
                val distance = y - lastY
                Log.d(
                    "ItemTouch",
                    "isTriggerAutoScroll() called with: distance = $distance, x = $x, y = $y,mBottom = $bottom,mAutoScrollDistance = $autoScrollDistance"
                )
                abs(distance)


                // 判断是否触发自动滚动
                val isTriggerBottom = y >= (bottom - autoScrollDistance)
                val isTriggerTop = y <= autoScrollDistance

                val autoScroll = if (isTriggerTop) {
                    -1
                } else if (isTriggerBottom) {
                    1
                } else {
                    0
                }

                // The runnable is removed before it is posted again, so only one repost chain runs
                // at a time.
                if (autoScroll != 0) {
                    autoScrollSpeed = maxAutoScrollSpeed * autoScroll
                    recyclerView.apply {
                        removeCallbacks(autoScrollRunnable)
                        postOnAnimation(autoScrollRunnable)
                    }
                } else {
                    recyclerView.removeCallbacks(autoScrollRunnable)
                }

                // When the finger is over a gap between items, nothing is selected for that event.
                val touchView: View? = rv.findChildViewUnder(x, y)
                if (touchView != null) {
                    val touchPosition = rv.getChildAdapterPosition(touchView)

                    // Only the first valid position in a drag sets dragStartPosition and mode.
                    touchPosition.takeIf { it != RecyclerView.NO_POSITION && dragStartPosition == RecyclerView.NO_POSITION }
                        ?.let {
                            dragStartPosition = it
                            // Subtracting headerCount turns an adapter position into a data index.
                            // A null item means ADD.
                            val item = mediaVm.getItem(it - mediaVm.headerCount)
                            mode = if (item == null) {
                                OP.ADD
                            } else {
                                if (mediaVm.checkedItems.contains(item)) {
                                    OP.REMOVE
                                } else {
                                    OP.ADD
                                }
                            }
                        }
                    // Repeated moves over the same item are skipped, so updateRange runs only when
                    // the finger reaches a new position.
                    touchPosition.takeIf { it != RecyclerView.NO_POSITION && it != lastUpdatePosition }
                        ?.let { pos ->
                            if (lastUpdatePosition == RecyclerView.NO_POSITION) {
                                lastUpdatePosition = dragStartPosition
                            }
                            Log.d(
                                "ItemTouch",
                                "update() called with: lastUpdatePosition = $lastUpdatePosition, touchPosition = $pos"
                            )
                            val s = lastUpdatePosition - mediaVm.headerCount
                            val e = pos - mediaVm.headerCount
                            when (mode) {
                                OP.REMOVE -> mediaVm.updateRange(s, e, false)
                                OP.ADD -> mediaVm.updateRange(s, e, true)
                                OP.NONE -> {}
                            }
                            lastUpdatePosition = pos
                        }
                }
                
                // Only lastY is refreshed here; lastX keeps its value from the last intercept.
                lastY = y.toInt()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                recyclerView.removeCallbacks(autoScrollRunnable)
                // Clearing these makes the next drag choose its mode again.
                lastUpdatePosition = RecyclerView.NO_POSITION
                dragStartPosition = RecyclerView.NO_POSITION
                mode = OP.NONE
            }
        }
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

    }

    enum class OP {
        NONE,
        REMOVE,
        ADD,
    }
}
