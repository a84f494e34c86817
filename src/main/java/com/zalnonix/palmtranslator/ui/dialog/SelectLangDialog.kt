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

    var onLangSelected: ((RCLangType) -> Unit)? = null

    private val adapter = LangItemAdapter()

    override fun shouldUseDefaultBinding() = false

    override fun initView() {
        dataBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@SelectLangDialog.context)
            adapter = RecordAdapter(this@SelectLangDialog.adapter)
            val data = UIDataProvider.getLangTypeList(true)
            this@SelectLangDialog.adapter.selectedIndex = 0
            this@SelectLangDialog.adapter.refresh()
            this@SelectLangDialog.adapter.setData(data)
            this@SelectLangDialog.adapter.setOnItemSelected { item, pos, _ ->
                this@SelectLangDialog.adapter.run {
                    selectedIndex = pos
                    refresh()
                }
                onLangSelected?.invoke(item)
                dismissDialog()
            }
        }
        ViewUtils.setClickListener(dataBinding.textView) { dismissDialog() }
    }


    private class LangItemAdapter : BindingAdapter(R.layout.lang_item) {

        var selectedIndex = 0

        override fun bindItem(
            binding: ViewDataBinding,
            data: Any?,
            position: Int,
            viewType: Int
        ) {
            binding as LangItemBinding
            val item = data as RCLangType
            binding.textView.setText(item.nameRes)
            ViewUtils.setVisible(binding.view, position == selectedIndex)
            binding.textView.isSelected = position == selectedIndex
        }

    }

}
