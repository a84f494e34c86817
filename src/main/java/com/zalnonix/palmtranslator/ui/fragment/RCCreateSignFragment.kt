/*
 * Hosts a signature-drawing screen whose buttons edit the graffiti view's drawing, open popups
 * that change its pen, or save the result. Undo and redo move the last path between the view's
 * paths and undonePaths lists, and clear empties both. Each edit then calls notifyPathChanged and
 * invalidate. Confirm passes the view to the activity-scoped view model's insertSign, and only
 * that call's callback sets RESULT_OK and finishes the activity.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.app.Activity
import android.view.View
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.ColorPickerPopup
import com.zalnonix.palmtranslator.CreateSignBinding
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SelectImagePopup
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.SignPathChangeListener
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ui.viewmodel.BaseSignViewModel

@Route(path = "/app/createSign")
class RCCreateSignFragment : BaseBindingFragment<CreateSignBinding>() {
   
    class CreateSignViewModel(mLocalRepository: LocalRepository) : BaseSignViewModel(mLocalRepository)

    /**
     * Scoped to the activity, so fragments of the same activity share one CreateSignViewModel.
     */
    private val viewModel by activityViewModels<CreateSignViewModel>()
    
    override fun getLayoutId() = R.layout.fragment_create_sign
    
    override fun initView(binding: CreateSignBinding) {
        binding.setClick(this)
        binding.graffitiView.setOnPathChangeListener(SignPathChangeListener(binding))
    }
    
    override fun onViewClick(view: View) {
        val binding = mDataBinding
        if (view == binding.backButton) {
            mActivity.finish()
        } else if (view == binding.undoButton) {
            // Undo, redo, clear, color and stroke first record the click through
            // SensorsReporter.trackClick, then act; back and confirm do not record one.
            SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val graffitiView = binding.graffitiView
            // Move the last drawn path onto the redo stack
            val paths = graffitiView.paths
            // Example: paths [A, B, C] becomes [A, B] with undonePaths [C]; an empty or null paths
            // list leaves everything unchanged.
            if (paths != null && paths.size >= 1) {
                // The last element is copied to the redo list before it is removed, since the same
                // index is read twice.
                graffitiView.undonePaths!!.add(paths[paths.size - 1])
                paths.removeAt(paths.size - 1)
                graffitiView.notifyPathChanged()
                graffitiView.invalidate()
            }
        } else if (view == binding.redoButton) {
            SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val graffitiView = binding.graffitiView
            // Restore the last undone path
            val undonePaths = graffitiView.undonePaths
            if (!undonePaths.isNullOrEmpty()) {
                // Pops from the end, so redo restores paths in reverse order of undo.
                graffitiView.paths!!.add(undonePaths[undonePaths.size - 1])
                undonePaths.removeAt(undonePaths.size - 1)
                graffitiView.notifyPathChanged()
                graffitiView.invalidate()
            }
        } else if (view == binding.clearButton) {
            SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val graffitiView = binding.graffitiView
            // Null lists are skipped, but notify and invalidate still run.
            graffitiView.paths?.clear()
            graffitiView.undonePaths?.clear()
            graffitiView.notifyPathChanged()
            graffitiView.invalidate()
        } else if (view == binding.colorButton) {
            SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // The negative y offset lifts the popup by sign_popup_offset pixels relative to
            // anchorView.
            colorPopup.showAsDropDown(binding.anchorView, 0, -resources.getDimensionPixelOffset(R.dimen.sign_popup_offset), 0)
        } else if (view == binding.strokeButton) {
            SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            strokePopup.showAsDropDown(binding.anchorView, 0, -resources.getDimensionPixelOffset(R.dimen.sign_popup_offset), 0)
        } else if (view == binding.confirmButton) {
            // Alpha serves as the enabled flag: any value other than exactly 1f makes the tap a
            // no-op.
            if (binding.confirmButton.alpha == 1f) {
                val graffitiView = binding.graffitiView
                viewModel.insertSign(graffitiView) {
                    mActivity.setResult(Activity.RESULT_OK)
                    mActivity.finish()
                }
            }
        }
    }

    /**
     * Built on first tap and then reused, so later taps show the same popup instance.
     */
    private val colorPopup by lazy {
        ColorPickerPopup(mActivity).apply {
            onColorSelected = { color ->
                mDataBinding.graffitiView.apply {
                    // The color goes to both the paint and paintColor so the two stay equal.
                    paint!!.color = color
                    paintColor = color
                }
            }
        }
    }
    
    private val strokePopup by lazy {
        SelectImagePopup(mActivity).apply {
            onIndexSelected = { width ->
                mDataBinding.graffitiView.apply {
                    strokeWidth = width
                    // The selected value is kept as an Int in strokeWidth and converted to Float
                    // for the paint.
                    paint!!.strokeWidth = width.toFloat()
                }
            }
        }
    }
    
    companion object {
        const val defaultIndex = 0
    }
}
