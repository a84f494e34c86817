/*
 * Runs a selectable list of text options for one Param and stores that list in SharedPreferences
 * under storePrefix plus the param key. applyParam loads the saved list, seeding it from
 * param.options the first time. When the param is custom it also adds a trailing entry. Clicking
 * the row that matches a decoded marker opens AiCustomDialog; the typed text is appended to the
 * saved list, and applyParam then rebuilds the items. Clicking any other row only moves
 * selectedPosition, which bindItem reads to highlight a single row.
 */
package com.zalnonix.palmtranslator.ui.vm

import androidx.core.view.isInvisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.zalnonix.palmtranslator.AppFlags
import com.zalnonix.palmtranslator.ItemAiWritingBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SpHelper
import com.zalnonix.palmtranslator.StringBindingAdapter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.Param
import com.zalnonix.palmtranslator.ui.fragment.ai.AiCustomDialog

class AiWritingVm(activity: FragmentActivity, val storePrefix: String) :
    StringBindingAdapter(R.layout.item_ai_writing) {
    /**
     * Set only by applyParam; the dialog callback dereferences it with !!, so a non-null Param
     * must be applied before that row is clicked.
     */
    var selectedParam: Param? = null
    var selectedPosition = 0
    /**
     * Index, in the current items, of the value saved in AppFlags.flags for this param; it stays
     * unchanged when no flag exists.
     */
    var optionIndex = 0
    /**
     * Rebuilt by applyParam and passed to AiCustomDialog as its title.
     */
    var title = ""

    init {
        setItemClick({ _, position, _ ->
            if (getItem(position) == StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            ) {
                AiCustomDialog(title) {
                    val key = storePrefix + selectedParam!!.key
                    val options = SpHelper.prefs.getString(key, "")
                    // A null preference value gives an empty list, so the new entry becomes the
                    // only saved option.
                    val list = (options?.split(
                        StringDecoder.decode(
                            byteArrayOf(-79),
                            byteArrayOf()
                        )
                    ) ?: ArrayList<String>()).toMutableList()
                    list.add(it)
                    SpHelper.spEditor.putString(
                        storePrefix + selectedParam!!.key,
                        list.joinToString(
                            StringDecoder.decode(
                                byteArrayOf(-9),
                                byteArrayOf()
                            )
                        )
                    )
                    SpHelper.spEditor.commit()
                    // The clicked row's index becomes the selection before applyParam reloads the
                    // items from the saved string.
                    selectedPosition = position
                    applyParam(selectedParam)
                }
                    .show(activity.supportFragmentManager, null)
            } else {
                //选中
                val old = selectedPosition
                selectedPosition = position
                // Both the old row and the new row are redrawn so that only one row shows the
                // selected state.
                notifyItemChanged(old)
                notifyItemChanged(selectedPosition)
            }
        })
    }

    override fun bindItem(binding: ViewDataBinding, item: Any?, position: Int, extra: Int) {
        super.bindItem(binding, item, position, extra)
        // This throws ClassCastException if the layout's binding is not ItemAiWritingBinding.
        binding as ItemAiWritingBinding
        val itemText = binding.itemText
        itemText.text = item as String?
        itemText.isSelected = position == selectedPosition
        // isInvisible keeps the indicator's space in the layout, so rows do not shift when the
        // selection changes.
        binding.indicator.isInvisible = position != selectedPosition
    }

    fun applyParam(param: Param?) {
        // A null param is ignored, which leaves the previous items and selection in place.
        if (param != null) {
            selectedParam = param
            title = if (param.name.orEmpty().startsWith(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
            ) {
                param.name.orEmpty().replace(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } else {
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + param.name
            }
            val key = storePrefix + param.key
            val options =
                (SpHelper.prefs.getString(key, "")?.split(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                ) ?: ArrayList<String>()).filter {
                    // Empty entries are dropped, so a blank or missing preference counts as
                    // nothing saved.
                    it != ""
                }
            val list = options.toMutableList()
            // On first use, the param's default options are persisted, so later loads and dialog
            // additions build on them.
            if (list.isEmpty()) {
                list.addAll(param.options?.split(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                ) ?: ArrayList<String>())
                SpHelper.spEditor.putString(
                    storePrefix + param.key,
                    list.joinToString(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                )
                SpHelper.spEditor.commit()
            }
            // The custom entry is appended after the commit, so it is shown but never written to
            // the preferences.
            if (param.custom == true) {
                list.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            AppFlags.flags[param.key]?.let {
                optionIndex = list.indexOf(it)
                if (optionIndex < 0) {
                    // A saved flag that is not in the list falls back to the first option.
                    optionIndex = 0
                }
            }
            // Replacing items refreshes the whole list with the rebuilt options.
            items = list
        }
    }
}
