/*
 * Builds a popup with two groups of three mutually exclusive option rows and three switches, each
 * of which saves its state to AppPreferences and optionally notifies a caller-supplied listener.
 * Each row's click handler marks it selected, shows its tag text in a label and saves its index.
 * The init block wires every handler before restoring the saved selections and switch states, so
 * the restore runs through the same handlers.
 */
package com.zalnonix.palmtranslator.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.BasePopup
import com.zalnonix.palmtranslator.DialogCameraSettingBinding
import com.zalnonix.palmtranslator.HelpLauncher
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.onClick

/**
 * The binding comes from MismatchMessageBuilder.inflateLayout with R.layout.dialog_camera_setting
 * and a null parent, and is handed to BasePopup along with true.
 */
class CameraSettingDialog(context: Context) : BasePopup<DialogCameraSettingBinding>(
    MismatchMessageBuilder.inflateLayout(
        byteArrayOf(),
        byteArrayOf(),
        context, context, R.layout.dialog_camera_setting, null
    ), true
) {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * List order defines the index saved to AppPreferences.directOption and passed to
     * directOptionListener, so reordering these rows changes the stored values.
     */
    val mDirectBtnList by lazy {
        arrayListOf(
            binding.saveLayout,
            binding.deleteLayout,
            binding.toggleLayout
        )
    }

    /**
     * Same index contract as mDirectBtnList, but for AppPreferences.delayOption and
     * delayOptionListener.
     */
    val mDelayBtnList by lazy {
        arrayListOf(
            binding.contentLayout,
            binding.actionLayout,
            binding.shareLayout
        )
    }

    /**
     * These are still null while init runs, so only clicks made after construction reach a
     * caller-set listener.
     */
    var delayOptionListener: ((Int) -> Unit)? = null
    var directOptionListener: ((Int) -> Unit)? = null

    /**
     * The second switch has no listener hook; its changes only reach preferences and tracking.
     */
    var firstSwitchListener: ((Boolean) -> Unit)? = null
    var thirdSwitchListener: ((Boolean) -> Unit)? = null

    init {
        // These are the numeric values of MATCH_PARENT and WRAP_CONTENT: full width, height fitted
        // to the content.
        width = -1
        height = -2

        // Index 0 only saves and notifies. Indexes 1 and 2 also send a click event to
        // SensorsReporter.
        mDelayBtnList.forEachIndexed { index, view ->
            view.setOnClickListener { updateSelection(
                mDelayBtnList, view,
                binding.titleLabel
            );
                AppPreferences.delayOption = index
                delayOptionListener?.invoke(index);
                if (index == 1) SensorsReporter.trackClick(
                    StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()
                    ),
                    elementName = StringDecoder.decode(
                        byteArrayOf(), byteArrayOf()
                    )
                )
                else if (index == 2) SensorsReporter.trackClick(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ),
                    elementName = StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
            }
        }

        mDirectBtnList.forEachIndexed { index, view ->
            view.setOnClickListener {
                // The selection updates before the preference and listener, so the UI reflects the
                // choice even if a listener throws.
                updateSelection(mDirectBtnList, view, binding.subtitleLabel)
                AppPreferences.directOption = index

                directOptionListener?.invoke(index)

                if (index == 1) SensorsReporter.trackClick(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ),
                    elementName = StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                else if (index == 2) SensorsReporter.trackClick(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ),
                    elementName = StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
            }
        }

        // Fires only when the checked state actually changes, which includes the programmatic
        // restore below.
        binding.firstSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.hintLabel.text =
                if (isChecked) StringDecoder.decode(
                    byteArrayOf(-96, 67, -43, 47, -6, 74),
                    byteArrayOf()
                ) else StringDecoder.decode(
                    byteArrayOf(-54, 8, -100, 100, -72, 32),
                    byteArrayOf()
                )
            AppPreferences.grid = isChecked

            firstSwitchListener?.invoke(isChecked)
        }

        // Its label and preference update on every change, but tracking fires only when it becomes
        // checked.
        binding.secondSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.valueLabel.text =
                if (isChecked) StringDecoder.decode(
                    byteArrayOf(25, -94, 108, -50, 67, -85),
                    byteArrayOf()
                ) else StringDecoder.decode(
                    byteArrayOf(110, 101, 56, 9, 28, 77),
                    byteArrayOf()
                )
            AppPreferences.falseFlagSixteen = isChecked

            if (isChecked) {
                SensorsReporter.trackClick(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ),
                    elementName = StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
            }
        }

        // Notifies thirdSwitchListener before tracking, and tracking fires only on turning on.
        binding.thirdSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.countLabel.text =
                if (isChecked) StringDecoder.decode(
                    byteArrayOf(-125, 85, -10, 57, -39, 92),
                    byteArrayOf()
                ) else StringDecoder.decode(
                    byteArrayOf(104, -75, 62, -39, 26, -99),
                    byteArrayOf()
                )
            AppPreferences.thirdSwitch = isChecked

            thirdSwitchListener?.invoke(isChecked)

            if (isChecked) {
                SensorsReporter.trackClick(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ),
                    elementName = StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
            }
        }

        // The saved values index directly into the three-element lists, so they must lie in 0..2
        // or the lookup throws.
        updateSelection(mDelayBtnList, mDelayBtnList[AppPreferences.delayLevel()], binding.titleLabel)
        updateSelection(
            mDirectBtnList,
            mDirectBtnList[AppPreferences.rotationMode()],
            binding.subtitleLabel
        )

        // If the saved value matches the switch's current state, no change event fires, so
        // hintLabel keeps its layout text instead of the decoded one.
        binding.firstSwitch.isChecked = AppPreferences.grid

        // Restored from readNightMode() rather than from the property the listener writes.
        binding.secondSwitch.isChecked = AppPreferences.readNightMode()

        binding.thirdSwitch.isChecked = AppPreferences.thirdSwitch

        binding.backButton.onClick { dismiss() }

        // Tapping the header text opens help instead of closing the dialog.
        binding.headerText.setOnClickListener { HelpLauncher(context).launch() }
    }

    fun updateSelection(list: List<View>, selected: View, tipView: TextView) {
        // A row without a tag clears the label to an empty string instead of showing "null".
        tipView.text = selected.tag?.toString().orEmpty()
        // Only the matching row is selected and all others are deselected. Example: selecting the
        // second row leaves flags false, true, false.
        list.forEach { it.isSelected = it == selected }
    }
}
