package com.zalnonix.palmtranslator

import android.view.View
import androidx.databinding.ViewDataBinding
import com.zalnonix.palmtranslator.ui.fragment.home.SearchHistoryRemoveAction

/** The words searched before, one a row (layout item_search_word) with its delete button. */
class HotItemSource : BindingAdapter(R.layout.item_search_word) {

    override fun bindItem(binding: ViewDataBinding, data: Any, position: Int, viewType: Int) {
        (binding as ItemSearchWordBinding).tvWord.text = data.toString()
        // The action is built on each bind, so a recycled row deletes the word it shows now.
        val remove = SearchHistoryRemoveAction(this, data.toString())
        binding.btnRemoveWord.setOnClickListener { remove() }
    }

    /**
     * The whole list is replaced by [history].
     */
    fun updateHistory(history: List<String>) {
        setItems(history)
    }

    /** [listener] gets the clicked word, its index and its row. */
    fun setOnItemClickListener(listener: (String, Int, View) -> Unit) {
        setOnItemClickListener(OnItemClickListener { adapter, position, view ->
            listener(adapter.items[position].toString(), position, view)
        })
    }
}
