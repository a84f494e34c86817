package com.zalnonix.palmtranslator

import androidx.databinding.ViewDataBinding
import com.zalnonix.palmtranslator.ui.vm.TextSizeType

/** The space below the passages of a simultaneous interpretation panel, so the last one clears the tools. */
class TextSizeFootAdapter : BindingAdapter(R.layout.text_size_foot_layout) {

    /**
     * Read once when the adapter is made. Later changes to the preference don't reach it.
     */
    var textSizeType: TextSizeType = AppPreferences.textSizeType

    override fun bindItem(binding: ViewDataBinding, data: Any, position: Int, viewType: Int) {
    }
}
