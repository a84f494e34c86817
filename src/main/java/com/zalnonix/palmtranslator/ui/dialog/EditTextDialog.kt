package com.zalnonix.palmtranslator.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import com.zalnonix.palmtranslator.AreaCalcListener
import com.zalnonix.palmtranslator.BasePopup
import com.zalnonix.palmtranslator.EditTextDialogBinding
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.ui.view.PolygonView

class EditTextDialog(@JvmField val context: Context) :
    BasePopup<EditTextDialogBinding>(
        MismatchMessageBuilder.inflateLayout(
            byteArrayOf(),
            byteArrayOf(),
            context,
            context,
            R.layout.edit_text_dialog,
            null
        ), false
    ) {

    @JvmField
    var unit: PolygonView.AreaUnit = PolygonView.AreaUnit.M
    @JvmField
    var state = 1
    @JvmField
    var listener: AreaCalcListener? = null
    @JvmField
    val selectUnitPop: Lazy<SelectUnitPop> = lazy {
        val createView: Function0<Unit> = {
            binding.inputEdit.requestFocus()
        }
        SelectUnitPop(context, {
            unit = it
            binding.unitText.text = it.des
            binding.inputEdit.hint = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it.des
        }).apply { onDismissCallback = createView }
    }

    init {
        binding.titleText.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.inputEdit.hint = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ViewUtils.setClickListener(binding.cancelButton) {
            ViewUtils.hideKeyboard(binding.inputEdit)
            dismiss()
        }
        ViewUtils.setClickListener(binding.confirmButton) {
            ViewUtils.hideKeyboard(binding.inputEdit)
            dismiss()
            listener?.apply {
                setArea(
                    binding.inputEdit.text,
                    unit
                )
            }
        }
        MismatchMessageBuilder.setTextViewEnabled(
            byteArrayOf(),
            byteArrayOf(),
            binding.confirmButton,
            false
        )
        MismatchMessageBuilder.setTextViewAlpha(
            byteArrayOf(),
            byteArrayOf(),
            binding.confirmButton,
            0.6f
        )
        binding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.toString().trim { it <= ' ' }.isEmpty()) {
                    MismatchMessageBuilder.setTextViewEnabled(
                        byteArrayOf(),
                        byteArrayOf(),
                        binding.confirmButton,
                        false
                    )
                    MismatchMessageBuilder.setTextViewAlpha(
                        byteArrayOf(),
                        byteArrayOf(),
                        binding.confirmButton,
                        0.6f
                    )
                } else {
                    MismatchMessageBuilder.setTextViewEnabled(
                        byteArrayOf(),
                        byteArrayOf(),
                        binding.confirmButton,
                        true
                    )
                    MismatchMessageBuilder.setTextViewAlpha(
                        byteArrayOf(),
                        byteArrayOf(),
                        binding.confirmButton,
                        1f
                    )
                }
            }
        })
        ViewUtils.setClickListener(binding.unitLayout) {
            selectUnitPop.value.showAsDropDown(binding.unitLayout, 0, 0, Gravity.CENTER)
        }
    }

}
