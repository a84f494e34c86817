/*
 * Feeds a HorizontalPickerView one plain TextView per RCFuncBean constant, in declaration order,
 * labelled with its des text. The picker's callbacks restyle those views. Selected turns white at
 * full opacity, deselected returns to light grey at full opacity, and greyed only lowers opacity
 * to 0.3 and keeps the colour.
 */
package com.zalnonix.palmtranslator

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalnonix.palmtranslator.model.bean.RCFuncBean
import com.zalnonix.palmtranslator.ui.view.HorizontalPickerView

/** The camera page's function picker: one label per function ([RCFuncBean.des]); the chosen one white, others grey, greyed ones dim. */
class FuncPickerAdapter(private val activity: Activity) : HorizontalPickerView.PickerAdapter() {
    /**
     * The order of values() fixes each function's position; getView's index and getCount both work
     * on this one list.
     */
    val items: List<RCFuncBean> = RCFuncBean.values().toList()

    override fun getView(i: Int, viewGroup: ViewGroup, inflater: LayoutInflater): View =
        TextView(activity).apply {
            text = items[i].des
            // setPadding takes pixels, so the spacing does not scale with screen density.
            setPadding(24, 8, 24, 8)
            setTextColor(Color.LTGRAY)
        }

    override fun getCount(): Int = items.size

    override fun onItemDeselected(view: View) {
        (view as TextView).setTextColor(Color.LTGRAY)
        // Resetting alpha to 1 undoes an earlier grey-out when the item is later deselected.
        view.alpha = 1f
    }

    override fun onItemGrayed(view: View) {
        view.alpha = 0.3f
    }

    override fun onItemLaidOut(view: View) {
    }

    override fun onItemSelected(view: View) {
        (view as TextView).setTextColor(Color.WHITE)
        view.alpha = 1f
    }
}
