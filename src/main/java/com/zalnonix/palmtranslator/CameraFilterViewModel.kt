package com.zalnonix.palmtranslator

import androidx.databinding.ViewDataBinding
import com.zalnonix.palmtranslator.model.bean.RCFilter
import com.zalnonix.palmtranslator.model.bean.UIDataProvider

/** The camera's filters (layout item_camera_filter): the chosen one is marked; save() hands it to the next crop. */
class CameraFilterViewModel : BindingAdapter(R.layout.item_camera_filter) {
    /**
     * Only this field decides which row is marked. Selecting a filter does not change it here; the
     * listener must.
     */
    var filterThemeIndex: Int = AppPreferences.intSettingFive

    init {
        setItems(UIDataProvider.filterList)
    }

    fun setOnFilterSelected(listener: (filter: RCFilter, position: Int, adapter: BindingAdapter) -> Unit) {
        setOnItemClickListener { adapter, position, _ -> listener(items[position] as RCFilter, position, adapter) }
    }

    /** Marks the chosen filter and makes it the filter of the pictures taken next. */
    fun save() {
        // A type matching no RCFilter falls back to Original, so the filter is never left unset.
        RCFilter.selectRcFilter = RCFilter.values().firstOrNull { it.type == filterThemeIndex } ?: RCFilter.Original
        refresh()
    }

    override fun bindItem(binding: ViewDataBinding, data: Any, position: Int, viewType: Int) {
        val filter = data as RCFilter
        val row = binding as ItemCameraFilterBinding
        // Names are taken by enum ordinal, so camera_filter_names must list them in RCFilter's
        // declaration order.
        row.nameText.text = row.root.resources.getStringArray(R.array.camera_filter_names)[filter.ordinal]
        row.nameText.isSelected = filter.type == filterThemeIndex
    }
}
