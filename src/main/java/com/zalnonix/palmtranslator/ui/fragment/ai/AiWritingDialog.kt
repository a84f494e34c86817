/*
 * Shows a list of writing options from an AiWritingVm and passes the selected text back to the
 * caller. The same view model backs the RecordAdapter and the confirm handler, so pageUpButton
 * reads the selection made in the list. Confirming stores the text in AppFlags.flags, records the
 * index, and runs the callback before dismissing.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnonix.palmtranslator.AnimatedBindingFragment
import com.zalnonix.palmtranslator.AppFlags
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.RecyclerLayoutBinding
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.getTextString
import com.zalnonix.palmtranslator.model.bean.Param
import com.zalnonix.palmtranslator.onClick
import com.zalnonix.palmtranslator.ui.vm.AiWritingVm

class AiWritingDialog(
        private val context: FragmentActivity,
        private val inspirationFuncName: String,
        private val block: (String) -> Unit
) : AnimatedBindingFragment<RecyclerLayoutBinding>(R.layout.recycler_layout) {

    /**
     * Must be assigned before initView runs, because a null param or name throws at the label
     * check.
     */
    var param: Param? = null

    val mWritingVm: AiWritingVm by lazy { AiWritingVm(context, inspirationFuncName) }

    override fun initView() {
        dataBinding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = RecordAdapter(mWritingVm)
        }

        // A name containing the decoded marker replaces the label; otherwise the name is appended
        // to the layout's label text after a decoded separator.
        if (param?.name!!.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            dataBinding.labelView.text = param?.name
        } else {
            dataBinding.labelView.text = dataBinding.labelView.getTextString() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + param?.name
        }

        dataBinding.pageUpButton.onClick {
            val text = mWritingVm.textAt(mWritingVm.selectedPosition)
            // remember the chosen text under the current param's key
            AppFlags.flags[mWritingVm.selectedParam?.key] = text!!
            mWritingVm.optionIndex = mWritingVm.selectedPosition
            block(text)
            dismiss()
        }

        // Closes without running the callback or changing the stored selection.
        dataBinding.mailButton.onClick { dismiss() }

    }
}
