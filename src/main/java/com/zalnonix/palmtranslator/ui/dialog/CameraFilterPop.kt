/*
 * Shows a wrap-content popup that lists camera filters through a RecordAdapter backed by
 * CameraFilterViewModel. Picking an entry stores that filter as the current theme, both in the
 * view model and in AppPreferences, then saves and closes the popup.
 */
package com.zalnonix.palmtranslator.ui.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.BasePopup
import com.zalnonix.palmtranslator.CameraFilterViewModel
import com.zalnonix.palmtranslator.PopCameraFilterBinding
import com.zalnonix.palmtranslator.RecordAdapter

class CameraFilterPop(context: Activity) : BasePopup<PopCameraFilterBinding>(
    LayoutInflater.from(context).inflate(2131493325, null), true
) {
    /**
     * The view model is created lazily, but init reads it straight away, so in practice it exists
     * as soon as the popup is constructed.
     */
    val viewModel: CameraFilterViewModel by lazy { CameraFilterViewModel() }

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = RecordAdapter(viewModel)
        // The chosen transformer's type is what gets stored as the theme index; the position
        // argument is ignored.
        viewModel.setOnFilterSelected { selectedTransformer, index, _ ->
            val themeIndex = selectedTransformer.type
            viewModel.filterThemeIndex = themeIndex
            AppPreferences.intSettingFive = themeIndex

            viewModel.save()
            dismiss()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
