/*
 * Shows a two-option choice dialog whose labels and hint depend on whether title equals the
 * double_guide_title string. That mode can show a switch; the other mode shows a used-count hint
 * built from pageInt. Tapping left or right only moves the highlight and sets firstSelected. A
 * confirm button sends FIRSTFUN or SECONDFUN, the current firstSelected and the dialog itself to
 * the listener, then dismisses. The close button dismisses without calling the listener, and every
 * handled tap reports a click through SensorsReporter.
 */
package com.zalnonix.palmtranslator

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible

import com.zalnonix.palmtranslator.model.bean.RCFunctionType

class ModeSelectDialog(
    context: Context,
    val title: String,
    val isShowSwitch: Boolean,
    val pageInt: Int,
    var listener: OnFunctionSelectedListener?
) : BaseDialog<DialogModeBinding>(
    context,
    LayoutInflater.from(context).inflate(R.layout.dialog_mode, null),
    true
){

    /**
     * True while the right option is highlighted and false once the left one is tapped; it starts
     * true to match the right highlight set in init.
     */
    var firstSelected: Boolean = true

    init {
        //设置点击事件
        binding.click = this

        binding.apply {
            titleView.text = title
            // The mode is picked by comparing the shown title with the resource string, so only a
            // title equal to that exact text gets the guide layout.
            if (context.resources.getString(R.string.double_guide_title) == titleView.text) {
                hintView.isVisible = false
                switchLayout.isVisible = isShowSwitch //如果传进来是false就不显示switch
                leftLabel.text = context.resources.getString(R.string.double_guide_first_fun)
                rightLabel.text = context.resources.getString(R.string.mode_navigation_title)
            } else {//没有switch
                hintView.isVisible = true
                val hintStr = context.getString(R.string.used_count_hint)
                // pageInt is passed as text into the hint format, so 3 fills the placeholder as
                // "3".
                hintView.text = String.format(hintStr, pageInt.toString())

                switchLayout.isVisible = false
                leftLabel.text = context.resources.getString(R.string.main_title)
                rightLabel.text = context.resources.getString(R.string.modes_option_camera)
            }
        }
        // Starts with the right option highlighted, which agrees with firstSelected being true.
        highlightFirst(false)
    }

    //高亮左边或右边的选项
    fun highlightFirst(highlightFirst: Boolean) {
        // Exactly one option gets the selected background and the other is cleared; true
        // highlights the left option and false highlights the right one.
        binding.apply {
            if (highlightFirst) {
                leftOption.background = context.getDrawable(R.drawable.sh_mode_option_selected_bg)
                rightOption.background = null
            } else {
                rightOption.background = context.getDrawable(R.drawable.sh_mode_option_selected_bg)
                leftOption.background = null
            }
        }
    }

    /**
     * A view that matches none of the bound views does nothing and reports nothing.
     */
    override fun onViewClick(v: View) {
        binding.apply {
            if (v == closeButton) {
                SensorsReporter.trackClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    module = TrackConstants.pageKey,
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                dismissDialog()
            } else if (v == rightOption) {
                SensorsReporter.trackClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    module = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // Choosing the right option sets firstSelected to true and highlights it.
                firstSelected = true
                highlightFirst(false)
            } else if (v == leftOption) {
                SensorsReporter.trackClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    module = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // Choosing the left option sets firstSelected to false and highlights it.
                firstSelected = false
                highlightFirst(true)
            } else if (v == confirmFirstButton) {
                // The reported element name differs between the guide mode and the hint mode,
                // using the same title test as init.
                SensorsReporter.trackClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    module = TrackConstants.pageKey,
                    elementName = if (context.resources.getString(R.string.double_guide_title) == titleView.text) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // When listener is null the dialog still dismisses, with no callback.
                listener?.onSelected(RCFunctionType.FIRSTFUN, firstSelected, this@ModeSelectDialog)
                dismissDialog()
            } else if (v == confirmSecondButton) {
                SensorsReporter.trackClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    module = TrackConstants.pageKey,
                    elementName = if (context.resources.getString(R.string.double_guide_title) == titleView.text) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                listener?.onSelected(RCFunctionType.SECONDFUN, firstSelected, this@ModeSelectDialog)
                dismissDialog()
            }
        }
    }

    /**
     * Called only from the two confirm buttons; isFirstSelected carries firstSelected as it
     * stands, which is true for the right option.
     */
    interface OnFunctionSelectedListener {
        fun onSelected(
            functionType: RCFunctionType,
            isFirstSelected: Boolean,
            modeSelectDialog: ModeSelectDialog
        )
    }
}
