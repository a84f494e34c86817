package com.zalnonix.palmtranslator

import android.widget.TextView
import androidx.databinding.ViewDataBinding

/**
 * The language packs still to download. A pack in [selectedLanguages] is queued or downloading and
 * shows that instead of its download action ([onDownloadClick]); its state view is handed to
 * [onBindProgressView] so the download's progress can be shown there.
 */
class PendingPackageModel(private val selectedLanguages: HashMap<String, String>) : BindingAdapter(R.layout.item_offline_pkg) {
    var onDownloadClick: ((ItemData, Int) -> Unit)? = null
    var onBindProgressView: ((ItemData, TextView) -> Unit)? = null

    fun setData(list: List<ItemData>) = setItems(list)

    @Suppress("UNCHECKED_CAST")
    fun getItemList(): List<ItemData> = items as List<ItemData>

    fun removeItem(language: ItemData) {
        // This removes without redrawing; notifyItemRemoved must follow it.
        items.remove(language)
    }

    /**
     * Both arguments are ignored and the whole list redraws.
     */
    fun notifyItemRemoved(position: Int, itemsBefore: Int) = refresh()

    fun notifyItemChanged(position: Int) = refresh(position)

    override fun bindItem(binding: ViewDataBinding, data: Any, position: Int, viewType: Int) {
        val row = binding as ItemOfflinePkgBinding
        val language = data as ItemData
        row.tvName.text = language.name
        // This is cleared on every bind because rows are reused.
        row.tvSize.text = ""
        row.tvAction.tag = language.code
        val queued = selectedLanguages.containsKey(language.code)
        row.tvAction.setText(if (queued) R.string.status_waiting else R.string.download)
        // A queued pack's button is disabled, so a second tap cannot queue it again.
        row.tvAction.isEnabled = !queued
        row.tvAction.setOnClickListener { onDownloadClick?.invoke(language, position) }
        // This runs last, so the progress shown here overrides the waiting label set above.
        onBindProgressView?.invoke(language, row.tvAction)
    }
}
