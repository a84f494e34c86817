/*
 * Collects a custom ID photo spec from one of two tabs and a DPI value, then builds a SpecInfo
 * from it and opens the OCR screen. The left tab's two values become SpecInfo width and height and
 * are divided by 11.8 for width_mm and height_mm; the right tab's values become width_mm and
 * height_mm and are multiplied by 11.8 for width and height. initView attaches text watchers and
 * the tab toggle handler, and each receives both the binding and this instance; onViewClick
 * validates the current fields on confirm. photoConfig and toast are lateinit and must be assigned
 * before confirm is pressed.
 */
package com.zalnonix.palmtranslator

import android.view.View
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.model.bean.PhotoCardConfig
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.SpecInfo
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ui.fragment.identification.CustomSpecApplyLambda
import com.zalnonix.palmtranslator.ui.view.CustomToggleButton
import com.zalnonix.palmtranslator.utils.QuickToast

@Route(path = "/app/setIdPhotoSpec")
class IdPhotoSpecActivity : BaseDataBindingFragment() {

    /**
     * maxLeftWidth is the upper limit in the filters of both width inputs, and minLeftWidth is the
     * smallest left width and left height that confirm accepts.
     */
    @JvmField val maxLeftWidth = 1000
    @JvmField val minLeftWidth = 400
    /**
     * minRightWidth is the smallest right-tab width and height that confirm accepts.
     */
    @JvmField val maxRightWidth = 50
    @JvmField val minRightWidth = 30
    /**
     * The DPI filter allows 1 to maxDpi, but confirm rejects anything below minDpi, so values from
     * 1 to 71 can be typed but not confirmed.
     */
    @JvmField val maxDpi = 720
    @JvmField val minDpi = 72
    /**
     * dpi starts at 300 and is shown in dpiInput at init; the size fields start at 0, so confirm
     * fails the minimum checks until they are set.
     */
    @JvmField var dpi = 300
    @JvmField var leftWidth = 0
    @JvmField var leftHeight = 0
    @JvmField var rightWidth = 0
    @JvmField var rightHeight = 0

    /**
     * Reading either lateinit property before it is assigned throws
     * UninitializedPropertyAccessException, so both must be set before the confirm branch runs.
     */
    lateinit var photoConfig: PhotoCardConfig
    lateinit var toast: QuickToast

    override fun getLayoutId(): Int {
        return R.layout.activity_id_photo_spec
    }

    override fun initView(viewDataBinding: ViewDataBinding) {
        val binding = viewDataBinding as BaseViewDataBinding
        with(binding) {
            title = getString(R.string.id_photo_self_define)
            presenter = this@IdPhotoSpecActivity

            // The initial text is set before the watcher is attached, so seeding the field does
            // not trigger LeftDpiTextWatcher.
            dpiInput.setText(dpi.toString())
            (mDataBinding as BaseViewDataBinding).dpiInput.filters = arrayOf(IntRangeInputFilter(1, maxDpi))
            dpiInput.addTextChangedListener(LeftDpiTextWatcher(this, this@IdPhotoSpecActivity))
            leftWidthInput.addTextChangedListener(LeftWidthTextWatcher(this, this@IdPhotoSpecActivity))
            rightWidthInput.addTextChangedListener(HeightInputWatcher(this, this@IdPhotoSpecActivity))
            leftWidthInput.filters = arrayOf(IntRangeInputFilter(1, maxLeftWidth))
            rightWidthInput.filters = arrayOf(IntRangeInputFilter(1, maxLeftWidth))
            leftWidthInput.hint = getString(R.string.input_hint_pair, minLeftWidth, maxLeftWidth)
            rightWidthInput.hint = getString(R.string.input_hint_pair, minLeftWidth, maxLeftWidth)
            dpiInput.hint = getString(R.string.input_hint_pair, minDpi, maxDpi)
            tabToggle.setTabChange(CustomSpecApplyLambda(this, this@IdPhotoSpecActivity))
        }
    }

    /**
     * Branches on which bound view was clicked; a view that matches no branch does nothing.
     */
    override fun onViewClick(view: View) {
        with(mDataBinding as BaseViewDataBinding) {
            when (view) {
                toolbar.backButton -> {
                    mActivity.finish()
                }
                confirmButton -> {
                    // DPI is checked first, then only the active tab's width and then its height;
                    // only the first failing check shows a toast, and any failure blocks the spec
                    // from being built.
                    var allow = true
                    if (dpi < minDpi) {
                        allow = false
                        val tips = getString(R.string.dpi_less_msg, minDpi)
                        toast.show(tips)
                    } else if (tabToggle.currentTab == CustomToggleButton.Tab.LEFT) {
                        if (leftWidth < minLeftWidth) {
                            allow = false
                            val tips = getString(R.string.spec_limit_msg, minLeftWidth, getString(R.string.output_width))
                            toast.show(tips)
                        } else if (leftHeight < minLeftWidth) {
                            allow = false
                            val tips = getString(R.string.spec_height_limit_msg, minLeftWidth, getString(R.string.output_width))
                            toast.show(tips)
                        }
                    } else {
                        if (rightWidth < minRightWidth) {
                            allow = false
                            val tips = getString(R.string.spec_limit_msg, minRightWidth, getString(R.string.photo_spec_msg5))
                            toast.show(tips)
                        } else if (rightHeight < minRightWidth) {
                            allow = false
                            val tips = getString(R.string.spec_height_limit_msg, minRightWidth, getString(R.string.photo_spec_msg5))
                            toast.show(tips)
                        }
                    }
                    if (allow) {
                        val specInfo = if (tabToggle.currentTab == CustomToggleButton.Tab.LEFT) {
                            // toInt truncates, so 413 / 11.8 gives 35 and 600 / 11.8 = 50.85 gives
                            // 50.
                            val displayWidth = (leftWidth / 11.8f).toInt()
                            val displayHeight = (leftHeight / 11.8f).toInt()
                            SpecInfo(0,
                                    width_mm = displayWidth,
                                    height_mm = displayHeight,
                                    name =
                                            getString(R.string.id_photo_self_define),
                                    dpi = dpi,
                                    width = leftWidth,
                                    height = leftHeight
                            )
                        } else {
                            // For example, 35 * 11.8 = 413.0 gives 413, and 33 * 11.8 = 389.4
                            // gives 389.
                            val width = (rightWidth * 11.8f).toInt()
                            val height = (rightHeight * 11.8f).toInt()
                            SpecInfo(0,
                                    name = getString(R.string.id_photo_self_define),
                                    dpi = dpi,
                                    width = width,
                                    height = height,
                                    width_mm = rightWidth,
                                    height_mm = rightHeight
                            )
                        }
                        // The spec is stored on the shared config before the route call, so it is
                        // already in place when navigation starts.
                        photoConfig.specInfo = specInfo
                        RouterUtils.openOcr(mActivity, RCOcrType.IdPhotoCustom, null)
                    }
                }
                clearDpiButton -> {
                    // Clearing with null empties the field, and the attached watcher then sees
                    // empty text.
                    dpiInput.setText(null)
                }
                clearRightWidthButton -> {
                    rightWidthInput.setText(null)
                }
                clearLeftWidthButton -> {
                    leftWidthInput.setText(null)
                }
            }
        }
    }
}
