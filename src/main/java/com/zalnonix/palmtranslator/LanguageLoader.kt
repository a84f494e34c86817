package com.zalnonix.palmtranslator

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnonix.palmtranslator.model.bean.FirstAidKit
import com.zalnonix.palmtranslator.ui.fragment.trans.FirstAidKitFragment

/** Reads the first-aid phrases (asset first_aid_kit.json, one entry a scene in each language) and lists them. */
class LanguageLoader(private val fragment: FirstAidKitFragment) : Runnable {
    override fun run() {
        val items: List<FirstAidKit> = try {
            fragment.mActivity.assets.open("first_aid_kit.json").bufferedReader().use {
                Gson().fromJson(it, object : TypeToken<List<FirstAidKit>>() {}.type)
            } ?: emptyList()
        } catch (e: java.io.IOException) {
            emptyList()
        }
        fragment.mActivity.runOnUiThread { fragment.viewModel.setItems(items) }
    }
}
