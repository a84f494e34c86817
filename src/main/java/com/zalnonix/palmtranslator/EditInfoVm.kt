package com.zalnonix.palmtranslator

import android.view.View
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import com.zalnonix.palmtranslator.model.bean.RCTicketInfo

/** The ticket's recognized fields: each title with its content to edit; [callback] hears the row and the field that took the focus. */
class EditInfoVm(val callback: (Int, EditText) -> Unit) : BindingAdapter(R.layout.item_edit_info) {

    override fun bindItem(binding: ViewDataBinding, data: Any, position: Int, viewType: Int) {
        // The row's binding and data must be these types, or the casts throw.
        val ib = binding as TicketItemBinding
        val info = data as RCTicketInfo
        ib.tvTitle.text = info.title
        // Fields here cannot be deleted.
        ib.tvDelete.visibility = View.GONE
        ib.etContent.setText(info.content)
        // Gaining focus reports the position in the whole list, headers included. Losing it writes
        // the text back, so an edit is saved only when the field loses focus.
        ib.etContent.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) callback(headerCount + position, ib.etContent) else info.content = ib.etContent.text.toString()
        }
    }
}
