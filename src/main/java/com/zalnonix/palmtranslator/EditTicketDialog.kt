package com.zalnonix.palmtranslator

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.zalnonix.palmtranslator.model.bean.RCTicketInfo
import com.zalnonix.palmtranslator.ui.fragment.EditViewModel

/**
 * Renames a custom ticket field: the title is edited in place; confirming hands the new title and the field's
 * position to [onConfirm], unless another field already has that title.
 */
class EditTicketDialog(
    context: Context,
    private val viewModel: EditViewModel,
    private val onConfirm: (String, Int) -> Unit
) : BaseDialog<EditDialogBinding>(
    context, LayoutInflater.from(context).inflate(R.layout.dialog_edit_ticket, null), true
) {
    private var infoList: List<RCTicketInfo> = emptyList()
    /**
     * While position is -1, no field is left out of the duplicate check.
     */
    private var position = -1

    init {
        binding.editText.addTextChangedListener(EmptyTextWatcher(this))
        binding.subtitleText.setOnClickListener(this)
        binding.cancelText.setOnClickListener(this)
    }

    fun setData(title: String, infoList: List<RCTicketInfo>, position: Int) {
        this.infoList = infoList
        this.position = position
        binding.editText.setText(title)
        // Puts the cursor at the end of the current title.
        binding.editText.setSelection(title.length)
    }

    override fun onViewClick(view: View) {
        if (view == binding.subtitleText) {
            // The title is trimmed before it is checked and before it is handed on.
            val title = binding.editText.text.toString().trim()
            // The field's own title is left out, so keeping it unchanged is not a duplicate.
            val others = infoList.filterIndexed { index, _ -> index != position }
            if (viewModel.containsTitle(others, title)) {
                showToast(R.string.edit_ticket_title_exists)
                // Returning before dismiss keeps the dialog open to correct the title.
                return
            }
            onConfirm(title, position)
        }
        // Cancel and a successful confirm both close the dialog.
        dismiss()
    }
}
