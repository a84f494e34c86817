/*
 * Drives a watermark editing dialog that changes an RCMask in place and reports each change
 * through callback. bindMask must run first: it sets currentMask and originalMask, shows the
 * dialog and loads the controls from the mask. The size and opacity seek bars, the five color
 * buttons and the text editor each change currentMask and call callback with (mask, false, false).
 * Confirm sends (currentMask, true, true) and saves alpha, size and color to AppPreferences.
 * Cancel sends the snapshot taken in bindMask as (originalMask, false, true). Colors are held as
 * an index from 0 to 4 into colorValues.
 */
package com.zalnonix.palmtranslator.ui.dialog

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.BaseDialog
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TextInputFragment
import com.zalnonix.palmtranslator.WaterMarkSettingBinding2
import com.zalnonix.palmtranslator.doWithSeekBar
import com.zalnonix.palmtranslator.model.bean.RCMask
import com.zalnonix.palmtranslator.model.bean.RCWaterMarkColor

class PdfWaterMarkSettingDialog(
    context: AppCompatActivity,
    val scale: Float,
    val callback: (RCMask?, Boolean, Boolean) -> Unit
) : BaseDialog<WaterMarkSettingBinding2>(
    context,
    LayoutInflater.from(context).inflate(R.layout.water_mark_setting, null), false
), WaterMarkSettingDialog.WaterMarkActionListener {

    /**
     * This is the object passed to bindMask, not a copy, so each edit also changes the caller's
     * mask; it stays null until bindMask runs.
     */
    var currentMask: RCMask? = null

    /**
     * Holds the result of copy() taken before any edit, so cancel can report the mask as it was
     * when bound.
     */
    var originalMask: RCMask? = null

    /**
     * Index into colorValues that both drives the button images and records the current choice.
     */
    val selectedColorIndex = MutableLiveData<Int>()

    fun bindMask(mask: RCMask?) {
        this.originalMask = mask?.copy()
        this.currentMask = mask ?: RCMask(scale = scale)
        show()
        // A new mask is reported at once so the caller has something to draw before any control is
        // touched.
        if (mask == null) {
            this.callback.invoke(this.currentMask, false, false)
        }
        val masktmp = this.currentMask!!
        binding.needRefreshOnResume1.text = masktmp.text
        // size seek bar progress is the text size minus 6
        binding.ref.progress = (masktmp.textSize - 6).toInt()
        // Alpha is a fraction of the bar's length, so alpha 0.5 on a bar with max 100 gives
        // progress 50.
        binding.seekBar.progress = (masktmp.alpha * binding.seekBar.max).toInt()
        selectedColorIndex.value = when (masktmp.textColor) {
            RCWaterMarkColor.BLACK -> 0
            RCWaterMarkColor.WHITE -> 1
            RCWaterMarkColor.BLUE -> 2
            RCWaterMarkColor.ORANGE -> 3
            else -> 4
        }
    }

    val activity = context

    init {
        binding.setActionListener(this)

        binding.ref.max = 30

        // The activity is the lifecycle owner, so image updates stop when the activity is
        // destroyed.
        selectedColorIndex.observe(context) {
            binding.mmkv.setImageResource(
                if (it == 0) 2131624488 else 2131624487
            )
            binding.refA.setImageResource(
                if (it == 1) 2131624502 else 2131624501
            )
            binding.countDownTimer.setImageResource(
                if (it == 2) 2131624490 else 2131624489
            )
            binding.imageView.setImageResource(
                if (it == 3) 2131624494 else 2131624493
            )
            binding.needRefreshOnResume.setImageResource(
                if (it == 4) 2131624496 else 2131624495
            )
        }

        binding.ref.doWithSeekBar { progress ->
            currentMask?.textSize = (progress + 6).toFloat()
            callback.invoke(currentMask, false, false)
        }

        binding.seekBar.doWithSeekBar { progress ->
            currentMask?.alpha = progress.toFloat() / binding.seekBar.max
            callback.invoke(currentMask, false, false)
        }
    }

    override fun onRedSelected() {
        selectColor(4)
    }

    fun selectColor(index: Int) {
        selectedColorIndex.value = index
        // The index must match the order of colorValues; 0 to 4 map to black, white, blue, orange
        // and red.
        currentMask?.textColor = colorValues[index]
        callback.invoke(currentMask, false, false)
    }

    override fun onOrangeSelected() {
        selectColor(3)
    }

    override fun onBlackSelected() {
        selectColor(0)
    }

    override fun onBlueSelected() {
        selectColor(2)
    }

    override fun onCancelClicked() {
        this.callback.invoke(this.originalMask, false, true)
        dismiss()
    }

    override fun onWhiteSelected() {
        selectColor(1)
    }

    override fun onConfirmClicked() {
        this.callback.invoke(this.currentMask, true, true)
        dismiss()

        // Only alpha, size and color are saved; the watermark text is not.
        this.currentMask?.let {
            AppPreferences.waterMarkAlpha = it.alpha
            AppPreferences.waterMarkSize = it.textSize
            AppPreferences.waterMarkColor = it.textColor
        }
    }

    override fun onTextEditClicked() {
        TextInputFragment.newInstance(binding.needRefreshOnResume1.text.toString().trim())
            .also {
                // The chosen text replaces both the label and the mask text, and then the mask is
                // reported again.
                it.listener = object : TextInputFragment.TextConfirmListener {
                    override fun onTextConfirmed(text: String) {
                        binding.needRefreshOnResume1.text = text
                        currentMask?.text = text
                        callback.invoke(currentMask, false, false)
                    }
                }
            }.show(activity.supportFragmentManager, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    companion object {
        val colorValues = listOf(
            RCWaterMarkColor.BLACK,
            RCWaterMarkColor.WHITE,
            RCWaterMarkColor.BLUE,
            RCWaterMarkColor.ORANGE,
            RCWaterMarkColor.RED)
    }

}
