/*
 * Loads the model's image as a bitmap, writes it to a file and records the returned path in the
 * given preference under the given key.
 */
package com.zalnonix.palmtranslator.ui.fragment.scancount

import com.zalnonix.palmtranslator.ImageLoader
import com.zalnonix.palmtranslator.SettingKey
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.imagecount.ModelBean
import com.zalnonix.palmtranslator.utils.FileUtils
import com.zalnonix.palmtranslator.utils.Preference

class ThumbPathSaver(
    private val modelBean: ModelBean,
    private val thumbPath: Preference<String>,
    private val thumbPathMetadata: SettingKey
) {
    suspend fun save() {
        val resource = ImageLoader.with(ViewUtils.appContext)
            .asBitmap()
            .load(modelBean.key)
            .submit(Int.MIN_VALUE, Int.MIN_VALUE)
            .get()
        // A null result from the save skips the write and leaves the preference unchanged.
        FileUtils.saveBitmapOrDefault(resource)?.let {
            thumbPath.setValue(thumbPathMetadata, it)
        }
    }
}
