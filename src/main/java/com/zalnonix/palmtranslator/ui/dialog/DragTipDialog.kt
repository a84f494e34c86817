/*
 * A fragment-based tip dialog inflated from fragment_drag_tip. Its only wiring is closing itself
 * when the text view is tapped.
 */
package com.zalnonix.palmtranslator.ui.dialog

import android.os.Bundle
import android.view.View
import com.zalnonix.palmtranslator.BaseBindingFragment9
import com.zalnonix.palmtranslator.FragmentDragTipBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.singleClick

class DragTipDialog : BaseBindingFragment9<FragmentDragTipBinding>(
    R.layout.fragment_drag_tip
) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping the text is the only dismissal path set up here.
        dataBinding.textView.singleClick {
            dismissDialog()
        }
    }
}
