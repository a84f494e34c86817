/*
 * Wraps the default MMKV instance. getInstance initializes MMKV on every call before taking that
 * instance, and returns a new wrapper each time.
 */
package com.zalnonix.palmtranslator

import android.content.Context
import com.tencent.mmkv.MMKV

/** The app's default MMKV store. */
class MmkvStore private constructor(private val mmkv: MMKV) {

    fun getString(key: String): String? = mmkv.decodeString(key)

    companion object {
        @JvmStatic
        fun getInstance(context: Context): MmkvStore {
            MMKV.initialize(context)
            return MmkvStore(MMKV.defaultMMKV())
        }
    }
}
