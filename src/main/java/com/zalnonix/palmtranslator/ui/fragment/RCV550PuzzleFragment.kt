/*
 * Builds a puzzle page from image paths passed in the fragment arguments and lets the user pick a
 * layout mode from a dropdown, add border pages, preview and tune a watermark, and save the
 * result. `initArgs` puts the passed record on an activity-scoped view model, and `initView` hands
 * the images to `PuzzleLayout` and starts observing that view model. For VIP users, saving runs
 * `savePuzzle`, which renders every page to a bitmap on the IO dispatcher, writes the files,
 * creates and stores a record, and posts it. The observer in `initView` then opens that record.
 * Users who are not VIP are sent to the cashier screen instead, and nothing is saved.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.FragmentBinding
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.PuzzleTypeDialog
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.WatermarkDialogCallback
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.local.BitmapUtils
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ui.dialog.ClearWaterMarkDialog
import com.zalnonix.palmtranslator.ui.dialog.WaterMarkSettingDialog
import com.zalnonix.palmtranslator.ui.view.PuzzleLayout
import com.zalnonix.palmtranslator.utils.FileUtils
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.lazy

/**
 * Registered with ARouter under this path, so it can be opened by path rather than by class.
 */
@Route(path = "/app/puzzle")
class RCV550PuzzleFragment : BaseBindingFragment<FragmentBinding>() {

