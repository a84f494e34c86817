/*
 * Shows a popup for creating a folder record, using a localized default name as both its title and
 * the input hint. On confirm, it builds a FOLDER-type bean from the typed name, or from the
 * default when the field is blank. It hands the bean to the view model and closes only when the
 * callback reports true. A text watcher turns the confirm button off while the field holds nothing
 * but whitespace.
 */
package com.zalnonix.palmtranslator.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import com.zalnonix.palmtranslator.BasePopup
import com.zalnonix.palmtranslator.CreateFolderDialogBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCRecordType
import com.zalnonix.palmtranslator.ui.viewmodel.RecordViewModel

@SuppressLint("ClickableViewAccessibility")
class RCCreateNewFolderDialog(
    context: Context,
    recordViewModel: RecordViewModel,
    records: List<RCOcrRecordBean>
): BasePopup<CreateFolderDialogBinding>(LayoutInflater.from(context).inflate(R.layout.create_folder_dialog, null), false) {

    /**
     * Holds the list passed in at construction, which is also handed to the view model's
     * unique-name request below.
     */
    var records: List<RCOcrRecordBean> = records
    init {

        val recordName = context.getString(R.string.create_folder_default_name)
        val titleView = binding.confirmText
        titleView.text = recordName

        //申请生成标题
        recordViewModel.uniqueRecordName(recordName, 0, "", records)
        //配置hint
        val editText = binding.searchInput
        editText.hint = recordName

        binding.cancelText.setOnClickListener {
            // The keyboard is hidden before dismissing so it doesn't stay open after the popup is
            // gone.
            ViewUtils.hideKeyboard(binding.searchInput)
            this.dismiss()
        }

        binding.subtitleText.setOnClickListener {
            var folderName = binding.searchInput.text.toString()
            // An empty field falls back to the default name. Whitespace-only input can't reach
            // here, because the watcher disables the button for it.
            if (folderName.trim().isEmpty()) {
                folderName = recordName
            }
            val this_record = RCOcrRecordBean(
                recordName = folderName ,
                recordType = RCRecordType.FOLDER
            )
            // Despite the parameter's name, the popup closes only when the callback passes true.
            // Otherwise it stays open with the typed text kept.
            recordViewModel.createFolder(this_record, failedListener = {
                if (it) {
                    ViewUtils.hideKeyboard(binding.searchInput)
                    this.dismiss()
                }
            })
        }

        editText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // For example, "" keeps the button enabled and the default name is used, "   "
                // disables it and dims it to 0.6 alpha, and " a" enables it.
                if (s.toString().trim().isEmpty() && s.toString().isNotEmpty()) {
                    binding.subtitleText.isEnabled = false
                    binding.subtitleText.alpha = 0.6f
                } else {
                    binding.subtitleText.isEnabled = true
                    binding.subtitleText.alpha = 1f
                }
            }

        })

    }


}
