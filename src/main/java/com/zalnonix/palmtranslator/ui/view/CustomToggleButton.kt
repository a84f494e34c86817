/*
 * A two-segment horizontal switch made of two equally wide text views, with the left tab selected
 * at start. A tap on either segment goes through selectTab, which stores the tab, repaints both
 * segments and then calls the tabChange listener. showTab derives both segments' colours from
 * currentTab alone, so the two can never both look selected. The first paint in init runs before
 * any listener can be set.
 */
package com.zalnonix.palmtranslator.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/** Two-tab switch (left / right); tells the listener which tab was picked. */
class CustomToggleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    enum class Tab { LEFT, RIGHT }

    private val leftView = TextView(context)
    private val rightView = TextView(context)

    /**
     * The setter is private, so selectTab is the only way to change the tab from outside.
     */
    var currentTab: Tab = Tab.LEFT
        private set

    /**
     * Renames the property's generated Java setter, because it would otherwise have the same JVM
     * signature as the explicit setTabChange function below and fail to compile.
     */
    @set:JvmName("assignTabChange")
    var tabChange: ((Tab) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        for (view in arrayOf(leftView, rightView)) {
            view.gravity = Gravity.CENTER
            // A width of 0 with weight 1 makes the two segments split the row equally, whatever
            // their text lengths.
            addView(view, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        leftView.setOnClickListener { selectTab(Tab.LEFT) }
        rightView.setOnClickListener { selectTab(Tab.RIGHT) }
        showTab()
    }

    fun setTabChange(listener: (Tab) -> Unit) {
        tabChange = listener
    }

    fun setLeftText(text: String?) {
        leftView.text = text
    }

    fun setRightText(text: String?) {
        rightView.text = text
    }

    /**
     * There is no check against the current tab, so selecting the already chosen tab still
     * repaints and still calls the listener.
     */
    fun selectTab(tab: Tab) {
        currentTab = tab
        showTab()
        tabChange?.invoke(tab)
    }

    private fun showTab() {
        val left = currentTab == Tab.LEFT
        leftView.setTextColor(if (left) Color.WHITE else Color.DKGRAY)
        leftView.setBackgroundColor(if (left) Color.rgb(0x33, 0x66, 0xFF) else Color.TRANSPARENT)
        rightView.setTextColor(if (left) Color.DKGRAY else Color.WHITE)
        rightView.setBackgroundColor(if (left) Color.TRANSPARENT else Color.rgb(0x33, 0x66, 0xFF))
    }
}
