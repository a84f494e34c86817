/*
 * Builds a vertical list of text rows, one per PuzzleLayout.Mode in declaration order, inside a
 * wrap-content popup that closes on an outside touch. Each row's index therefore equals its mode's
 * ordinal, and refresh relies on this to colour the current mode blue and the others dark grey.
 */
package com.zalnonix.palmtranslator

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.zalnonix.palmtranslator.ui.view.PuzzleLayout

/** 拼图版式选择弹窗：列出各版式，当前版式高亮，选中后回调 [onModeSelected]。 */
class PuzzleTypeDialog(context: Context, private var selected: PuzzleLayout.Mode) : PopupWindow(context) {

    var onModeSelected: ((PuzzleLayout.Mode) -> Unit)? = null

    init {
        val list = LinearLayout(context)
        list.orientation = LinearLayout.VERTICAL
        list.setBackgroundColor(Color.WHITE)
        val items = PuzzleLayout.Mode.values().map { mode ->
            TextView(context).apply {
                text = "${mode.rows} x ${mode.columns}"
                textSize = 15f
                setPadding(40, 24, 40, 24)
                list.addView(this)
            }
        }
        fun refresh() = items.forEachIndexed { index, item -> item.setTextColor(if (index == selected.ordinal) Color.BLUE else Color.DKGRAY) }
        items.forEachIndexed { index, item ->
            item.setOnClickListener {
                selected = PuzzleLayout.Mode.values()[index]
                refresh()
                dismiss()
                onModeSelected?.invoke(selected)
            }
        }
        refresh()
        contentView = list
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }
}
