package com.zalnonix.palmtranslator

import android.content.Context
import android.content.SharedPreferences
import com.bytedance.ads.convert.IClickIdReceiver

/** Keeps the ad click id that a conversion broadcast delivered. */
class ConvertHandler(context: Context) {
    @JvmField
    val clickIdStore: SharedPreferences = context.getSharedPreferences("convert_click_id", Context.MODE_PRIVATE)

    /** The receiver of click ids, writing them to its handler's store. */
    class ClickIdCallback(@JvmField val handler: ConvertHandler) : IClickIdReceiver
}
