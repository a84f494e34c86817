package com.zalnonix.palmtranslator

import android.view.View
import androidx.databinding.ViewDataBinding

/**
 * A heading row of the offline packs page: its [title] and, while [hasItems], an action whose text
 * is [titleTexts] under the title; a click on the action goes to [onActionClick] and [callback].
 */
class LanguageDialogBuilder(
    private val title: String,
    private val titleTexts: HashMap<String, String>
) : BindingAdapter(R.layout.item_offline_title) {
    var onActionClick: (() -> Unit)? = null
    /** Told of a click on the action, with the action's view. */
    var callback: Function1<Any?, Any>? = null
    var hasItems = true
    var selection = 0

    init {
        // The title is this adapter's one item, added at construction.
        items.add(title)
    }

    /**
     * A change to hasItems shows only once the row is bound again, for example through this.
     */
    fun notifyItemChanged(position: Int) {
        refresh(position)
    }

    override fun bindItem(binding: ViewDataBinding, data: Any, position: Int, viewType: Int) {
        val row = binding as ItemOfflineTitleBinding
        row.tvTitle.text = title
        // A title missing from titleTexts leaves the action without text.
        row.tvAction.text = titleTexts[title]
        row.tvAction.visibility = if (hasItems) View.VISIBLE else View.GONE
        row.tvAction.setOnClickListener {
            // onActionClick runs before callback.
            onActionClick?.invoke()
            callback?.invoke(row.tvAction)
        }
    }
}
