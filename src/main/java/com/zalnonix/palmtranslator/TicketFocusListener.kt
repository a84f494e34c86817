package com.zalnonix.palmtranslator

import android.view.View
import com.zalnonix.palmtranslator.model.bean.RCTicketInfo
import com.zalnonix.palmtranslator.ui.fragment.EditExtraInfoVm

/** A custom field's content: its row is told to the page when it takes the focus; the text is kept in [info] when it leaves. */
class TicketFocusListener(
    private val vm: EditExtraInfoVm,
    private val position: Int,
    private val binding: TicketItemBinding,
    private val info: RCTicketInfo
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            // Tells the page which row and field are being edited. The position is fixed when the
            // listener is made.
            vm.callback(position, binding.etContent)
        } else {
            // The text reaches info only when focus is lost. Typing alone doesn't update it.
            info.content = binding.etContent.text.toString()
        }
    }
}
