package com.zalnonix.palmtranslator

import android.content.Context
import android.view.View
import com.zalnonix.palmtranslator.ui.vm.TextSizeType

class TextSizeDialog(context: Context) :
    BaseDialog<TextSizeDialogBinding>(context, context.inflateLayout(R.layout.text_size_dialog, null), true) {

    init {
        updateSelection(AppPreferences.textSize)
    }
    fun updateSelection(type: TextSizeType) {
        binding.click = this

        binding.smallText.isSelected = type == TextSizeType.Small
        binding.normalText.isSelected = type == TextSizeType.Normal
        binding.bigText.isSelected = type == TextSizeType.Big

        binding.smallIcon.isSelected = type == TextSizeType.Small
        binding.normalIcon.isSelected = type == TextSizeType.Normal
        binding.bigIcon.isSelected = type == TextSizeType.Big
    }

    var onSizeSelectedListener: ((TextSizeType) -> Unit)? = null

    override fun onViewClick(view: View) {
        val selectedType = when (view) {
            binding.smallIcon, binding.smallText -> TextSizeType.Small
            binding.normalIcon, binding.normalText -> TextSizeType.Normal
            binding.bigIcon, binding.bigText -> TextSizeType.Big
            else -> TextSizeType.Normal
        }
        AppPreferences.textSize = selectedType
        updateSelection(selectedType)
        onSizeSelectedListener?.invoke(selectedType)
    }

}
