/*
 * Shows a drop-down popup for choosing a camera resolution. updateSizes keeps only sizes of at
 * least one megapixel and hands them to the view model. The list shows at most four entries until
 * the expand button switches displaySizes to the full list. Choosing a size records it as
 * selected, saves it, reports large sizes, passes it to onSizeSelected and closes the popup.
 * showAt refuses to open the popup and shows a toast when the view model has no sizes.
 */
package com.zalnonix.palmtranslator.ui.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnonix.palmtranslator.BasePopup
import com.zalnonix.palmtranslator.CameraSize
import com.zalnonix.palmtranslator.CameraSizeViewModel
import com.zalnonix.palmtranslator.PopCameraSizeBinding
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import kotlin.math.roundToInt

class CameraSizeListPop(context: Activity, val onSizeSelected: (size: CameraSize) -> Unit) :
    BasePopup<PopCameraSizeBinding>(
        LayoutInflater.from(context).inflate(2131493326, null), true
    ) {
    val viewModel: CameraSizeViewModel by lazy { CameraSizeViewModel() }
    val sizes: MutableList<CameraSize> = ArrayList()
    /**
     * Controls whether displaySizes returns every kept size or only the first four, and it is
     * flipped by the expand button.
     */
    var expanded = false

    init {

        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The popup takes no focus but is closed by touches outside it, so the anchor screen stays
        // usable while it is open.
        this.isFocusable = false
        setOutsideTouchable(true)

        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = RecordAdapter(viewModel)
        viewModel.setOnSizeSelected { size, adapter, position ->
            // 900 萬像素以上的尺寸另外上報
            if (size.width * size.height >= 9000000) {
                SensorsReporter.trackClick(StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                ), elementName = "${(
                    size.width * size.height / 1_000_000.0
                ).roundToInt() * 100}")
            }
            viewModel.selected = size
            viewModel.save()
            onSizeSelected.invoke(size)
            dismiss()
        }
        binding.expandButton.setOnClickListener {
            expanded = !expanded
            // The list is refreshed from displaySizes after the flag flips, so it shows the new
            // state; the label and icon rotation then follow it.
            viewModel.setDisplaySizes(displaySizes)
            if (expanded) {
                binding.expandText.text = StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                )
                binding.expandIcon!!.rotation = 180f
            } else {
                binding.expandText.text = StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                )
                binding.expandIcon!!.rotation = 0f
            }
        }
    }

    /**
     * Replaces any earlier sizes. Example: from 0.3 MP, 2 MP and 12 MP inputs, only the 2 MP and
     * 12 MP sizes are kept.
     */
    fun updateSizes(list: List<CameraSize>, selectSize: CameraSize) {
        sizes.clear()
        // 只保留 100 萬像素以上的尺寸
        sizes.addAll(list.filter {
            it.width * it.height >= 1_000_000
        })
        val displaySizes = displaySizes
        viewModel.selected = selectSize
        viewModel.setDisplaySizes(displaySizes)
    }

    val displaySizes: List<CameraSize>
        get() = if (expanded) {
            ArrayList(sizes)
        } else if (sizes.size > 4) {
            // With six kept sizes and the list collapsed, this returns a view of the first four,
            // backed by sizes; the other branches return copies.
            sizes.subList(0, 4)
        } else {
            ArrayList(sizes)
        }

    fun showAt(view: View) {
        if (viewModel.sizeCount() == 0) {
            ViewUtils.showToast(
                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                )
            )
            return
        }
        val application = ViewUtils.application
        showAsDropDown(
            view,
            0 - application.resources.getDimensionPixelOffset(2131166013),
            30
        )
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
