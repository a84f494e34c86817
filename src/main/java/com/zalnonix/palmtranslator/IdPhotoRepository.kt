package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.model.bean.SpecResp

/** ID photos: the sizes offered and the masks the server cuts. */
interface IdPhotoRepository {
    /**
     * This is like getMask, but it takes a spec value in place of a mask color.
     */
    suspend fun getCustomMask(firstText: String, secondText: String, imagePath: String, width: Int, height: Int, spec: Int): String

    suspend fun resolveImageUrl(url: String): String

    suspend fun getMask(firstText: String, secondText: String, imagePath: String, maskColor: String, width: Int, height: Int): String

    suspend fun getSpec(tab: Int?): SpecResp
}
