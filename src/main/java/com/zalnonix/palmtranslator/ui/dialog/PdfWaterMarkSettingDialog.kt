package com.zalnonix.palmtranslator.ui.dialog

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.BaseDialog
import com.zalnonix.palmtranslator.Function32
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TextInputFragment
import com.zalnonix.palmtranslator.WaterMarkListener
import com.zalnonix.palmtranslator.WaterMarkSettingBinding
import com.zalnonix.palmtranslator.doWithSeekBar
import com.zalnonix.palmtranslator.model.bean.RCMask
import com.zalnonix.palmtranslator.model.bean.RCWaterMarkColor

class PdfWaterMarkSettingDialog(
    context: AppCompatActivity,
    val scale: Float,
    val callback: Function32<RCMask?, Boolean, Boolean, Unit>
) : BaseDialog<WaterMarkSettingBinding>(
    context,
    LayoutInflater.from(context).inflate(R.layout.water_mark_setting, null), false
), WaterMarkListener {

    var currentMask: RCMask? = null

    var originalMask: RCMask? = null

    val selectedColorIndex = MutableLiveData<Int>()

    fun bindMask(mask: RCMask?) {
        this.originalMask = mask?.copy()
        this.currentMask = mask ?: RCMask(scale = scale)
        show()
        if (mask == null) {
            this.callback.invoke(this.currentMask, false, false)
        }
        val masktmp = this.currentMask!!
        binding.textView.text = masktmp.text
        // size seek bar progress is the text size minus 6
        binding.sizeSeekBar.progress = (masktmp.textSize - 6).toInt()
        binding.alphaSeekBar.progress = (masktmp.alpha * binding.alphaSeekBar.max).toInt()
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
        binding.listener = this

        binding.sizeSeekBar.max = 30

        selectedColorIndex.observe(context) {
            binding.blackImage.setImageResource(
                if (it == 0) 2131624488 else 2131624487
            )
            binding.whiteImage.setImageResource(
                if (it == 1) 2131624502 else 2131624501
            )
            binding.blueImage.setImageResource(
                if (it == 2) 2131624490 else 2131624489
            )
            binding.orangeImage.setImageResource(
                if (it == 3) 2131624494 else 2131624493
            )
            binding.redImage.setImageResource(
                if (it == 4) 2131624496 else 2131624495
            )
        }

        binding.sizeSeekBar.doWithSeekBar { progress ->
            currentMask?.textSize = (progress + 6).toFloat()
            callback.invoke(currentMask, false, false)
        }

        binding.alphaSeekBar.doWithSeekBar { progress ->
            currentMask?.alpha = progress.toFloat() / binding.alphaSeekBar.max
            callback.invoke(currentMask, false, false)
        }
    }

    override fun onRedSelected() {
        selectColor(4)
    }

    fun selectColor(index: Int) {
        selectedColorIndex.value = index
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

    override fun onCancel() {
        this.callback.invoke(this.originalMask, false, true)
        needRefreshOnResume()
    }

    override fun onWhiteSelected() {
        selectColor(1)
    }

    override fun onConfirm() {
        this.callback.invoke(this.currentMask, true, true)
        needRefreshOnResume()

        this.currentMask?.let {
            AppPreferences.waterMarkAlpha = it.alpha
            AppPreferences.waterMarkTextSize = it.textSize
            AppPreferences.waterMarkTextColor = it.textColor
        }
    }

    override fun onEditText() {
        TextInputFragment.newInstance(binding.textView.text.toString().trim())
            .also {
                it.listener = object : TextInputFragment.TextConfirmListener {
                    override fun onTextConfirmed(text: String) {
                        binding.textView.text = text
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
