package com.zalnonix.palmtranslator

import android.content.Context
import android.view.LayoutInflater
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.ui.dialog.RCUpdateNewFolderDialogClickListener
import com.zalnonix.palmtranslator.ui.viewmodel.RecordViewModel

/**
 * Asks for a new name of [record]: confirming renames it through [viewModel] (or, without
 * [useViewModel], only takes the name) and hands the record to [onRenamed].
 */
class RenameDialog2 @JvmOverloads constructor(
    context: Context,
    val record: RCOcrRecordBean,
    val viewModel: RecordViewModel,
    val useViewModel: Boolean = true,
    val onRenamed: (RCOcrRecordBean) -> Unit,
) : BaseDialog<CreateFolderDialogBinding>(
    context, LayoutInflater.from(context).inflate(R.layout.create_folder_dialog, null), true
) {
    init {
        // The dialog reuses the create_folder_dialog layout. Its input starts with the record's
        // current name.
        binding.searchInput.setText(record.recordName)
        binding.searchInput.addTextChangedListener(InputEmptyWatcher(this))
        binding.cancelText.setOnClickListener(DismissClickListener3(this))
        binding.subtitleText.setOnClickListener(RCUpdateNewFolderDialogClickListener(this))
    }
}
