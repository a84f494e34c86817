/*
 * A two-option dropdown. selectedIndex decides which option is marked each time showWithSelection
 * runs. Tapping an option stores its index, reports it through onSelectListener and dismisses the
 * popup, and onDismiss forwards to onDismissListener.
 */
package com.zalnonix.palmtranslator

import android.content.Context
import android.view.View

class SelectPopupWindow(context: Context) :
    BasePopup<PopupSelectBinding>(
        MismatchMessageBuilder.inflateLayout(byteArrayOf(), byteArrayOf(), context, context, 2131493324, null),
        true
    ) {
    public var selectedIndex: Int = 0
    var onSelectListener: ((Int) -> Unit)? = null
    var onDismissListener: (() -> Unit)? = null

    init {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup sizes to its content.
        width = -2
        height = -2
        binding.setClick(this)
    }

    override fun onDismiss() {
        onDismissListener?.invoke()
    }

    fun showWithSelection(anchor: View, xoff: Int, yoff: Int) {
        binding.run {
            // Any selectedIndex other than 0 or 1 leaves both options unselected and both checks
            // hidden.
            firstOption.isSelected = selectedIndex == 0
            secondOption.isSelected = selectedIndex == 1
            firstCheck.visibility = if (selectedIndex == 0) View.VISIBLE else View.GONE
            secondCheck.visibility =
                if (selectedIndex == 1) View.VISIBLE else View.GONE
        }
        showAsDropDown(anchor, xoff, yoff)
    }

    override fun onViewClick(view: View) {
        when (view) {
            binding.firstOption -> {
                // The index is stored before the listener runs, so a listener that reads
                // selectedIndex sees the new value.
                selectedIndex = 0
                this@SelectPopupWindow.onSelectListener?.invoke(0)
                dismiss()
            }
            binding.secondOption -> {
                selectedIndex = 1
                this@SelectPopupWindow.onSelectListener?.invoke(1)
                dismiss()
            }
        }

    }
}
