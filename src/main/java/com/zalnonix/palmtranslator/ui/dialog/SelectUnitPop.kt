/*
 * Shows a popup of four area-unit choices and passes the tapped one to block. Each view in
 * unitViews pairs by index with PolygonView.AreaUnit.values(). A tap highlights that view,
 * dismisses the popup, then calls block with the paired unit.
 */
package com.zalnonix.palmtranslator.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalnonix.palmtranslator.BasePopup
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.UnitPopBinding
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.ui.view.PolygonView

class SelectUnitPop(
    context: Context,
    block: (PolygonView.AreaUnit) -> Unit
) : BasePopup<UnitPopBinding>(
    LayoutInflater.from(context).inflate(R.layout.unit_pop, null),
    true
) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The list order sets the mapping: tapping binding.textView (index 2) yields areaUnits[2], the
     * third enum constant.
     */
    private val unitViews: ArrayList<TextView> by lazy {
        arrayListOf(
            binding.textView3,
            binding.textView2,
            binding.textView,
            binding.textView4
        )
    }

    private val areaUnits: Array<PolygonView.AreaUnit> by lazy {
        PolygonView.AreaUnit.values()
    }

    /**
     * Invoked from onDismiss; a null value does nothing.
     */
    var onDismissCallback: (() -> Unit)? = null

    override fun onDismiss() {
        onDismissCallback?.invoke()
    }

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        unitViews.forEachIndexed { i, v ->
            ViewUtils.setOnClick(v) {
                highlightSelected(v)
                dismiss()
                block(areaUnits[i])
            }
        }
        // The initial highlight is binding.textView, index 2 in unitViews.
        highlightSelected(binding.textView)
    }

    /**
     * Compares each view with v, so the view equal to v is selected and every other view is
     * cleared.
     */
    private fun highlightSelected(v: View) {
        unitViews.forEach {
            it.isSelected = v == it
        }
    }

}
