package com.zalnonix.palmtranslator.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.palmtranslator.AnimatedBindingFragment
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.OpacitySeekBarListener
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SizeSeekBarListener
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TextInputFragment
import com.zalnonix.palmtranslator.WaterMarkSettingBinding2
import com.zalnonix.palmtranslator.model.bean.RCWaterMarkColor

/**
 * Hosts the watermark settings: five colour chips, an opacity seek bar, a size seek bar and a text
 * preview. Edits reach changeListener as they happen, but AppPreferences is written only in
 * onConfirmClicked.
 */
class WaterMarkSettingDialog : AnimatedBindingFragment<WaterMarkSettingBinding2>(R.layout.water_mark_setting) {

    /**
     * Scoped to the host activity through activityViewModels, so the selected colour index is held
     * by the activity's ViewModelStore rather than by this fragment.
     */
    val viewModel: WaterSettingViewModel by activityViewModels()

    var changeListener: WaterMarkChangeListener? = null

    /**
     * Position in this list is the colour index used by the action handlers, the selectedIndex
     * observer and the when block in onStart. Reordering it means changing all three together.
     */
    val colorList = listOf(
        RCWaterMarkColor.BLACK,
        RCWaterMarkColor.WHITE,
        RCWaterMarkColor.BLUE,
        RCWaterMarkColor.ORANGE,
        RCWaterMarkColor.RED
    )

    /**
     * Set from the fragment arguments in onCreate. When it is empty, onStart shows the
     * R.string.water_mark_content text instead.
     */
    var initialText: String = ""

