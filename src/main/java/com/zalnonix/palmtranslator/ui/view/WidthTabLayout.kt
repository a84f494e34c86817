/*
 * A horizontal row of equally wide tabs that draws an indicator bar under the selected one. Each
 * TabItem must be prepare()d before addTab, which adds its view with weight 1 and selects it when
 * a tap arrives. selectTab notifies the listeners of reselect, or of unselect for the old tab and
 * select for the new one, then redraws the bar. PageListener lets a ViewPager drive the selection.
 */
package com.zalnonix.palmtranslator.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

/**
 * A row of equal tabs, each showing its own view; the selected tab is underlined by an indicator of
 * a set width ([setTabIndicatorWidth], 0 = the tab's width) and height. Tab changes go to the listeners.
 */
class WidthTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val tabs = arrayListOf<TabItem>()
    private val listeners = arrayListOf<TabListener<TabItem>>()
    private var indicatorWidth = 0
    private var indicatorHeight = 0
    /**
     * -1 means nothing is selected. getOrNull(-1) yields null, so no unselect is reported and no
     * bar is drawn.
     */
    private var selected = -1
    private val paint = Paint().apply { color = 0xFF1E88E5.toInt() }

    init {
        orientation = HORIZONTAL
        // ViewGroups skip onDraw by default; without this line the indicator would never be drawn.
        setWillNotDraw(false)
    }

    fun setTabIndicatorWidth(width: Int) {
        indicatorWidth = width
        invalidate()
    }

    fun setSelectedIndicatorHeight(height: Int) {
        indicatorHeight = height
        invalidate()
    }

    fun newTab(): TabItem = TabItem(this)

    fun addTab(tab: TabItem, setSelected: Boolean) {
        // The position is the tab's index in tabs, which click handling and isSelected both rely
        // on.
        tab.position = tabs.size
        tabs.add(tab)
        addView(tab.view, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        tab.view.setOnClickListener { selectTab(tab.position) }
        // Listeners added after this call do not hear about this first selection.
        if (setSelected) selectTab(tab.position)
    }

    fun addOnTabSelectedListener(listener: TabListener<TabItem>) {
        listeners.add(listener)
    }

    fun selectTab(position: Int) {
        val tab = tabs.getOrNull(position) ?: return
        // Selecting the current tab again reports only onTabReselected and changes nothing else.
        if (position == selected) {
            listeners.forEach { it.onTabReselected(tab) }
            return
        }
        val old = tabs.getOrNull(selected)
        selected = position
        tabs.forEach { it.view.isSelected = it.position == position }
        // Unselect is sent for the old tab before select is sent for the new one.
        old?.let { listeners.forEach { l -> l.onTabUnselected(it) } }
        listeners.forEach { it.onTabSelected(tab) }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val view = tabs.getOrNull(selected)?.view ?: return
        // For example, a tab at left 200 with width 100 and an indicator width of 40 gives a bar
        // from 230 to 270. With width 0 the bar spans 200 to 300.
        val width = if (indicatorWidth > 0) indicatorWidth else view.width
        val center = view.left + view.width / 2f
        // The bar sits on the bottom edge, and an indicatorHeight of 0 draws nothing.
        canvas.drawRect(center - width / 2f, (height - indicatorHeight).toFloat(), center + width / 2f, height.toFloat(), paint)
    }

    /** A tab: its [customView] (a plain text view when none) becomes its view at [prepare]. */
    class TabItem(private val parent: WidthTabLayout) {
        var customView: View? = null

        @JvmField
        var position = -1

        lateinit var view: View

        fun prepare() {
            // view is lateinit, so addTab on a tab that was not prepared throws when it reads
            // tab.view.
            view = customView ?: TextView(parent.context)
        }
    }

    interface TabListener<T> {
        fun onTabSelected(tab: T)
        fun onTabUnselected(tab: T)
        fun onTabReselected(tab: T)
    }

    /** Selects the tab of the page a ViewPager turned to. */
    class PageListener(private val tabLayout: WidthTabLayout) : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            // A page equal to the selected tab leads to onTabReselected instead of onTabSelected.
            tabLayout.selectTab(position)
        }
    }
}
