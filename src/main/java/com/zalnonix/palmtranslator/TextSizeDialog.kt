/*
 * A dialog offering three text sizes, each shown as a title and an icon. updateSelection
 * highlights the matching pair. A click on either view of a pair stores that size, updates the
 * highlight and notifies onSizeSelectedListener.
 */
package com.zalnonix.palmtranslator

import android.content.Context
import android.view.View
import com.zalnonix.palmtranslator.ui.vm.TextSizeType

class TextSizeDialog(context: Context) :
    BaseDialog<TextSizeDialogBinding>(context, context.inflateLayout(R.layout.text_size_dialog, null), true) {

    init {
        updateSelection(AppPreferences.textSize)
    }
    /**
     * Exactly one title and its icon end up selected, the pair matching type. Each call also binds
     * the click handler again.
     */
    fun updateSelection(type: TextSizeType) {
        binding.setClick(this)

        binding.tvTitleOne.isSelected = type == TextSizeType.Small
        binding.tvTitleTwo.isSelected = type == TextSizeType.Normal
        binding.tvTitleThree.isSelected = type == TextSizeType.Big

        binding.ivIconOne.isSelected = type == TextSizeType.Small
        binding.ivIconTwo.isSelected = type == TextSizeType.Normal
        binding.ivIconThree.isSelected = type == TextSizeType.Big
    }

    var onSizeSelectedListener: ((TextSizeType) -> Unit)? = null

    override fun onViewClick(view: View) {
        // A click on either the icon or the title of a pair picks the same size, and any other
        // view falls back to Normal.
        val selectedType = when (view) {
            binding.ivIconOne, binding.tvTitleOne -> TextSizeType.Small
            binding.ivIconTwo, binding.tvTitleTwo -> TextSizeType.Normal
            binding.ivIconThree, binding.tvTitleThree -> TextSizeType.Big
            else -> TextSizeType.Normal
        }
        AppPreferences.textSizeType = selectedType
        updateSelection(selectedType)
        onSizeSelectedListener?.invoke(selectedType)
    }

}
