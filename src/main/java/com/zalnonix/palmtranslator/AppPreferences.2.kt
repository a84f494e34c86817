package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.model.bean.RCLoginType
import com.zalnonix.palmtranslator.ui.vm.TextSizeType
import com.zalnonix.palmtranslator.utils.Preference

// Typed getters that read a stored preference through its Preference delegate,
// falling back to the default and decoding JSON values through Gson when needed.
object AppPreferences {

    @JvmField
    val booleanPreference2: Preference

    @JvmField
    val fontScalePref: Preference

    @JvmField
    val emptyListSetting: Preference

    @JvmField
    val clipboardPref: Preference

    @JvmField
    val intPreference: Preference

    /**
     * 字体大小
     */
    val textSize: TextSizeType get() = fontScalePref.getValue(this, ::textSize)

    val isBooleanSetting: Boolean get() = booleanPreference2.getValue(this, ::isBooleanSetting)

    val stringSetting: String get() = emptyListSetting.getValue(this, ::stringSetting)

    val intSetting: Int get() = intPreference.getValue(this, ::intSetting)

    val loginType: RCLoginType get() = clipboardPref.getValue(this, ::loginType)

}
