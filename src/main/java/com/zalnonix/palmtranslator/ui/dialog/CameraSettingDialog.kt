package com.zalnonix.palmtranslator.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView

import com.zalnonix.palmtranslator.AppSettings
import com.zalnonix.palmtranslator.BasePopup
import com.zalnonix.palmtranslator.BooleanTypeToken2
import com.zalnonix.palmtranslator.DialogCameraSettingBinding
import com.zalnonix.palmtranslator.HelpLauncher
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.onClick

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

    val mDirectBtnList by lazy {
        arrayListOf(
            binding.directOption0,
            binding.directOption1,
            binding.directOption2
        )
    }

    val mDelayBtnList by lazy {
        arrayListOf(
            binding.delayOption0,
            binding.delayOption1,
            binding.delayOption2
        )
    }

    var delayOptionListener: ((Int) -> Unit)? = null
    var directOptionListener: ((Int) -> Unit)? = null

    var firstSwitchListener: ((Boolean) -> Unit)? = null
    var thirdSwitchListener: ((Boolean) -> Unit)? = null

    init {
        width = -1
        height = -2

        mDelayBtnList.forEachIndexed { index, view ->
            view.setOnClickListener { updateSelection(
                mDelayBtnList, view,
                binding.delayTip
            );
                AppSettings.delayOptionPref.putValue(AppSettings.settingKeys[74], index);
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
                updateSelection(mDirectBtnList, view, binding.directTip)
                AppSettings.directOptionPref.putValue(AppSettings.settingKeys[73], index)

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

        binding.firstSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.firstSwitchState.text =
                if (isChecked) StringDecoder.decode(
                    byteArrayOf(-96, 67, -43, 47, -6, 74),
                    byteArrayOf()
                ) else StringDecoder.decode(
                    byteArrayOf(-54, 8, -100, 100, -72, 32),
                    byteArrayOf()
                )
            AppSettings.firstSwitchPref.putValue(AppSettings.settingKeys[75], isChecked)

            firstSwitchListener?.invoke(isChecked)
        }

        binding.secondSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.secondSwitchState.text =
                if (isChecked) StringDecoder.decode(
                    byteArrayOf(25, -94, 108, -50, 67, -85),
                    byteArrayOf()
                ) else StringDecoder.decode(
                    byteArrayOf(110, 101, 56, 9, 28, 77),
                    byteArrayOf()
                )
            AppSettings.secondSwitchPref.putValue(AppSettings.settingKeys[76], isChecked)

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

        binding.thirdSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.thirdSwitchState.text =
                if (isChecked) StringDecoder.decode(
                    byteArrayOf(-125, 85, -10, 57, -39, 92),
                    byteArrayOf()
                ) else StringDecoder.decode(
                    byteArrayOf(104, -75, 62, -39, 26, -99),
                    byteArrayOf()
                )
            AppSettings.thirdSwitchPref.putValue(AppSettings.settingKeys[77], isChecked)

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

        updateSelection(mDelayBtnList, mDelayBtnList[AppSettings.getIntSetting()], binding.delayTip)
        updateSelection(
            mDirectBtnList,
            mDirectBtnList[AppSettings.getIntSetting3()],
            binding.directTip
        )

        binding.firstSwitch.isChecked = AppSettings.isAdsDisabled()

        binding.secondSwitch.isChecked = AppSettings.readNightMode()

        // Stored state of the third switch, read according to the type of the preference's default
        val thirdSwitchPref = AppSettings.thirdSwitchPref
        val thirdSwitchChecked: Boolean = when (val defaultValue = thirdSwitchPref.defaultValue) {
            is Long -> MismatchMessageBuilder.readLong(
                defaultValue, thirdSwitchPref.preferences, thirdSwitchPref.key
            ) as Boolean
            is String -> thirdSwitchPref.preferences.getString(thirdSwitchPref.key, defaultValue) as Boolean
            is Int -> MismatchMessageBuilder.readInt(
                defaultValue, thirdSwitchPref.preferences, thirdSwitchPref.key
            ) as Boolean
            is Boolean -> MismatchMessageBuilder.readBoolean(
                defaultValue, thirdSwitchPref.preferences, thirdSwitchPref.key
            )
            is Float -> MismatchMessageBuilder.readFloat(
                defaultValue, thirdSwitchPref.preferences, thirdSwitchPref.key
            ) as Boolean
            else -> if (!thirdSwitchPref.preferences.contains(thirdSwitchPref.key)) {
                defaultValue as Boolean
            } else {
                val json = thirdSwitchPref.preferences.getString(
                    thirdSwitchPref.key, thirdSwitchPref.gson.toJson(defaultValue)
                )
                thirdSwitchPref.gson.fromJson<Boolean>(json!!, BooleanTypeToken2().type)
            }
        }
        binding.thirdSwitch.isChecked = thirdSwitchChecked

        binding.closeButton.onClick { dismiss() }

        binding.helpButton.setOnClickListener { HelpLauncher(context).launch() }
    }

    fun updateSelection(list: List<View>, selected: View, tipView: TextView) {
        tipView.text = selected.tag?.toString().orEmpty()
        list.forEach { it.isSelected = it == selected }
    }
}
