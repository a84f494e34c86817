package com.zalnonix.palmtranslator

import android.widget.RadioGroup

/**
 * The settings page's radio groups (its debug panel): the A/B group (read back as
 * AppPreferences.voiceName), the channel (read back as getLastUsedEngine()) and the offline mode.
 * Each group's values are hidden strings, as the page compares them.
 */
object CheckedListeners {
    /**
     * An id outside the listed buttons returns early and leaves the stored value as it was.
     */
    val voiceListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        AppPreferences.userToken = when (checkedId) {
            R.id.radio_a, R.id.radio_b, R.id.radio_c, R.id.radio_d -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else -> return@OnCheckedChangeListener
        }
    }

    val engineListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        AppPreferences.recentQuery = when (checkedId) {
            R.id.radio_huawei, R.id.radio_oppo, R.id.radio_xiaomi, R.id.radio_toutiao -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else -> return@OnCheckedChangeListener
        }
    }

    /**
     * Any other id, including -1 when the group is cleared, stores false.
     */
    val offlineListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        AppPreferences.falseFlagFourteen = checkedId == R.id.radio_is_vip
    }
}
