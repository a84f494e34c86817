package com.zalnonix.palmtranslator

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import com.zalnonix.palmtranslator.model.bean.NationalLang

/**
 * The languages to practise speaking in, as a grid of flags and names; the chosen one is marked.
 * A click on a row goes to [onSelectionChanged] with the language, its index and the row's view.
 */
class LanguageViewModel(private val context: Context) : BindingAdapter(R.layout.item_national_lang) {
    var onSelectionChanged: ((NationalLang, Int, View) -> Unit)? = null
    var selectedIndex = 0
    var previousIndex = -1

    var languages: List<NationalLang> = emptyList()
        set(value) {
            field = value
            setItems(value)
        }

    /**
     * Null while the list is empty or selectedIndex is out of range.
     */
    val selectedLang: NationalLang? get() = languages.getOrNull(selectedIndex)

    init {
        // The position indexes languages, so it must match the adapter's items; the languages
        // setter keeps the two in step.
        setOnItemClickListener { _, position, view -> onSelectionChanged?.invoke(languages[position], position, view) }
    }

    override fun bindItem(binding: ViewDataBinding, data: Any, position: Int, viewType: Int) {
        val row = binding as ItemNationalLangBinding
        val language = data as NationalLang
        row.ivFlag.setImageResource(language.flagIcon)
        row.tvName.text = language.desc
        // Only the row at selectedIndex is marked; after selectedIndex changes, both the old and
        // the new row must be bound again to show it.
        row.root.isSelected = position == selectedIndex
    }
}
