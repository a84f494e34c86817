/*
 * Binds each extra-info ticket row in the list, showing its title and content. Tapping the title
 * opens a shared edit dialog, and the dialog's callback writes the new title into that item and
 * refreshes its row. Tapping delete removes the row.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.content.Context
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import com.zalnonix.palmtranslator.BindingAdapter
import com.zalnonix.palmtranslator.EditTicketDialog
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TicketFocusListener
import com.zalnonix.palmtranslator.TicketItemBinding
import com.zalnonix.palmtranslator.model.bean.RCTicketInfo
import com.zalnonix.palmtranslator.singleClick

class EditExtraInfoVm(
    val context: Context,
    viewModel: EditViewModel,
    val callback: (Int, EditText) -> Unit
) : BindingAdapter(R.layout.item_edit_extra_info) {

    /**
     * Built once, on the first title tap, and reused for every row. Which row it edits comes from
     * setData on each tap, not from construction.
     */
    private val mUpdateCustomTicketDialog by lazy {
        EditTicketDialog(context, viewModel = viewModel) { title, position ->
            (items[position] as RCTicketInfo?)
                ?.let {
                    it.title = title
                    refresh(position)
                }
        }
    }

    override fun bindItem(binding: ViewDataBinding, data: Any, dataPosition: Int, viewType: Int) {
        // Header rows are added here, for example 2 headers and dataPosition 0 give 2. Only the
        // focus listener gets this value; the items list is indexed by dataPosition.
        val position = headerCount + dataPosition
        val ib = binding as TicketItemBinding
        val info = data as RCTicketInfo

        with(ib.tvTitle) {
            text = info.title
        }
        ib.etContent.apply {
            setText(info.content)
            setOnFocusChangeListener(TicketFocusListener(this@EditExtraInfoVm, position, ib, info))
        }
        ib.tvTitle.singleClick {
            val title = info.title
            val infoList = items as List<RCTicketInfo>
            mUpdateCustomTicketDialog.apply {
                show()
                // dataPosition is passed, not the header-offset position, because the dialog
                // callback indexes items directly with it.
                setData(title, infoList, dataPosition)
            }
        }
        ib.tvDelete.singleClick {
            SensorsReporter.trackClick(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                module = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // dataPosition is the right index here because items holds only data rows, without
            // headers.
            items.removeAt(dataPosition)
            // Positions of the remaining items shift, so rebind all of them
            refresh()
        }
    }
}