    /**
     * Scoped to the hosting activity, so the same instance is shared with the activity and
     * outlives recreation of this fragment's view.
     */
    val viewModel: V550PuzzleViewModel by activityViewModels()
    /**
     * Read once, on first access. It is null when the arguments or the list are absent, and then
     * `initView` gives the layout no data.
     */
    private val imagePaths: ArrayList<String>? by lazy {
        arguments?.getStringArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Created on first use and seeded with the layout's mode at that moment. A selection writes
     * the mode back into `puzzleLayout` and refreshes the border button, because `isBorderEnabled`
     * is read from the layout after the mode changes.
     */
    private val puzzleTypeDialog: PuzzleTypeDialog by lazy {
        val activity = mActivity
        PuzzleTypeDialog(activity, mDataBinding.puzzleLayout.mode).also { dialog ->
            dialog.onModeSelected = { selectedMode ->
                mDataBinding.puzzleLayout.mode = selectedMode
                refreshBorderState()
                when (selectedMode.ordinal) {
                    // Each ordinal from 0 to 6 reports its own click event. Any other ordinal
                    // reports nothing.
                    0 -> SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    1 -> SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    2 -> SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    3 -> SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    4 -> SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    5 -> SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    6 -> SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }
    }

    /**
     * Lazy, so one dialog instance is reused for every clear request, with a callback that wraps
     * this fragment.
     */
    private val clearWaterMarkDialog: ClearWaterMarkDialog by lazy { ClearWaterMarkDialog().also { dialog -> dialog.listener = WatermarkDialogCallback(this) } }

    override fun getLayoutId(): Int = R.layout.fragment_puzzle

    override fun initArgs(arguments: Bundle) {
        super.initArgs(arguments)
        val record = arguments.getParcelable<RCOcrRecordBean>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Falls back to an empty bean when no record was passed, so `currentRecord` is non-null
        // once `initArgs` has run. `savePuzzle` dereferences it with `!!`.
        viewModel.currentRecord = record ?: RCOcrRecordBean()
    }

    override fun initView(binding: FragmentBinding) {
        // 填充拼图数据并绑定页面
        imagePaths?.let { images -> binding.puzzleLayout.setData(images) }
        binding.setFragment(this)
        observe(viewModel)
        // Receives the record posted at the end of `savePuzzle` and opens the record screen for
        // it.
        observe(viewModel.record) { ocrRecordBean ->
            RouterUtils.openRecord(mActivity, ocrRecordBean)
        }
    }

    /**
     * 根据拼图状态刷新“外框”按钮的可用状态、文字颜色与图标。
     */
    private fun refreshBorderState() {
        val state = mDataBinding
        // Called after a mode change and after each border click, since both can change
        // `isBorderEnabled`.
        val borderEnabled = state.puzzleLayout.isBorderEnabled
        state.borderView.isEnabled = borderEnabled
        state.borderText.setTextColor(if (borderEnabled) resources.getColor(R.color.co10) else resources.getColor(R.color.gray_font))
        state.borderIcon.setImageResource(if (borderEnabled) R.drawable.ic_border_enable else R.drawable.ic_border_disable)
    }

    override fun onDestroy() {
        val state = mDataBinding
        // Reports an edit event only if the puzzle was changed. It runs before
        // `super.onDestroy()`, while the binding is still reachable.
        if (state.puzzleLayout.isEdited) {
            SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        super.onDestroy()
    }

    override fun onViewClick(clickView: View) {
        super.onViewClick(clickView)
        val state = mDataBinding
        // Every click first clears any selected cell, whichever view was tapped.
        state.puzzleLayout.clearSelection()
        when (clickView) {
            state.moreButton -> {
                SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // The more button toggles the popup. Every other branch only dismisses it.
                if (puzzleTypeDialog.isShowing) {
                    puzzleTypeDialog.dismiss()
                } else {
                    // Drops the popup below `moreAnchor`, aligned to the start edge and lifted by
                    // the `dp_8_5` dimension.
                    puzzleTypeDialog.showAsDropDown(state.moreAnchor, 0, -resources.getDimensionPixelOffset(R.dimen.dp_8_5), Gravity.START)
                }
            }
            state.backButton -> {
                // The popup is dismissed before the activity finishes, so it is not left showing
                // over a closing window.
                puzzleTypeDialog.dismiss()
                SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                mActivity.finish()
            }
            state.borderView -> {
                puzzleTypeDialog.dismiss()
                SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val puzzleView = state.puzzleLayout
                if (puzzleView.isBorderEnabled) {
                    // Only while borders are allowed. This flags a page-count change, adds one
                    // extra page, reapplies the current layout so the new page gets positioned,
                    // and requests a new layout pass.
                    puzzleView.pageCountChanged = true
                    puzzleView.extraPageCount++
                    puzzleView.reapplySelectedLayout(puzzleView.currentLayout())
                    puzzleView.requestLayout()
                }
                refreshBorderState()
                // 布局完成后滚动到底部
                state.puzzleLayout.post { mDataBinding.scrollView.fullScroll(View.FOCUS_DOWN) }
            }
            state.watermarkButton -> {
                puzzleTypeDialog.dismiss()
                // If a confirmed watermark is already showing, the clear dialog opens. Otherwise
                // the saved watermark text, color, alpha and size are applied to every page as a
                // live preview, and then the settings dialog opens.
                if (state.puzzleLayout.showWaterMark) {
                    clearWaterMarkDialog.show(mActivity.supportFragmentManager, null)
                } else {
                    SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    state.puzzleLayout.pageViews.forEach {
                        it.setWaterMark(AppPreferences.waterMarkText, AppPreferences.waterMarkColor, AppPreferences.waterMarkAlpha, AppPreferences.waterMarkSize)
                        it.isShowWaterMark = true
                        it.invalidate()
                    }
                    showWaterMarkDialog()
                }
            }
            state.saveButton -> {
                puzzleTypeDialog.dismiss()
                SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // Only VIP users reach `savePuzzle`. Others get a cashier event and the cashier
                // screen, and the puzzle is not saved.
                if (AppPreferences.currentUser.isVip) {
                    viewModel.savePuzzle(state.puzzleLayout)
                } else {
                    SensorsReporter.trackCashier(name = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    RouterUtils.openCashier(mActivity, "")
                }
            }
            else -> puzzleTypeDialog.dismiss()
        }
    }

    /**
     * Builds a new settings dialog on each call, passing the stored watermark text as its starting
     * value.
     */
    fun showWaterMarkDialog() {
        // 水印设置对话框：各项调整实时作用到拼图上
        WaterMarkSettingDialog().also { dialog ->
            dialog.arguments = bundleOf(Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), AppPreferences.waterMarkText))
            dialog.changeListener = object : WaterMarkSettingDialog.WaterMarkChangeListener {
                override fun onTextChanged(text: String) {
                    // Each change callback forwards straight to the layout, so the preview on the
                    // pages updates while the dialog is open.
                    mDataBinding.puzzleLayout.setWatermarkText(text)
                }

                override fun onColorChanged(color: Int) {
                    mDataBinding.puzzleLayout.setWatermarkTextColor(color)
                }

                override fun onSizeChanged(size: Float) {
                    mDataBinding.puzzleLayout.setWatermarkTextSize(size)
                }

                override fun onOpacityChanged(opacity: Float) {
                    mDataBinding.puzzleLayout.setWatermarkAlpha(opacity)
                }

                override fun onTextConfirmed(text: String) {
                    // Confirming switches the button to its "set" state and sets `showWaterMark`,
                    // so the next watermark click opens the clear dialog instead.
                    updateWatermarkState(true)
                    mDataBinding.puzzleLayout.showWaterMark = true
                }

                override fun onCancel() {
                    // Cancelling removes the preview that was applied before the dialog opened.
                    // `showWaterMark` stays unset.
                    mDataBinding.puzzleLayout.clearWatermark()
                }
            }
            dialog.show(mActivity.supportFragmentManager, null)
        }
    }

    /**
     * 根据水印状态刷新“水印”按钮的文案与图标。
     */
    fun updateWatermarkState(exists: Boolean) {
        // Passing true gives the "set watermark" label and the enabled icon, and false gives the
        // "add watermark" ones. `showWaterMarkDialog` passes true on confirmation.
        if (exists) {
            mDataBinding.watermarkText.text = resources.getString(R.string.set_watermark)
            mDataBinding.watermarkIcon.setImageResource(R.drawable.ic_puzzle_watermark_enabled)
        } else {
            mDataBinding.watermarkText.text = resources.getString(R.string.add_watermark)
            mDataBinding.watermarkIcon.setImageResource(R.drawable.ic_puzzle_watermark)
        }
    }

    /**
     * Keeps the record passed to the screen and exposes each saved record as read-only LiveData.
     * The mutable holder is private, so only `savePuzzle` can publish.
     */
    class V550PuzzleViewModel(private val repository: LocalRepository) : BaseViewModel() {
        var currentRecord: RCOcrRecordBean? = null

        private val mutableRecord = MutableLiveData<RCOcrRecordBean>()
        val record: LiveData<RCOcrRecordBean> = mutableRecord

        fun savePuzzle(puzzleLayout: PuzzleLayout) {
            // 拼图导出：逐页生成 Bitmap 并保存为文件，据此创建新记录并保存其识别结果。
            viewModelScope.launch {
                call(true) {
                    // Bitmap rendering, file writes and repository inserts all run on the IO
                    // dispatcher, off the main thread.
                    withContext(Dispatchers.IO) {
                        // 1.创建拼图文件
                        val puzzlePaths = arrayListOf<String>()
                        // A page is skipped when its bitmap or saved path is null. For example,
                        // with 3 pages and a failed second save, the record gets 2 paths, and if
                        // every page fails it gets none.
                        puzzleLayout.pageViews.forEach { puzzleView ->
                            val bitmap = BitmapUtils.getBitmapFromView(puzzleView)
                            if (bitmap != null) {
                                val path = FileUtils.saveBitmap(bitmap)
                                if (path != null) {
                                    puzzlePaths.add(path)
                                }
                            }
                        }
                        // 2.创建并保存记录
                        val record = repository.createRecord(puzzlePaths, currentRecord!!.ocrType)
                        val ocrResults = record.ocrResult.toTypedArray()
                        // The record's OCR results are spread as varargs so they are stored
                        // together with the record.
                        repository.insertOrUpdateRecord(record, false, true, *ocrResults)
                        // 3.打开预览页面
                        mutableRecord.postValue(record)
                    }

                }
            }
        }
    }
}
