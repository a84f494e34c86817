package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.utils.Preference
import java.util.ArrayList

// Typed settings backed by shared preferences.
object AppPreferences {

    var darkModePref : Long by Preference("darkModePref", 1L)

    var booleanSetting : Boolean by Preference("booleanSetting", false)

    var stringSetting : String by Preference("stringSetting", "")

    var basicUserInfo : Long by Preference("basicUserInfo", 0L)

    var listSettingTwo : ArrayList<String> by Preference("listSettingTwo", ArrayList<String>())
}
