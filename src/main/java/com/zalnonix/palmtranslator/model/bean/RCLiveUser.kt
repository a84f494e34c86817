/*
 * Wraps an RCUser in LiveData so that every set also saves the user to AppPreferences, re-keys
 * four per-user preferences with the user's uid, notifies observers and then rebuilds app
 * shortcuts. The init block sends the constructor's user through the same setValue, so all of
 * these side effects also run at creation.
 */
package com.zalnonix.palmtranslator.model.bean

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.zalnonix.palmtranslator.AppInitializer
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils

class RCLiveUser(user: RCUser) : MutableLiveData<RCUser>() {
    init {
        setValue(user)
    }

    /**
     * Never returns null: if no value has been set, a new default RCUser is returned instead.
     */
    override fun getValue(): RCUser {
        return super.getValue() ?: RCUser()
    }

    override fun setValue(value: RCUser?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val preferences = AppPreferences
        // A null value is saved as a default RCUser, but uid below stays null, so Kotlin string
        // concatenation ends each key with the text null.
        preferences.rcUser = value ?: RCUser()
        val uid = value?.uid
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        AppPreferences.userLongPreferenceOne.key = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + uid
        AppPreferences.userLongPreferenceTwo.key = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + uid
        AppPreferences.userLongPreferenceThree.key = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + uid
        AppPreferences.userVipPackagePreference.key = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + uid
        // Observers are notified only after the preferences hold the new user and keys, so they
        // read matching state.
        super.setValue(value)
        val context: Application = ViewUtils.application
        // Shortcuts are rebuilt on every set, including the first one from init.
        AppInitializer.setupShortcuts(context)
    }
}
