/*
 * Finds the thumbnail path for a model and posts it to the given LiveData. The path is read from a
 * string preference keyed from the model key, with a default of "". When that value is empty, it
 * waits for ThumbPathSaver to create the file and store its path. Then it reads the preference
 * again and posts the result.
 */
package com.zalnonix.palmtranslator.ui.fragment.scancount

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.zalnonix.palmtranslator.ModelKeys
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.imagecount.ModelBean
import com.zalnonix.palmtranslator.utils.Preference

class ThumbPathLoader(
    private val modelBean: ModelBean,
    private val liveData: MutableLiveData<String>
) {
    suspend fun load() {
        Preference(
            ModelKeys.resolve(
                modelBean.key
            ), ""
        )
            .apply {
                // TextUtils.isEmpty treats null and "" alike, so a missing entry also triggers the
                // save.
                if (TextUtils.isEmpty(
                        getValue(
                            ImageCountMaskFragment.preference.metadata[0],
                            ThumbPathStringTypeTokenAlt::class.java,
                        )
                    )
                ) {
                    ViewUtils.awaitBlock {
                        ThumbPathSaver(
                            modelBean,
                            this,
                            ImageCountMaskFragment.preference.metadata[0]
                        ).save()
                    }
                }
                // postValue allows this to run off the main thread.
                liveData.postValue(
                    getValue(
                        ImageCountMaskFragment.preference.metadata[0],
                        ThumbPathStringTypeToken::class.java
                    )
                )
            }
    }
}