    /**
     * Each colour handler stores its index in the view model, which updates the chip drawables,
     * and passes the colorList entry at that same index to changeListener.
     */
    private val actionListener = object : WaterMarkActionListener {
        override fun onBlackSelected() {
            viewModel.setSelectedIndex(0)
            changeListener?.onColorChanged(colorList[0])
        }

        override fun onWhiteSelected() {
            viewModel.setSelectedIndex(1)
            changeListener?.onColorChanged(colorList[1])
        }

        override fun onBlueSelected() {
            viewModel.setSelectedIndex(2)
            changeListener?.onColorChanged(colorList[2])
        }

        override fun onOrangeSelected() {
            viewModel.setSelectedIndex(3)
            changeListener?.onColorChanged(colorList[3])
        }

        override fun onRedSelected() {
            viewModel.setSelectedIndex(4)
            changeListener?.onColorChanged(colorList[4])
        }

        // Cancel writes nothing to AppPreferences, so stored settings stay as they were before the
        // dialog opened.
        override fun onCancelClicked() {
            changeListener?.onCancel()
            dismissDialog()
        }

        override fun onConfirmClicked() {
            val text = dataBinding.needRefreshOnResume1.text.toString()
            AppPreferences.waterMarkText = text.trim()
            // Opacity is progress divided by max. For example, progress 40 on a max of 100 gives
            // 0.4. onStart applies the inverse mapping.
            val opacity = dataBinding.seekBar.progress.toFloat() / dataBinding.seekBar.max
            AppPreferences.waterMarkAlpha = opacity
            // The size bar is offset by 6 and its max is set to 30 in onStart, so sizes range from
            // 6 to 36.
            val size = (dataBinding.ref.progress + 6).toFloat()
            AppPreferences.waterMarkSize = size
            // The non-null assertion relies on onStart having called setSelectedIndex before any
            // button can be clicked.
            val selectedColor = viewModel.selectedIndex.value!!
            AppPreferences.waterMarkColor = colorList.get(selectedColor)
            // The text is read again from the preview and trimmed, so the listener gets the same
            // value that was just saved.
            changeListener?.onTextConfirmed(dataBinding.needRefreshOnResume1.text.toString().trim())
            dismissDialog()
        }

        // Edited text goes only to changeListener and the preview. It is saved to preferences only
        // if confirm is pressed later.
        override fun onTextEditClicked() {
            val text = dataBinding.needRefreshOnResume1.text.toString()
            val textInputFragment = TextInputFragment.newInstance(text.trim())
            textInputFragment.listener = object : TextInputFragment.TextConfirmListener{
                override fun onTextConfirmed(text: String) {
                    changeListener?.onTextChanged(text)
                    setPreviewText(text)
                }
            }
            textInputFragment.show(childFragmentManager, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    fun setPreviewText(text: String) {
        dataBinding.needRefreshOnResume1.text = text
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val decoder = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // If there are no arguments or no value for the key, the result is an empty string.
        initialText = arguments?.getString(decoder, "") ?: ""
    }

    /**
     * Runs on every start, so the colour and both seek bars are reset from AppPreferences each
     * time. Changes that were not confirmed are dropped.
     */
    override fun onStart() {
        super.onStart()
        dataBinding.setActionListener(actionListener)
        viewModel.selectedIndex.observe(
            this, Observer {
                // Only the chip whose index matches the observed value shows its selected
                // drawable. Every other chip shows its ring drawable.
                dataBinding.mmkv.setImageResource(if (it == 0) R.drawable.black_white_bg else R.drawable.black_ring_bg)
                dataBinding.refA.setImageResource(if (it == 1) R.drawable.white_white_bg else R.drawable.white_ring_bg)
                dataBinding.countDownTimer.setImageResource(if (it == 2) R.drawable.blue_white_bg else R.drawable.blue_ring_bg)
                dataBinding.imageView.setImageResource(if (it == 3) R.drawable.orange_white_bg else R.drawable.orange_ring_bg)
                dataBinding.needRefreshOnResume.setImageResource(if (it == 4) R.drawable.red_white_bg else R.drawable.red_ring_bg)
            }
        )
        val color = AppPreferences.waterMarkColor
        // Any colour other than the first four maps to index 4, the red chip.
        val index = when (color) {
            RCWaterMarkColor.BLACK -> 0
            RCWaterMarkColor.WHITE -> 1
            RCWaterMarkColor.BLUE -> 2
            RCWaterMarkColor.ORANGE -> 3
            else -> 4
        }
        viewModel.setSelectedIndex(index)
        setPreviewText(if (TextUtils.isEmpty(initialText)) getString(R.string.water_mark_content) else initialText)
        // The listener is attached before progress is set, so the programmatic change reaches its
        // onProgressChanged with fromUser false whenever the value actually differs.
        dataBinding.seekBar.setOnSeekBarChangeListener(OpacitySeekBarListener(this))
        // Example: a stored alpha of 0.4 with max 100 becomes progress 40. toInt truncates any
        // fraction.
        val opacity = AppPreferences.waterMarkAlpha * dataBinding.seekBar.max
        dataBinding.seekBar.progress = opacity.toInt()
        // The max must be set before setProgress, or stored sizes above the bar's current max
        // would be clamped. A stored size of 20 becomes progress 14.
        dataBinding.ref.max = 30
        dataBinding.ref.setOnSeekBarChangeListener(SizeSeekBarListener(this))
        val size = AppPreferences.waterMarkSize - 6
        dataBinding.ref.setProgress(size.toInt())
    }

    override fun initView() {

    }

    /**
     * A dim amount of 0 leaves the screen behind the dialog undarkened.
     */
    override fun getDimAmount(): Float {
        return 0f
    }

    /**
     * Callbacks for live previews. onTextConfirmed fires only after the settings have been saved.
     */
    interface WaterMarkChangeListener {
        fun onColorChanged(selected: Int)

        fun onOpacityChanged(rate: Float)

        fun onTextChanged(text: String)

        fun onSizeChanged(rate: Float)

        fun onCancel()

        fun onTextConfirmed(text: String)
    }

    interface WaterMarkActionListener {
        fun onBlackSelected()

        fun onWhiteSelected()

        fun onBlueSelected()

        fun onOrangeSelected()

        fun onRedSelected()

        fun onCancelClicked()

        fun onConfirmClicked()

        fun onTextEditClicked()

    }

    /**
     * Holds only the selected colour index, exposed as read-only LiveData.
     */
    class WaterSettingViewModel : BaseViewModel() {

        private val mutableSelectedIndex = MutableLiveData<Int>()

        val selectedIndex: LiveData<Int>
            get() = mutableSelectedIndex

        fun setSelectedIndex(index: Int) {
            mutableSelectedIndex.value = index
        }

    }

    override fun isFullScreen(): Boolean {
        return false
    }

    companion object {
        const val DEFAULT_SELECTED_INDEX = 0
    }

}
