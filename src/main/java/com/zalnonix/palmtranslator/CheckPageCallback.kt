package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.ui.fragment.RCCheckTextFragment
import com.zalnonix.palmtranslator.ui.view.BoxToChoseImageView

/** A checked page's choice of words changed: the page's chosen words show in the check page's text. */
class CheckPageCallback(
    private val result: RCOcrResultBean,
    private val fragment: RCCheckTextFragment,
    private val binding: CheckTextBinding
) : BoxToChoseImageView.OnSelectChangeListener {
    override fun onSelectChanged(select: Boolean) {
        // The callback can arrive after the fragment has left its activity; then nothing is
        // written.
        if (!fragment.isAdded) return
        // Selected words are joined with no separator; deselecting clears the text.
        binding.selectText.text = if (select) result.wordsPosition.filter { it.selected }.joinToString("") { it.words } else ""
    }
}
