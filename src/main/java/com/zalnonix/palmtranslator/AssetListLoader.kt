/*
 * As a Runnable, opens a JSON asset named by StringDecoder, parses it with Gson into a FirstAidKit
 * list, closes the stream, then posts ShowFirstAidListTask with that list to the activity's UI
 * thread.
 */
package com.zalnonix.palmtranslator

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hd.trans.framework.rom.IOUtils
import com.zalnonix.palmtranslator.model.bean.FirstAidKit
import com.zalnonix.palmtranslator.ui.fragment.trans.FirstAidKitFragment
import java.io.IOException
import java.io.InputStream

class AssetListLoader(@JvmField val fragment: FirstAidKitFragment) : Runnable {
    override fun run() {
        var `is`: InputStream? = null
        var list: List<FirstAidKit>? = null
        try {
            `is` = fragment.mActivity.assets.open(StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()))
            list = Gson().fromJson<MutableList<FirstAidKit>>(IOUtils.toString(`is`),
                object : TypeToken<MutableList<FirstAidKit?>?>() {}.getType())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            list.toString()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            IOUtils.closeQuietly(`is`)
        }
        // Reached even after an IOException, so the task can get a null list; other exception
        // types skip this post, though finally still closes the stream.
        fragment.mActivity.runOnUiThread(ShowFirstAidListTask(fragment, list))
    }
}
