/*
 * Shows a bottom popup with a horizontal strip of filter previews, each built by running
 * LocalHelper.applyFilter on a 150x150 bitmap of the origin image. The constructor connects the
 * strip to a shared FilterSelectionState, then loads and filters the bitmap on the IO dispatcher
 * and hands the items and starting index to that state on the main thread. Tapping a preview moves
 * the highlight and passes its filter to block. showWithFilter resets the checkbox and highlight
 * before showing the popup again.
 */
package com.zalnonix.palmtranslator.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.zalnonix.palmtranslator.BasePopup
import com.zalnonix.palmtranslator.FilterDialogBinding
import com.zalnonix.palmtranslator.FilterItem
import com.zalnonix.palmtranslator.FilterSelectionState
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.click
import com.zalnonix.palmtranslator.model.bean.RCFilter
import com.zalnonix.palmtranslator.model.bean.UIDataProvider
import com.zalnonix.palmtranslator.model.local.LocalHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FilterDialog(
    context: AppCompatActivity,
    origin: String,
    currentFilter: RCFilter,
    isApplyAll: Boolean,
    block: (RCFilter) -> Unit
) : BasePopup<FilterDialogBinding>(
    LayoutInflater.from(context).inflate(R.layout.filter_dialog, null), false
) {

    private var activity = context
    var onCancel: (() -> Unit)? = null
    var onConfirm: ((Boolean) -> Unit)? = null
    var onShownChanged: ((Boolean) -> Unit)? = null
    private val selectionState = FilterSelectionState()

    init {

        binding.needRefreshOnResume.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = RecordAdapter(selectionState)
        }
        // INVISIBLE, not GONE, keeps the timer's space so the layout does not shift between the
        // two modes.
        if(isApplyAll){
            binding.countDownTimer.visibility = View.VISIBLE
        }else{
            binding.countDownTimer.visibility = View.INVISIBLE
        }
        binding.closeButton.click {
            dismiss()
            onCancel?.invoke()
        }
        binding.confirmButton.click {
            // Dismissing first means onDismiss reports the popup hidden before onConfirm receives
            // the checkbox state.
            dismiss()
            onConfirm?.invoke(binding.checkBox.isChecked)
        }
        val filterList = UIDataProvider.filterList
        val resourceParent = arrayListOf<FilterItem>()
        activity.lifecycleScope.launch {
            var currentIndex = 0
            withContext(Dispatchers.IO) {
                // If loading fails, return@withContext skips building the list, so the main step
                // sets an empty list and index 0.
                val originBitmap = runCatching {
                    Glide.with(activity).asBitmap()
                        .load(origin)
                        .submit(150, 150)
                        .get()
                }.onFailure { it.printStackTrace() }.getOrNull() ?: return@withContext
                filterList.forEachIndexed { index, filter ->
                    if (currentFilter === filter) {
                        currentIndex = index
                    }
                    resourceParent.add(
                        FilterItem(
                            filter, LocalHelper.applyFilter(filter, originBitmap)
                        )
                    )
                }
            }
            withContext(Dispatchers.Main) {
                selectionState.selectedIndex = currentIndex
                selectionState.setItems(resourceParent)
            }
        }

        selectionState.setOnItemSelected { item, position, currentHolder ->
            val oldIndex = selectionState.selectedIndex
            selectionState.selectedIndex = position
            // A negative old index means nothing was highlighted, so only the new row is redrawn.
            if (oldIndex >= 0) {
                selectionState.notifyItemChanged(oldIndex)
            }
            if (selectionState.selectedIndex >= 0) {
                selectionState.notifyItemChanged(selectionState.selectedIndex)
            }
            // Runs on every tap, including a tap on the already selected preview.
            block(item.filter)
        }
    }

    override fun onDismiss() {
        onShownChanged?.invoke(false)

    }

    fun showAtBottom() {
        onShownChanged?.invoke(true)
        this.animationStyle = R.style.title_bar_animator
        showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
    }

    fun showWithFilter(currentFilter: RCFilter) {
        // Cleared on each show, so onConfirm reports the box as ticked only if the user ticked it
        // this time.
        binding.checkBox.isChecked = false
        // Unlike the constructor, indexOf matches by equality; a filter not in the list falls back
        // to the first preview.
        val indexOf = UIDataProvider.filterList.indexOf(currentFilter)
        val currentIndex = if (indexOf < 0) 0 else indexOf
        val oldIndex = selectionState.selectedIndex
        selectionState.selectedIndex = currentIndex
        if (oldIndex >= 0) {
            selectionState.notifyItemChanged(oldIndex)
        }
        if (selectionState.selectedIndex >= 0) {
            selectionState.notifyItemChanged(selectionState.selectedIndex)
        }
        showAtBottom()
    }
}
