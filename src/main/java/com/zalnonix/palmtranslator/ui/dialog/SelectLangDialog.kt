/*
 * Shows a language list in a fragment dialog and closes it once a row is tapped. initView wraps
 * LangItemAdapter in a RecordAdapter and loads the list from UIDataProvider.getLangTypeList(true).
 * The adapter keeps selectedIndex, which bindItem reads to style the highlighted row. A row tap
 * flows from bindItem's click listener to the listener set in initView. That listener updates the
 * highlight, passes the language to onLangSelected and dismisses the dialog.
 */
package com.zalnonix.palmtranslator.ui.dialog

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnonix.palmtranslator.AnimatedBindingFragment
import com.zalnonix.palmtranslator.BindingAdapter
import com.zalnonix.palmtranslator.LangItemBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.TextRecyclerBinding
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCLangType
import com.zalnonix.palmtranslator.model.bean.UIDataProvider

class SelectLangDialog : AnimatedBindingFragment<TextRecyclerBinding>(R.layout.text_recycler) {

    /**
     * Set by the caller; receives the tapped language just before the dialog dismisses, and when
     * null a tap only closes the dialog.
     */
    var onLangSelected: ((RCLangType) -> Unit)? = null

    private val adapter = LangItemAdapter()

    override fun shouldUseDefaultBinding() = false

    override fun initView() {
        dataBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@SelectLangDialog.context)
            adapter = RecordAdapter(this@SelectLangDialog.adapter)
            val data = UIDataProvider.getLangTypeList(true)
            // The first row is highlighted each time the view is built, whatever was chosen
            // before.
            this@SelectLangDialog.adapter.selectedIndex = 0
            this@SelectLangDialog.adapter.refresh()
            this@SelectLangDialog.adapter.setItems(data)
            this@SelectLangDialog.adapter.setOnItemSelected { item, pos, _ ->
                this@SelectLangDialog.adapter.run {
                    // The tapped position becomes the highlight and refresh() is called, so the
                    // styling is updated before the dialog closes.
                    selectedIndex = pos
                    refresh()
                }
                onLangSelected?.invoke(item)
                dismissDialog()
            }
        }
        // Closing through textView dismisses without calling onLangSelected.
        ViewUtils.setClickListener(dataBinding.textView) { dismissDialog() }
    }


    private class LangItemAdapter : BindingAdapter(R.layout.lang_item) {

        /**
         * The position compared against each bound row; a row at this position shows its divider
         * and selected title.
         */
        var selectedIndex = 0

        private var onItemSelected: ((RCLangType, Int, ViewDataBinding) -> Unit)? = null

        fun setOnItemSelected(listener: (RCLangType, Int, ViewDataBinding) -> Unit) {
            onItemSelected = listener
        }

        override fun bindItem(
            binding: ViewDataBinding,
            data: Any?,
            position: Int,
            viewType: Int
        ) {
            binding as LangItemBinding
            val item = data as RCLangType
            binding.titleText.setText(item.nameRes)
            ViewUtils.setVisible(binding.divider, position == selectedIndex)
            binding.titleText.isSelected = position == selectedIndex
            // The listener captures the item and position from this bind call.
            binding.root.setOnClickListener { onItemSelected?.invoke(item, position, binding) }
        }

    }

}
