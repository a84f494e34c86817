/*
 * Popup offering three image choices. It highlights the chosen one and reports it through
 * onIndexSelected. Clicks reach onViewClick, which tracks the click, updates the highlight with
 * setSelectedIndex and then invokes the callback. Highlight indices run from 0 to 2, but the
 * callback receives 10, 20 or 30.
 */
package com.zalnonix.palmtranslator

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity

class SelectImagePopup(context: AppCompatActivity) : BasePopup<SelectImagePopupBinding>(
    LayoutInflater.from(context).inflate(R.layout.select_image_popup, null), true) {

    /**
     * Receives 10, 20 or 30; when it is null, a selection is still highlighted and tracked.
     */
    var onIndexSelected: ((Int) -> Unit)? = null

    init {
        // The popup does not take focus but accepts outside touches, so the window behind it keeps
        // key focus.
        isFocusable = false
        isOutsideTouchable = true
        // Gives the binding this popup as its click handler.
        binding.setClick(this)
    }

    /**
     * Index 0, 1 or 2 shows exactly one selected drawable; any other value, such as -1, leaves all
     * three in their normal state.
     */
    fun setSelectedIndex(selectIndex: Int) {
        binding.ivRDigital.setImageResource(if (selectIndex == 0) R.drawable.r_digital else R.drawable.r_digital_normal)
        binding.ivLDigital.setImageResource(if (selectIndex == 1) R.drawable.l_digital else R.drawable.l_digital_normal)
        binding.ivLChinese.setImageResource(if (selectIndex == 2) R.drawable.l_chinese else R.drawable.l_chinese_normal)
    }

    override fun onViewClick(v: View) {
        when (v) {
            binding.ivRDigital -> {
                SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                setSelectedIndex(0)
                // The first option highlights index 0 but reports 10.
                onIndexSelected?.invoke(10)
            }
            binding.ivLDigital -> {
                SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                setSelectedIndex(1)
                onIndexSelected?.invoke(20)
            }
            binding.ivLChinese -> {
                SensorsReporter.trackClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                setSelectedIndex(2)
                onIndexSelected?.invoke(30)
            }
        }
    }
}
